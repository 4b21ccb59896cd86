package app.feed2;

import android.util.Log;

import kotlin.jvm.functions.Function0;

import diagnostics.Diagnostics;
import media.PlaybackError;
import media.PlaybackListener;
import player.MediaPlayer;
import app.eventdetail.MutableState;

/**
 * Maps playback state codes to UI state; id 0 also logs under the full-screen tag, otherwise both
 * variants behave alike except for buffering logging.
 */
public final class PlayerListener implements PlaybackListener {
    public Function0 onEnded;
    public MediaPlayer player;
    public MutableState playingState;
    public MutableState errorState;
    public final int id;

    @Override
    public final void onPlaybackStateChanged(int playbackState) {
        MutableState mutableState;
        String message;
        switch (this.id) {
            case 0:
                mutableState = errorState;
                // States 1 to 4 are idle, buffering, ready and ended; any other value changes
                // nothing.
                if (playbackState != 1) {
                    if (playbackState != 2) {
                        if (playbackState != 3) {
                            if (playbackState == 4) {
                                Log.d("VideoPlayerFullScreen", "Video ended");
                                onEnded.invoke();
                                break;
                            }
                        } else {
                            // Ready sets playingState to false, the same as on error or end.
                            playingState.setValue(Boolean.FALSE);
                            Log.d("VideoPlayerFullScreen", "Video ready to play");
                            break;
                        }
                    } else {
                        Log.d("VideoPlayerFullScreen", "Video buffering");
                        break;
                    }
                } else {
                    // Idle state: surface a pending player error, if any
                    MediaPlayer player = this.player;
                    // verifyState runs before playbackInfo is read so the error field is checked
                    // against a consistent player.
                    player.verifyState();
                    Throwable playerError = player.playbackInfo.playerError;
                    if (playerError != null) {
                        Log.e("VideoPlayerFullScreen", "Player error: " + playerError.getMessage());
                        message = playerError.getMessage();
                        // Falls back to a fixed Czech message when the throwable has no message,
                        // so the error state is never set to null.
                        mutableState.setValue(message == null ? "Chyba přehrávání" : message);
                        playingState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                break;
            default:
                mutableState = errorState;
                if (playbackState != 1) {
                    if (playbackState != 3) {
                        if (playbackState == 4) {
                            onEnded.invoke();
                            break;
                        }
                    } else {
                        playingState.setValue(Boolean.FALSE);
                        break;
                    }
                } else {
                    MediaPlayer player2 = this.player;
                    player2.verifyState();
                    Throwable playerError2 = player2.playbackInfo.playerError;
                    if (playerError2 != null) {
                        message = playerError2.getMessage();
                        mutableState.setValue(message == null ? "Chyba přehrávání" : message);
                        playingState.setValue(Boolean.FALSE);
                        break;
                    }
                }
                break;
        }
    }

    @Override
    public final void onPlayerError(PlaybackError error) {
        switch (this.id) {
            case 0:
                Diagnostics.logError("Player error: ", error.getMessage(), "VideoPlayerFullScreen");
                String message = error.getMessage();
                errorState.setValue(message == null ? "Chyba přehrávání" : message);
                playingState.setValue(Boolean.FALSE);
                break;
            default:
                MutableState mutableState = errorState;
                String message2 = error.getMessage();
                mutableState.setValue(message2 == null ? "Chyba přehrávání" : message2);
                playingState.setValue(Boolean.FALSE);
                break;
        }
    }

    public PlayerListener(final int id) {
        this.id = id;
    }
}
