/*
 * One Function1 class covering three roles, chosen by kind. Some kinds ignore the argument and
 * return a PlayerCommand that will stop the player on dispose. Some cast the argument to a Context
 * and build a new PlayerView bound to the player. Kinds 9 and 13 cast it to an existing PlayerView
 * and rebind it. The player field must be set before invoke: the views hold it and each
 * PlayerCommand gets a copy of the reference. Passing the wrong argument type for a kind throws
 * ClassCastException.
 */
package app.screens;

import android.content.Context;
import android.widget.FrameLayout;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;

public final class PlayerViewFactory implements Function1 {
    public final int kind;

    public ExoPlayer player;

    public PlayerViewFactory(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                // Kinds 0, 2, 4, 6, 7, 10, 12, 14 and 16 produce disposers, mapping in order to
                // PlayerCommand kinds 0 to 8. So kind 0's disposer is the only one that accepts a
                // null player, and kind 7's is the only one that releases without pausing.
                PlayerCommand playerCommand = new PlayerCommand(0);
                playerCommand.player = this.player;
                // The fence orders the player write before the command is returned and stored
                // elsewhere.
                VarHandle.storeStoreFence();
                return playerCommand;
            }
            case 1:
                Context context = (Context) obj;
                PlayerView playerView = new PlayerView(context);
                playerView.setPlayer(this.player);
                playerView.setUseController(false);
                // Resize mode 0 is the Media3 fit mode, which keeps the whole frame visible.
                // -16777216 is the ARGB int 0xFF000000, opaque black, which shows around the
                // fitted frame.
                playerView.setResizeMode(0);
                playerView.setBackgroundColor(-16777216);
                return playerView;
            case 2: {
                PlayerCommand playerCommand2 = new PlayerCommand(1);
                playerCommand2.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand2;
            }
            case 3:
                Context context2 = (Context) obj;
                PlayerView playerView2 = new PlayerView(context2);
                ExoPlayer mediaPlayer = this.player;
                playerView2.setPlayer(mediaPlayer);
                playerView2.setUseController(true);
                playerView2.setResizeMode(0);
                // Both -1 arguments are MATCH_PARENT, so the view fills its parent in width and
                // height.
                playerView2.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return playerView2;
            case 4: {
                PlayerCommand playerCommand3 = new PlayerCommand(2);
                playerCommand3.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand3;
            }
            case 5:
                Context context3 = (Context) obj;
                PlayerView playerView3 = new PlayerView(context3);
                playerView3.setPlayer(this.player);
                playerView3.setUseController(false);
                playerView3.setResizeMode(0);
                playerView3.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return playerView3;
            case 6: {
                PlayerCommand playerCommand4 = new PlayerCommand(3);
                playerCommand4.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand4;
            }
            case 7: {
                PlayerCommand playerCommand5 = new PlayerCommand(4);
                playerCommand5.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand5;
            }
            case 8:
                Context context4 = (Context) obj;
                PlayerView playerView4 = new PlayerView(context4);
                playerView4.setPlayer(this.player);
                // No resize mode or layout params are set here, so this view keeps the PlayerView
                // defaults.
                playerView4.setUseController(true);
                return playerView4;
            case 9:
                PlayerView playerView5 = (PlayerView) obj;
                playerView5.setPlayer(this.player);
                return Unit.INSTANCE;
            case 10: {
                PlayerCommand playerCommand6 = new PlayerCommand(5);
                playerCommand6.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand6;
            }
            case 11:
                Context context5 = (Context) obj;
                PlayerView playerView6 = new PlayerView(context5);
                playerView6.setPlayer(this.player);
                playerView6.setUseController(false);
                // Resize mode 4 is the Media3 zoom mode, which fills the view and crops whatever
                // overflows.
                playerView6.setResizeMode(4);
                playerView6.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return playerView6;
            case 12: {
                PlayerCommand playerCommand7 = new PlayerCommand(6);
                playerCommand7.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand7;
            }
            case 13:
                PlayerView playerView7 = (PlayerView) obj;
                // Rebinding only when the player differs avoids a redundant setPlayer on every
                // update; kind 9 rebinds unconditionally.
                if (playerView7.getPlayer() != this.player) {
                    playerView7.setPlayer(this.player);
                }
                return Unit.INSTANCE;
            case 14: {
                PlayerCommand playerCommand8 = new PlayerCommand(7);
                playerCommand8.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand8;
            }
            case 15:
                Context context6 = (Context) obj;
                PlayerView playerView8 = new PlayerView(context6);
                playerView8.setPlayer(this.player);
                playerView8.setUseController(false);
                playerView8.setResizeMode(4);
                playerView8.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                return playerView8;
            case 16: {
                PlayerCommand playerCommand9 = new PlayerCommand(8);
                playerCommand9.player = this.player;
                VarHandle.storeStoreFence();
                return playerCommand9;
            }
            // Any kind not listed above builds a view with the controller on, fit mode and no
            // layout params.
            default:
                Context context7 = (Context) obj;
                PlayerView playerView9 = new PlayerView(context7);
                playerView9.setPlayer(this.player);
                playerView9.setUseController(true);
                playerView9.setResizeMode(0);
                return playerView9;
        }
    }
}
