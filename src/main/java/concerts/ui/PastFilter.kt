package concerts.ui

/** Which quick list of the home screen [ConcertSection] shows: today, tomorrow or the last 7 days. */
enum class PastFilter { TODAY, TOMORROW, PAST }
