/*
 * Handles the Uri returned by a media picker, with classId choosing one of two behaviours that
 * share five state fields and reuse four Object fields with different types. Variant 0 passes a
 * non-null Uri, with its captured context, text, callbacks and states, to an
 * EventDetailSuspendAction given to kc.o0_2.o. The other variant does the loading inline: a video
 * is measured, limited to 60 seconds, given a thumbnail and played in the captured ExoPlayer,
 * while an image becomes a new photo layer. A null Uri does nothing in either variant.
 */
package app.feed2;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.Log;

import com.lanroria.promusica.models.StoryPhotoLayer;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.ui2.CreateStoryScreenKt;

public final class MediaPickerCallback implements Function1 {
    public Context context;
    public androidx.compose.runtime.MutableState loadingState;
    public androidx.compose.runtime.MutableState errorState;
    public androidx.compose.runtime.MutableState videoUriState;
    public androidx.compose.runtime.MutableState thumbnailState;
    public androidx.compose.runtime.MutableState durationState;
    /**
     * Holds a CoroutineScope for variant 0 and an ExoPlayer otherwise; the next three fields
     * likewise hold the text and two callbacks for variant 0, but the layer list, selected layer
     * id and overlay list states for the other variant.
     */
    public Object scopeOrPlayer;
    public Object textOrLayers;
    public Object callbackOrSelection;
    public Object callbackOrOverlays;
    public final int classId;

