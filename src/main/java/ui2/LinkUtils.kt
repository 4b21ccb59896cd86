package ui2

/** Links typed into the profile form (app/feed2/CoroutineActionLambda kind 2). */
object LinkUtils {
    /** [link] trimmed, with "https://" put before it when it names no scheme. */
    @JvmStatic
    fun normalizeLink(link: String): String {
        val trimmed = link.trim()
        return if (trimmed.contains("://")) trimmed else "https://$trimmed"
    }
}
