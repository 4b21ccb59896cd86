/*
 * No-argument action that pauses the player, without releasing it, and then runs onRelease. Kinds
 * 0 and 1 skip the pause when player is null but still call onRelease. Kinds 2 and up, including
 * any unlisted kind, call pause directly and throw NullPointerException on a null player before
 * onRelease runs. onRelease must always be set, since every branch invokes it.
 */
package app.screens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import androidx.media3.exoplayer.ExoPlayer;

public final class PlayerReleaseAction implements Function0 {
    public final int kind;

    public ExoPlayer player;

    public Function0 onRelease;

    public PlayerReleaseAction(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ExoPlayer mediaPlayer = this.player;
                if (mediaPlayer != null) {
                    mediaPlayer.pause();
                }
                // onRelease runs after the pause, so whatever it triggers sees the player already
                // paused. Because the player is not released here, it can still be resumed or
                // released later.
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 1:
                ExoPlayer mediaPlayer2 = this.player;
                if (mediaPlayer2 != null) {
                    mediaPlayer2.pause();
                }
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 2:
                ExoPlayer mediaPlayer3 = this.player;
                mediaPlayer3.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 3:
                ExoPlayer mediaPlayer4 = this.player;
                mediaPlayer4.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 4:
                ExoPlayer mediaPlayer5 = this.player;
                mediaPlayer5.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 5:
                ExoPlayer mediaPlayer6 = this.player;
                mediaPlayer6.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
            case 6:
                ExoPlayer mediaPlayer7 = this.player;
                mediaPlayer7.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
            default:
                ExoPlayer mediaPlayer8 = this.player;
                mediaPlayer8.pause();
                this.onRelease.invoke();
                return Unit.INSTANCE;
        }
    }
}
