package app.ui2;

/**
 * Updates buffering state and progress when playback state 3 is reported.
 */
public final class PlaybackStateListener implements m4.n0_2 {
    public t4.z_2 player;
    public androidx.compose.runtime.MutableState isBuffering;
    public androidx.compose.runtime.MutableLongState progress;

    @Override
    public final void k(int state) {
        if (state == 3) {
            this.isBuffering.setValue(Boolean.TRUE);
            long pos = this.player.n();
            // A position of 0 or less is not written, keeping the last known progress.
            if (pos > 0) {
                this.progress.setLongValue(pos);
            }
        }
    }
}
