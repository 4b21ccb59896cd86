/*
 * Suspend block that acts on a media player: mode 0 sets playWhenReady, and any other mode sets
 * its volume to zero.
 */
package app.feed2

import androidx.media3.common.Player as ActionBridge
import kotlinx.coroutines.CoroutineScope

public class StateUpdateCoroutine(private val bridge: ActionBridge, private val mode: Int) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        when (mode) {
            0 -> bridge.playWhenReady = true
            else -> bridge.setVolume(0.0f)
        }
    }
}
