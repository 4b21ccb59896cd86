package app.screens;

import kotlin.jvm.functions.Function0;
import androidx.media3.common.Player;

/**
 * Forwards only the state value 4 to onEnded; every other state change is ignored.
 */
public final class PlayerStateListener implements Player.Listener {

    public Function0 onEnded;

    @Override // playback.PlaybackListener
    public final void onPlaybackStateChanged(int i) {
        if (i == 4) {
            // onEnded must be assigned before state 4 arrives, or this call throws
            // NullPointerException.
            this.onEnded.invoke();
        }
    }
}
