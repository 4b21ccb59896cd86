package data

/** What the user wrote with a co-creator request, shown on the sent request's sheet (dialogs.CoCreatorSentLabel). */
data class CoCreatorDetails(val message: String)
