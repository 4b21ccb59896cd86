/*
 * Suspend lambda whose kind picks the result: kinds 0 and 2 return the calling thread's
 * Choreographer, kind 3 logs a video_play event tagged fullscreen_player, and every other kind
 * returns Unit.
 */
package app.player

import android.os.Bundle
import android.view.Choreographer
import app.firebase.AnalyticsTracker

class PlayerEventLambda(@JvmField val kind: Int) : suspend (Any?) -> Any? {
    override suspend fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> {
                Choreographer.getInstance()
            }

            1 -> {
                Unit
            }

            2 -> Choreographer.getInstance()

            // Reports a playback start from the fullscreen player
            3 -> {
                val analytics = AnalyticsTracker.firebaseAnalytics
                // Nothing is logged while AnalyticsTracker.firebaseAnalytics is null.
                if (analytics != null) {
                    val bundle = Bundle()
                    bundle.putString("event_id", "")
                    bundle.putString("source", "fullscreen_player")
                    analytics.logEvent("video_play", bundle)
                }
                Unit
            }

            else -> Unit
        }
    }
}
