/*
 * Holds the player and two Compose states set by its creator. Only STATE_READY is acted on; any
 * other state leaves both states unchanged.
 */
package app.ui2;

/**
 * Updates buffering state and progress when the player reports that it is ready.
 */
public final class PlaybackStateListener implements androidx.media3.common.Player.Listener {
    public androidx.media3.exoplayer.ExoPlayer player;
    public androidx.compose.runtime.MutableState isBuffering;
    public androidx.compose.runtime.MutableLongState progress;

    @Override
    public final void onPlaybackStateChanged(int state) {
        if (state == androidx.media3.common.Player.STATE_READY) {
            this.isBuffering.setValue(Boolean.FALSE);
            long pos = this.player.getCurrentPosition();
            // A position of 0 or less is not written, so progress keeps whatever value it held
            // before.
            if (pos > 0) {
                this.progress.setLongValue(pos);
            }
        }
    }
}
