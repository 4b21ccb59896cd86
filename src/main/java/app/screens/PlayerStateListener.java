package app.screens;

import kotlin.jvm.functions.Function0;
import androidx.media3.common.Player;

/**
 * Forwards only the ended state to onEnded; every other state change is ignored.
 */
public final class PlayerStateListener implements Player.Listener {

    public Function0 onEnded;

    @Override // playback.PlaybackListener
    public final void onPlaybackStateChanged(int i) {
        if (i == Player.STATE_ENDED) {
            // onEnded must be assigned before the ended state arrives, or this call throws
            // NullPointerException.
            this.onEnded.invoke();
        }
    }
}
