/*
 * Renders one entry of a lazy list as a media thumbnail: the list runtime calls invoke with an
 * item scope, which is ignored, the item position, the Composer and a changed mask. The item at
 * that position is fetched, its composition is placed in a movable group keyed by its URL joined
 * with the shared index, and a click handler is remembered across recompositions so it is rebuilt
 * only when its inputs change. The items, index and state fields must be assigned before the
 * lambda is handed to the list.
 */
package app.concert.ui;

import app.ui.screens.ClickActionRunner;

import com.lanroria.promusica.models.EventPhoto;
import com.lanroria.promusica.models.EventVideo;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui2.DeferredStateUpdate;

import text.StringUtils;

/** Lazy list item: variant 0 shows a video, any other variant a photo. */
public final class LazyMediaItemContent implements Function4 {
    public MutableState state;
    public List items;
    public int index;
    public final int variant;

    public LazyMediaItemContent(int variant) {
        this.variant = variant;
    }
    
    @Override
    public final Object invoke(Object object, Object object2, Object object3, Object object4) {
        int variant = this.variant;
        Unit unit = Unit.INSTANCE;
        Object empty = Composer.Companion.getEmpty();
        Object noKey = null;
        int notChanged = 16;
        switch (variant) {
            case 0:
                {
                    List items = this.items;
                    int index = this.index;
                    MutableState state = this.state;
                    int position = (Integer) object2;
                    Composer composer = (Composer) object3;
                    int changed = (Integer) object4;
                    // If the caller left the position bits (0x30) clear,
                    // composer.changed(position) fills them with 32 when it changed or 16 when
                    // not. The item is skipped only when the masked value is exactly 144, meaning
                    // bit 128 set by the caller, 16 for an unchanged position and the lowest bit
                    // clear, and the composer also allows skipping. Example: changed 128 with an
                    // unchanged position gives 144 and may skip; 129 gives 145 and always renders.
                    if ((((changed & 0x30) == 0 ? changed | (composer.changed(position) ? 32 : notChanged) : changed) & 0x91) == 144
                            && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EventVideo video = (EventVideo) items.get(position);
                        // The thumbnail URL is the video URL passed through StringUtils.replace
                        // with the "/master.m3u8" and "/poster.jpg" arguments.
                        String posterUrl = StringUtils.replace(video.getVideoURL(), "/master.m3u8", "/poster.jpg", false);
                        String videoURL = video.getVideoURL();
                        // Every item shares this.index in its key, so within one list only the URL
                        // tells items apart; two entries with the same URL get equal keys.
                        Integer key = index;
                        Object existingKey = composer.joinKey(videoURL, key);
                        composer.startMovableGroup(-214226979, existingKey);
                        String userName = video.getUserName();
                        // The video's click runner is rebuilt when a different video instance sits
                        // at this position or nothing has been remembered yet; the fence orders
                        // its field writes before the composer stores it.
                        boolean videoChanged = composer.changedInstance(video);
                        Object onClick = composer.rememberedValue();
                        if (videoChanged || onClick == empty) {
                            ClickActionRunner runner = new ClickActionRunner(25);
                            onClick = runner;
                            runner.first = video;
                            runner.second = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        ConcertEventScreen.MediaThumbnail(posterUrl, true, userName, (Function0) onClick, composer, 48);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
            default:
                {
                    List items = this.items;
                    int index = this.index;
                    MutableState state = this.state;
                    int position = (Integer) object2;
                    Composer composer = (Composer) object3;
                    int changed = (Integer) object4;
                    if ((changed & 0x30) == 0) {
                        changed |= composer.changed(position) ? 32 : notChanged;
                    }
                    if ((changed & 0x91) == 144 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        EventPhoto photo = (EventPhoto) items.get(position);
                        String imageURL = photo.getImageURL();
                        Integer key = index;
                        Object existingKey = composer.joinKey(imageURL, key);
                        composer.startMovableGroup(366218471, existingKey);
                        String thumbnailUrl = photo.getImageURL();
                        String userName = photo.getUserName();
                        // In the photo branch the rebuild is driven by the position itself: bits
                        // 0x70 equal to 32 mean it was reported changed.
                        int positionChanged = (changed & 0x70) == 32 ? 1 : 0;
                        Object onClick = composer.rememberedValue();
                        if (positionChanged != 0 || onClick == empty) {
                            DeferredStateUpdate update = new DeferredStateUpdate(1);
                            onClick = update;
                            update.value = position;
                            update.target = state;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(onClick);
                        }
                        // The boolean, true for videos and false for photos, is the only
                        // branch-specific flag passed to MediaThumbnail; the trailing 48 is the
                        // same for both.
                        ConcertEventScreen.MediaThumbnail(thumbnailUrl, false, userName, (Function0) onClick, composer, 48);
                        composer.endReplaceGroup();
                    }
                    return unit;
                }
        }
    }
}
