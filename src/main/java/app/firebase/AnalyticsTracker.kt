package app.firebase

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Date
import java.util.concurrent.atomic.AtomicReference

/**
 * Analytics wrapper: user actions, screen sessions (with time spent on each screen, parked while
 * the app is in the background) and impressions of the home sections. Nothing is logged until
 * ProMusicaApplication sets [firebaseAnalytics].
 */
object AnalyticsTracker {
    @JvmField var firebaseAnalytics: FirebaseAnalytics? = null

    val analytics: FirebaseAnalytics?
        get() = firebaseAnalytics

    /** The screen being shown, or null between screens. */
    @JvmField val currentSession = AtomicReference<ScreenSession?>(null)

    /** Name and event id of the screen left when the app was paused, restored on resume. */
    @JvmField val pausedScreen = AtomicReference<Pair<String, String?>?>(null)

    /** Home sections in their order on the screen. */
    @JvmField val homeSections: List<String> = listOf("for_you", "memories", "past_events", "community_activity")

    /** "home:<section>" -> time the section became visible. */
    @JvmField val homeVisibleStarts = LinkedHashMap<String, Long>()

    /** Screen -> deepest section index reached on it. */
    @JvmField val sectionIndices = LinkedHashMap<String, Int>()

    /** Logs [action] with its label, category and extra parameters. */
    @JvmStatic
    @JvmOverloads
    fun logUserAction(action: String, label: String? = null, category: String? = null, params: Map<String, Any?>? = null) {
        // Until the application sets firebaseAnalytics, actions are dropped without any error.
        val analytics = firebaseAnalytics ?: return
        val bundle = Bundle()
        label?.let { bundle.putString("label", it) }
        category?.let { bundle.putString("category", it) }
        // An Int is widened to a Long, so both reach analytics as the same type. Floats and other
        // values go as strings, and null entries are left out.
        params?.forEach { (key, value) ->
            when (value) {
                is Long -> bundle.putLong(key, value)
                is Int -> bundle.putLong(key, value.toLong())
                is Double -> bundle.putDouble(key, value)
                null -> {}
                else -> bundle.putString(key, value.toString())
            }
        }
        analytics.logEvent(action, bundle)
    }

    @JvmStatic
    @JvmOverloads
    fun trackEvent(name: String, label: String? = null, category: String? = null, params: Map<String, Any?>? = null) =
        logUserAction(name, label, category, params)

    /** The decompiled call form of logUserAction with its parameters left at their defaults. */
    @JvmStatic
    fun logEvent(defaults: Int, name: String, label: String?, category: String?) = logUserAction(name, label, category)

    /** Ends the current screen session and starts one for [name]. */
    @JvmStatic
    @JvmOverloads
    fun logScreen(name: String, eventId: String? = null) {
        // Ending the old session and starting the new one share the lock, so concurrent calls
        // cannot log one session twice or lose one. The re-entrant lock lets endCurrentScreen take
        // it again.
        synchronized(this) {
            endCurrentScreen()
            // The session starts even without analytics, so screen time is counted from the first
            // screen.
            currentSession.set(ScreenSession(name, eventId, Date()))
        }
        val analytics = firebaseAnalytics ?: return
        analytics.logEvent("screen_view", Bundle().apply {
            putString("screen_name", name)
            eventId?.let { putString("event_id", it) }
        })
    }

    /** Logs the time spent on the current screen and clears it. */
    @Synchronized
    fun endCurrentScreen() {
        // getAndSet means each session's time is logged at most once.
        val session = currentSession.getAndSet(null) ?: return
        // Example: 4,000 ms kept from earlier stretches plus a stretch started 1,500 ms ago gives
        // 5,500.
        val durationMs = session.accumulatedMs + (System.currentTimeMillis() - session.startedAt.time)
        val analytics = firebaseAnalytics ?: return
        analytics.logEvent("screen_time", Bundle().apply {
            putString("screen_name", session.name)
            session.eventId?.let { putString("event_id", it) }
            putLong("duration_ms", durationMs)
        })
    }

    /** Logs how long a home section was in view; called when it leaves the view. */
    fun logSectionImpression(sectionId: String) {
        val start: Long
        val maxIndex: Int?
        synchronized(this) {
            // Removing the start makes a repeated call for the same stretch log nothing. A section
            // never marked visible logs nothing either.
            start = homeVisibleStarts.remove("home:$sectionId") ?: return
            // The deepest index is always read under the "home" screen key.
            maxIndex = sectionIndices["home"]
        }
        val analytics = firebaseAnalytics ?: return
        analytics.logEvent("section_impression", Bundle().apply {
            putString("section", sectionId)
            putLong("duration_ms", System.currentTimeMillis() - start)
            maxIndex?.let { putLong("max_section_index", it.toLong()) }
        })
    }
}
