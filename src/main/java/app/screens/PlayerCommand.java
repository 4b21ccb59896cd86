/*
 * Disposal step for a composition effect: when the effect leaves composition, dispose stops and
 * frees the ExoPlayer in the player field. PlayerViewFactory creates kinds 0 to 8 and sets player
 * right after construction. Kind 0 tolerates a null player and only releases it. Every other kind
 * assumes player is non-null and throws NullPointerException otherwise; all of them except kind 4
 * pause before releasing.
 */
package app.screens;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.DisposableEffectResult;

public final class PlayerCommand implements DisposableEffectResult {
    public final int kind;

    public ExoPlayer player;

    public PlayerCommand(int i) {
        this.kind = i;
    }

    @Override // androidx.compose.runtime.DisposableEffectResult
    public final void dispose() {
        switch (this.kind) {
            case 0:
                ExoPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.release();
                    return;
                }
                return;
            case 1:
                this.player.pause();
                this.player.release();
                return;
            case 2:
                this.player.pause();
                this.player.release();
                return;
            case 3:
                this.player.pause();
                this.player.release();
                return;
            case 4:
                // Kind 4 skips pause and releases directly; a released ExoPlayer must not be used
                // again.
                this.player.release();
                return;
            case 5:
                this.player.pause();
                this.player.release();
                return;
            case 6:
                this.player.pause();
                this.player.release();
                return;
            case 7:
                this.player.pause();
                this.player.release();
                return;
            default:
                this.player.pause();
                this.player.release();
                return;
        }
    }
}
