package app.ui2

/** The statistics that UserListContent's load fills and its pages show: the dashboard's figures. */
typealias UserStats = OverallStatistics

/** The statistics screen's user filter (UserListContent's state); its callers only hand it on. */
class UserFilter

/** The statistics screen's sort order (UserListContent's state); its callers only hand it on. */
class UserSort

/** The statistics screen's open dialog (UserListContent's state); its callers only hand it on. */
class UserDialogState
