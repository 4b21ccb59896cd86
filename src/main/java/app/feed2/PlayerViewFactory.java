/*
 * Creates the Android view that hosts video for a given ExoPlayer, as a factory called with a
 * Context. Id 0 builds a bare TextureView inside a transparent, clipped FrameLayout and publishes
 * that container through visibleState. Any other id builds a media3 PlayerView with its built-in
 * controller. player and visibleState must be set before invoke.
 */
package app.feed2;

import android.content.Context;
import android.view.TextureView;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

import java.lang.invoke.VarHandle;

import kotlin.jvm.functions.Function1;

import androidx.media3.exoplayer.ExoPlayer;
import androidx.media3.ui.PlayerView;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

public final class PlayerViewFactory implements Function1 {
    public ExoPlayer player;
    public MutableState visibleState;
    public final int id;

    @Override
    public final Object invoke(Object obj) {
        switch (this.id) {
            case 0:
                MutableState mutableState = visibleState;
                ExoPlayer player = this.player;
                Context context = (Context) obj;
                // Invisible, clipped container hosting the video texture
                FrameLayout frameLayout = new FrameLayout(context);
                // The container starts fully transparent; only its alpha hides it, so it still
                // occupies layout space.
                frameLayout.setAlpha(0.0f);
                frameLayout.setClipChildren(true);
                frameLayout.setClipToPadding(true);
                // Clipping to the bounds outline keeps the video from drawing outside the
                // container.
                frameLayout.setOutlineProvider(ViewOutlineProvider.BOUNDS);
                frameLayout.setClipToOutline(true);
                mutableState.setValue(frameLayout);
                TextureView textureView = new TextureView(context);
                frameLayout.addView(textureView, new FrameLayout.LayoutParams(-1, -1));
                player.setVideoTextureView(textureView);
                TextureAspectFitter listener = new TextureAspectFitter();
                listener.textureView = textureView;
                // The fence orders the write of listener.textureView before the listener is handed
                // to the player, so player callbacks on other threads see the view.
                VarHandle.storeStoreFence();
                player.addListener(listener);
                return frameLayout;
            default:
                ExoPlayer player2 = this.player;
                State visible = this.visibleState;
                Context context2 = (Context) obj;
                PlayerView playerView = new PlayerView(context2);
                playerView.setPlayer(player2);
                playerView.setUseController(true);
                playerView.setResizeMode(0);
                playerView.setLayoutParams(new FrameLayout.LayoutParams(-1, -1));
                // Visibility is read once, here; later changes to visibleState do not reach this
                // view through this code.
                if (((Boolean) visible.getValue()).booleanValue()) {
                    playerView.showController();
                }
                return playerView;
        }
    }

    public PlayerViewFactory(final int id) {
        this.id = id;
    }
}
