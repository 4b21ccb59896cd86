/*
 * Serves as one Function1 callback object for many Compose screens: the int kind picked at
 * construction decides which of twelve branches invoke runs, and how the three untyped param
 * fields and the argument are cast. Callers create it with a kind and then fill firstParam,
 * secondParam and thirdParam. invoke reads those fields on every call, so they must hold the types
 * that branch expects or a ClassCastException follows. Most kinds receive a lazy list or grid
 * scope and register items built from a list plus per-kind key and content objects. Others update
 * Compose state, pass work to o or register a player listener. Every branch returns Unit except
 * the DisposableEffect one.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import article.ArticleGridLambda;
import com.lanroria.promusica.models.Article;
import com.lanroria.promusica.models.StoryPhotoLayer;
import viewmodel.NotificationViewModel;
import app.feed2.DispatchFunction1;
import app.feed2.LazyItemContent;
import keys.ItemKeyFunction;

import java.lang.invoke.VarHandle;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionHandler implements Function1 {
    /**
     * Chooses the branch in invoke. Values 0 to 10 have their own cases, and any other value falls
     * to the default branch, which builds a grid.
     */
    public final int kind;
    /**
     * Holds a different type per kind, for example a Function1 in kind 0 and a Context in kind 2.
     * It must be assigned, like secondParam and thirdParam, before invoke runs.
     */
    public Object firstParam;
    public Object secondParam;
    public Object thirdParam;

    public ActionHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            // Kind 0 expects a Boolean result. It always clears the loading flag first, then calls
            // onDismiss on true or passes a fixed error message to onError on false. A null
            // argument fails on unboxing before the flag is cleared.
            case 0: {
                Function1 onLoadingChange = (Function1) this.firstParam;
                Function0 onDismiss = (Function0) this.thirdParam;
                Function1 onError = (Function1) this.secondParam;
                boolean success = (Boolean) param;
                onLoadingChange.invoke(Boolean.FALSE);
                if (success) {
                    onDismiss.invoke();
                } else {
                    onError.invoke("Nepodařilo se vytvořit příspěvek");
                }
                return unit;
            }
            case 1: {
                ColorFilter selectedFilter = (ColorFilter) this.secondParam;
                Function1 onFilterSelected = (Function1) this.firstParam;
                Bitmap thumbnailBitmap = (Bitmap) this.thirdParam;
                androidx.compose.foundation.lazy.grid.LazyGridScope $this$LazyVerticalGrid = (androidx.compose.foundation.lazy.grid.LazyGridScope) param;
                // getClass is called only so that a null scope throws NullPointerException before
                // any cell is registered.
                $this$LazyVerticalGrid.getClass();
                // The grid gets one cell per ColorFilter enum entry, so the cell count is the
                // number of declared entries and adding an entry adds a cell.
                EnumEntries entries = ColorFilter.getEntries();
                int size = entries.size();
                EnumEntryLambda key = new EnumEntryLambda(entries, 1);
                ReportListLambda itemContent = new ReportListLambda(entries, selectedFilter, onFilterSelected, thumbnailBitmap, 1);
                // The selected filter, the callback and the thumbnail reach each cell only through
                // itemContent, wrapped as a composable lambda with a fixed key.
                $this$LazyVerticalGrid.items(size, null, null, key, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(699646206, true, itemContent));
                return unit;
            }
            case 2: {
                Context context = (Context) this.firstParam;
                androidx.compose.runtime.MutableState storyLayersState = (androidx.compose.runtime.MutableState) this.secondParam;
                androidx.compose.runtime.MutableState activePhotoIdState = (androidx.compose.runtime.MutableState) this.thirdParam;
                // Kind 2 adds a photo layer for a picked uri. A null uri, or a null bitmap from
                // loadBitmap, leaves both states unchanged.
                Uri uri = (Uri) param;
                if (uri != null) {
                    Bitmap bitmap = CreateStoryScreenKt.loadBitmap(context, uri);
                    if (bitmap != null) {
                        // Each layer gets a fresh random UUID string as its id, so picking the
                        // same uri twice yields two layers with different ids.
                        StoryPhotoLayer layer = new StoryPhotoLayer(java.util.UUID.randomUUID().toString(), uri, bitmap, 0.5f, 0.5f, 0.0f, 0.0f, 0.0f, 0.0f, 0.6f, 1.0f);
                        // The value r0 builds from the old layer list and the new layer is written
                        // back to the state. The active id is set only afterwards, to the new
                        // layer's id.
                        storyLayersState.setValue(rb.e_2.r0((Collection) storyLayersState.getValue(), layer));
                        activePhotoIdState.setValue(layer.getId());
                    }
                }
                return unit;
            }
            case 3: {
                ArrayList photoUrls = (ArrayList) this.firstParam;
                Function2 onPhotoClick = (Function2) this.secondParam;
                androidx.compose.runtime.MutableState selectedPhotoIndexState = (androidx.compose.runtime.MutableState) this.thirdParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyRow = (androidx.compose.foundation.lazy.LazyListScope) param;
                $this$LazyRow.getClass();
                // Kind 3 builds one row item per photo url. photoUrls is passed twice to the item
                // content, along with the click callback and the selected-index state.
                int size2 = photoUrls.size();
                ItemKeyFunction key2 = new ItemKeyFunction(photoUrls, 5);
                ReportListLambda itemContent2 = new ReportListLambda(photoUrls, onPhotoClick, photoUrls, selectedPhotoIndexState, 2);
                $this$LazyRow.items(size2, null, key2, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1091073711, true, itemContent2));
                return unit;
            }
            case 4: {
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.firstParam;
                Map selectedFilters = (Map) this.secondParam;
                String str = (String) this.thirdParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) param;
                // Kind 4 registers no items directly: it puts the scope, the filter map and the
                // string into an s1_2 object and hands that, with coroutineScope, to o.
                $this$LazyColumn.getClass();
                kc.o0_2.o(coroutineScope, null,
                        new r0.s1_2($this$LazyColumn, selectedFilters, str, null, 6),
                        3);
                return unit;
            }
            case 5: {
                androidx.compose.runtime.State groupedNotifications = (androidx.compose.runtime.MutableState) this.firstParam;
                final NotificationViewModel notificationRepository = (NotificationViewModel) this.secondParam;
                final Function0 navigateToNotificationDetail = (Function0) this.thirdParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) param;
                $this$LazyColumn2.getClass();
                // The notification list is read from the state once, so the count and every lambda
                // below use that same list object during this call.
                final List notifications = (List) groupedNotifications.getValue();
                // This DispatchFunction1 is not passed to items itself. It reaches items only
                // through DispatchLambda, which is built over the same list.
                DispatchFunction1 contentType = new DispatchFunction1(24);
                int size3 = notifications.size();
                DispatchLambda key3 = new DispatchLambda(7, contentType, notifications);
                ItemKeyFunction itemKey = new ItemKeyFunction(notifications, 25);
                // The view model and the detail-navigation callback reach each row only through
                // this kind-4 LazyItemContent.
                LazyItemContent itemContent3 = new LazyItemContent(notifications, notificationRepository, navigateToNotificationDetail, 4);
                $this$LazyColumn2.items(size3, key3, itemKey, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent3));
                return unit;
            }
            case 6: {
                androidx.media3.exoplayer.ExoPlayer player = (androidx.media3.exoplayer.ExoPlayer) this.firstParam;
                androidx.compose.runtime.MutableState isBuffering = (androidx.compose.runtime.MutableState) this.secondParam;
                androidx.compose.runtime.MutableLongState isPlaying = (androidx.compose.runtime.MutableLongState) this.thirdParam;
                // Kind 6 runs as a DisposableEffect body. It attaches a new PlaybackStateListener
                // wired to the player and both states, then returns an object holding the player
                // and the listener instead of Unit.
                androidx.compose.runtime.DisposableEffectScope $this$DisposableEffect = (androidx.compose.runtime.DisposableEffectScope) param;
                $this$DisposableEffect.getClass();
                PlaybackStateListener listener = new PlaybackStateListener();
                listener.player = player;
                listener.isBuffering = isBuffering;
                listener.progress = isPlaying;
                // The fence keeps the three field writes ordered before the listener is handed to
                // the player, so a reader on another thread does not see unset fields.
                VarHandle.storeStoreFence();
                player.addListener(listener);
                // DisposableEffect takes this returned object as its result. It carries the same
                // player and listener that were just registered.
                androidx.compose.foundation.lazy.layout.d1_2 effectResult = new androidx.compose.foundation.lazy.layout.d1_2(11);
                effectResult.b = player;
                effectResult.c = listener;
                VarHandle.storeStoreFence();
                return effectResult;
            }
            case 7: {
                List events = (List) this.thirdParam;
                Function1 onEventClick = (Function1) this.firstParam;
                Function1 onCreateEvent = (Function1) this.secondParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn3 = (androidx.compose.foundation.lazy.LazyListScope) param;
                $this$LazyColumn3.getClass();
                // Kind 7 registers one item per event. Each item receives both the click and the
                // create callbacks through the three-argument LazyItemContent constructor.
                int size4 = events.size();
                ItemKeyFunction key4 = new ItemKeyFunction(events, 29);
                LazyItemContent itemContent4 = new LazyItemContent(events, onEventClick, onCreateEvent);
                $this$LazyColumn3.items(size4, null, key4, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent4));
                return unit;
            }
            case 8: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.firstParam;
                androidx.compose.runtime.MutableState deletingArticleState = (androidx.compose.runtime.MutableState) this.secondParam;
                androidx.compose.foundation.ScrollState callback = (androidx.compose.foundation.ScrollState) this.thirdParam;
                Article article = (Article) param;
                // Kind 8 takes the article to delete. A null article throws here before the
                // deleting state changes, and the state is set before o is called.
                article.getClass();
                deletingArticleState.setValue(article);
                kc.o0_2.o(coroutineScope2, null,
                        new RetryDelayAction(callback, null, 1),
                        3);
                return unit;
            }
            case 9: {
                List articles = (List) this.secondParam;
                // Kind 9 casts thirdParam to ArticleViewModel and passes it, with the delete
                // callback, into every article item.
                ArticleViewModel articleRepository = (ArticleViewModel) this.thirdParam;
                Function1 onDeleteClick = (Function1) this.firstParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn4 = (androidx.compose.foundation.lazy.LazyListScope) param;
                $this$LazyColumn4.getClass();
                int size6 = articles.size();
                ItemKeyFunction key6 = new ItemKeyFunction(articles, 0);
                LazyItemContent itemContent6 = new LazyItemContent(articles, articleRepository, onDeleteClick, 6);
                $this$LazyColumn4.items(size6, null, key6, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent6));
                return unit;
            }
            case 10: {
                List articles2 = (List) this.secondParam;
                Integer currentUserRole = (Integer) this.thirdParam;
                Function1 onDeleteClick2 = (Function1) this.firstParam;
                androidx.compose.foundation.lazy.LazyListScope $this$LazyColumn5 = (androidx.compose.foundation.lazy.LazyListScope) param;
                $this$LazyColumn5.getClass();
                // Kind 10 adds one single item first, then the article items, so that single item
                // comes ahead of the articles. The role may be null, since this Integer is never
                // unboxed here.
                CreateEventContent createEventContent = new CreateEventContent(6);
                createEventContent.payload = currentUserRole;
                createEventContent.callback = onDeleteClick2;
                VarHandle.storeStoreFence();
                lazy.ListContentScope.item($this$LazyColumn5, null, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(847780027, true, createEventContent), 3);
                int size7 = articles2.size();
                ItemKeyFunction key7 = new ItemKeyFunction(articles2, 2);
                LazyItemContent itemContent7 = new LazyItemContent(articles2, currentUserRole, onDeleteClick2, 7);
                $this$LazyColumn5.items(size7, null, key7, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, itemContent7));
                return unit;
            }
            default: {
                // Any kind above 10 or below 0 lands here. It fills an ArticleGridLambda of kind 1
                // with both url lists and the callback, then hands it, with the size of
                // photoUrls2, to o.
                List photoUrls2 = (List) this.secondParam;
                List regularPhotoUrls = (List) this.thirdParam;
                Function1 onPhotoClick2 = (Function1) this.firstParam;
                androidx.compose.foundation.lazy.grid.LazyGridScope $this$LazyVerticalGrid2 = (androidx.compose.foundation.lazy.grid.LazyGridScope) param;
                $this$LazyVerticalGrid2.getClass();
                int size8 = photoUrls2.size();
                ArticleGridLambda key8 = new ArticleGridLambda(1);
                key8.firstParam = photoUrls2;
                key8.thirdParam = regularPhotoUrls;
                key8.secondParam = onPhotoClick2;
                VarHandle.storeStoreFence();
                z.h_2.o($this$LazyVerticalGrid2, size8, androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1923516766, true, key8));
                return unit;
            }
        }
    }
}
