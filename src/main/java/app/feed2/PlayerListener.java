/*
 * Reacts to media player state changes and errors by writing into two Compose states: loadingState
 * receives false once playback is ready or fails, and errorState receives the error text. The id
 * picks between a variant that logs each transition under the VideoPlayerFullScreen tag and a
 * quieter variant that has no buffering case. All four fields must be set before the listener is
 * registered, because the callbacks read them without null checks.
 */
package app.feed2;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import diagnostics.Diagnostics;
import androidx.media3.common.PlaybackException;
import androidx.media3.common.Player;
import androidx.media3.exoplayer.ExoPlayer;
import androidx.compose.runtime.MutableState;

public final class PlayerListener implements Player.Listener {
    /**
     * Called with no arguments when playback reaches the ended state.
     */
    public Function0 onEnded;
    public ExoPlayer player;
    public MutableState loadingState;
    public MutableState errorState;
    /**
     * Chooses the branch in both callbacks: 0 for the logging variant, any other value for the
     * quiet one.
     */
    public final int id;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MutableState mutableState;
        String message;
        switch (this.id) {
            case 0:
                mutableState = errorState;
                // Any other state changes nothing.
                if (playbackState != Player.STATE_IDLE) {
                    if (playbackState != Player.STATE_BUFFERING) {
                        if (playbackState != Player.STATE_READY) {
                            if (playbackState == Player.STATE_ENDED) {
                                Log.d("VideoPlayerFullScreen", "Video ended");
                                onEnded.invoke();
                                break;
                            }
                        } else {
                            // Ready sets loadingState to false, the same as on error.
                            loadingState.setValue(Boolean.FALSE);
                            Log.d("VideoPlayerFullScreen", "Video ready to play");
                            break;
                        }
                    } else {
                        Log.d("VideoPlayerFullScreen", "Video buffering");
                        break;
                    }
                } else {
                    // Idle state: surface a pending player error, if any
                    ExoPlayer player = this.player;
                    Throwable playerError = player.getPlayerError();
                    if (playerError != null) {
                        Log.e("VideoPlayerFullScreen", "Player error: " + playerError.getMessage());
                        message = playerError.getMessage();
                        // A missing message falls back to the fixed text, so errorState never
                        // receives null on this path.
                        mutableState.setValue(message == null ? "Chyba přehrávání" : message);
                        // Clearing loading here matches onPlayerError, so either route leaves the
                        // same end state.
                        loadingState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                break;
            // Same transitions as id 0 but without logging; buffering is not handled, so it leaves
            // both states untouched.
            default:
                mutableState = errorState;
                if (playbackState != Player.STATE_IDLE) {
                    if (playbackState != Player.STATE_READY) {
                        if (playbackState == Player.STATE_ENDED) {
                            onEnded.invoke();
                            break;
                        }
                    } else {
                        loadingState.setValue(Boolean.FALSE);
                        break;
                    }
                } else {
                    // An idle state with no pending error also leaves both states untouched.
                    ExoPlayer player2 = this.player;
                    Throwable playerError2 = player2.getPlayerError();
                    if (playerError2 != null) {
                        message = playerError2.getMessage();
                        mutableState.setValue(message == null ? "Chyba přehrávání" : message);
                        loadingState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                break;
        }
    }

    /**
     * Reports a failure directly from the exception, whatever the playback state, and uses the
     * same fallback text when the message is null.
     */
    @Override
    public final void onPlayerError(PlaybackException error) {
        switch (this.id) {
            case 0:
                // Only id 0 sends the failure to Diagnostics; the other variant updates state
                // without logging.
                Diagnostics.logError("Player error: ", error.getMessage(), "VideoPlayerFullScreen");
                String message = error.getMessage();
                errorState.setValue(message == null ? "Chyba přehrávání" : message);
                loadingState.setValue(Boolean.FALSE);
                break;
            default:
                MutableState mutableState = errorState;
                String message2 = error.getMessage();
                mutableState.setValue(message2 == null ? "Chyba přehrávání" : message2);
                loadingState.setValue(Boolean.FALSE);
                break;
        }
    }

    public PlayerListener(final int id) {
        this.id = id;
    }
}
