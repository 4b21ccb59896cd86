package app.firebase

/** The year and month the passport's stamps section is narrowed to; null leaves that field open. */
data class StampFilter(val year: Int? = null, val month: Int? = null)
