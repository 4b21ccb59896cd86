/*
 * Fills a lazy list with up to eight media entries. When the list scope invokes it, it registers
 * one item block for videos and one for photos, each rendered by a LazyMediaItemContent that
 * shares the same index but has its own state, videoState for videos and photoState for photos.
 */
package app.concert.ui;

import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import androidx.compose.foundation.lazy.LazyListScope;

import androidx.compose.runtime.internal.ComposableLambda;

public final class MediaPagerContent implements Function1 {
    public final List videos;
    public final List photos;
    public final int index;
    public final MutableState videoState;
    public final MutableState photoState;
    
    public MediaPagerContent(List videos, List photos, int index, MutableState videoState, MutableState photoState) {
        this.videos = videos;
        this.photos = photos;
        this.index = index;
        this.videoState = videoState;
        this.photoState = photoState;
    }
    
    @Override
    public final Object invoke(Object object) {
        LazyListScope scope = (LazyListScope) object;
        // At most eight items in total: videos first, photos fill the rest.
        List videos = this.videos;
        int size = videos.size();
        // Worked example: 5 videos and 10 photos give videoCount 5, remaining 3 and photoCount 3;
        // 12 videos give 8, leaving 0 photo slots; 2 videos and 1 photo give 2 and 1.
        int videoCount = size > 8 ? 8 : size;
        LazyMediaItemContent videoContent = new LazyMediaItemContent(0);
        videoContent.items = videos;
        int index = videoContent.index = this.index;
        videoContent.state = videoState;
        // The fence orders the field writes before the content object is wrapped and handed to the
        // scope.
        VarHandle.storeStoreFence();
        scope.items(videoCount, null, new keys.ItemKeyFunction(videos, 0), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(187486359, true, videoContent));
        int size1 = videos.size();
        int remaining = 8 - (size1 > 8 ? 8 : size1);
        List photos = this.photos;
        int size2 = photos.size();
        // An empty photo list gives a count of 0, so the second block adds no items.
        int photoCount = remaining > size2 ? size2 : remaining;
        LazyMediaItemContent photoContent = new LazyMediaItemContent(1);
        photoContent.items = photos;
        photoContent.index = index;
        photoContent.state = photoState;
        VarHandle.storeStoreFence();
        scope.items(photoCount, null, new keys.ItemKeyFunction(photos, 0), (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1207083648, true, photoContent));
        return Unit.INSTANCE;
    }
}