    public MediaPickerCallback(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.classId) {
            case 0: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.scopeOrPlayer;
                Context context = this.context;
                String text = (String) this.textOrLayers;
                Function0 onDone = (Function0) this.callbackOrSelection;
                Function1 onResult = (Function1) this.callbackOrOverlays;
                androidx.compose.runtime.MutableState loading = this.loadingState;
                androidx.compose.runtime.MutableState error = this.errorState;
                androidx.compose.runtime.MutableState videoUri = this.videoUriState;
                androidx.compose.runtime.MutableState thumbnail = this.thumbnailState;
                androidx.compose.runtime.MutableState duration = this.durationState;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    kc.o0_2.o(coroutineScope, null, new EventDetailSuspendAction(context, uri, text, onDone, onResult, loading, error, videoUri, thumbnail, duration, null), 3);
                }
                return Unit.INSTANCE;
            }
            default: {
                Context context2 = this.context;
                androidx.media3.exoplayer.ExoPlayer exoPlayer = (androidx.media3.exoplayer.ExoPlayer) this.scopeOrPlayer;
                androidx.compose.runtime.MutableState loading = this.loadingState;
                androidx.compose.runtime.MutableState error = this.errorState;
                androidx.compose.runtime.MutableState videoUri = this.videoUriState;
                androidx.compose.runtime.MutableState thumbnail = this.thumbnailState;
                androidx.compose.runtime.MutableState duration = this.durationState;
                androidx.compose.runtime.MutableState layers = (androidx.compose.runtime.MutableState) this.textOrLayers;
                androidx.compose.runtime.MutableState selectedLayer = (androidx.compose.runtime.MutableState) this.callbackOrSelection;
                androidx.compose.runtime.MutableState overlays = (androidx.compose.runtime.MutableState) this.callbackOrOverlays;
                Uri uri2 = (Uri) obj;
                load: {
                    if (uri2 != null) {
                        loading.setValue(Boolean.TRUE);
                        String type = context2.getContentResolver().getType(uri2);
                        // The MIME type from the content resolver, or an empty string when it is
                        // unknown, is tested against "video/" by ic.j_2.c0; a false result sends
                        // the Uri down the image path.
                        if (ic.j_2.c0(type == null ? "" : type, "video/", false)) {
                            try {
                                MediaMetadataRetriever mediaMetadataRetriever = new MediaMetadataRetriever();
                                mediaMetadataRetriever.setDataSource(context2, uri2);
                                String strExtractMetadata = mediaMetadataRetriever.extractMetadata(9);
                                Long lParseLong;
                                long longValue;
                                // The metadata string is parsed with ic.i_2.U; if the string is
                                // missing or the parse gives null, the length falls back to 0,
                                // which passes the limit.
                                if (strExtractMetadata != null && (lParseLong = ic.i_2.U(strExtractMetadata)) != null) {
                                    longValue = lParseLong;
                                } else {
                                    longValue = 0L;
                                }
                                // The value is read as milliseconds: "75400" gives 75.4 seconds,
                                // which exceeds 60 and produces the error text with the truncated
                                // 75.
                                double jLongValue = longValue / 1000.0d;
                                if (jLongValue > 60.0d) {
                                    error.setValue("Video je prilis dlouhe (max 60s, vase ma " + ((int) jLongValue) + "s)");
                                    // This path must release the retriever and clear loading
                                    // itself, because the break skips the reset at the end of the
                                    // labelled block.
                                    mediaMetadataRetriever.release();
                                    loading.setValue(Boolean.FALSE);
                                    break load;
                                }
                                Bitmap bitmap = mediaMetadataRetriever.getFrameAtTime(500000L);
                                mediaMetadataRetriever.release();
                                videoUri.setValue(uri2);
                                thumbnail.setValue(bitmap);
                                duration.setValue(jLongValue);
                                // A loaded video replaces any photo composition, so the layers,
                                // the selection and the overlays are all cleared.
                                EmptyList emptyList = EmptyList.INSTANCE;
                                layers.setValue(emptyList);
                                selectedLayer.setValue(null);
                                overlays.setValue(emptyList);
                                // Stops and empties the player before setting the new item, then
                                // prepares it to play as soon as it is ready, with repeat mode 2.
                                exoPlayer.stop();
                                exoPlayer.clearMediaItems();
                                exoPlayer.setMediaItem(androidx.media3.common.MediaItem.fromUri(uri2));
                                exoPlayer.prepare();
                                exoPlayer.setPlayWhenReady(true);
                                exoPlayer.setRepeatMode(2);
                            } catch (Exception e) {
                                Log.e("CreateStoryScreen", "Failed to load video", e);
                                error.setValue("Nepodarilo se nacist video");
                            }
                        } else {
                            Bitmap bitmapLoadBitmap2 = CreateStoryScreenKt.loadBitmap(context2, uri2);
                            if (bitmapLoadBitmap2 != null) {
                                if (((List) layers.getValue()).isEmpty()) {
                                    // The first photo's scale is 1.7777778 divided by 0.7 times
                                    // its height-to-width ratio, never below 1.4285715. A
                                    // 1080×1920 portrait gives 1.4285715, a 1000×1000 square about
                                    // 2.54, and a 1920×1080 landscape about 4.51. A zero dimension
                                    // gives 1.0 and avoids a division by zero.
                                    float scale = bitmapLoadBitmap2.getWidth() > 0 && bitmapLoadBitmap2.getHeight() > 0
                                            ? Math.max(1.4285715f,
                                            1.7777778f / ((float) bitmapLoadBitmap2.getHeight() / bitmapLoadBitmap2.getWidth() * 0.7f))
                                            : 1.0f;
                                    StoryPhotoLayer storyPhotoLayer = new StoryPhotoLayer(java.util.UUID.randomUUID().toString(), uri2, bitmapLoadBitmap2, 0.5f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, scale, 1.0f);
                                    layers.setValue(a9.a_2.D(storyPhotoLayer));
                                    selectedLayer.setValue(storyPhotoLayer.getId());
                                } else {
                                    // Later photos start at scale 0.6, are combined with the
                                    // existing list by rb.e_2.r0, and become the selected layer.
                                    StoryPhotoLayer storyPhotoLayer2 = new StoryPhotoLayer(java.util.UUID.randomUUID().toString(), uri2, bitmapLoadBitmap2, 0.5f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 1.0f);
                                    layers.setValue(rb.e_2.r0((Collection) (List) layers.getValue(), storyPhotoLayer2));
                                    selectedLayer.setValue(storyPhotoLayer2.getId());
                                }
                                // An image clears the video Uri and the thumbnail, so video and
                                // photo content are not both left set.
                                videoUri.setValue(null);
                                thumbnail.setValue(null);
                            }
                        }
                        loading.setValue(Boolean.FALSE);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
