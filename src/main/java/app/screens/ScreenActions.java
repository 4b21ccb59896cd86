/*
 * One Function1 whose kind, fixed at construction, picks among several screen callbacks: a
 * lifecycle-observer effect, a comment like, two lazy-list builders, an image-size check, a time
 * animation and a boolean reset. The five Object fields carry the captured values, and each kind
 * casts them to its own types, so the builder must fill the fields its kind reads with matching
 * types. Kind 0 returns the effect result; every other kind returns Unit.
 */
package app.screens;

import android.content.ContentResolver;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import androidx.compose.foundation.lazy.layout.d1_2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.User;

import viewmodel.CommentLikeCoroutine;
import viewmodel.EventViewModel;
import viewmodel.FeedViewModel;
import viewmodel.UserViewModel;

import java.io.InputStream;
import java.lang.invoke.VarHandle;
import java.util.List;

import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import androidx.compose.material3.SnackbarHostState;
import app.feed.ui.eb_2;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.feed2.DispatchFunction1;

import app.ui2.AdminDataLoader;
import app.ui2.ArticleEntry;
import app.ui2.CoCreatorItemContent;
import app.ui2.DispatchLambda;
import app.ui2.FeedItemContent;
import app.ui2.ResetSliderState;
import app.ui2.TimeStateUpdater;

import app.firebase.CoCreatorService;

public final class ScreenActions implements Function1 {
    /**
     * Set once in the constructor; 0 to 5 select explicit branches, and any other value falls to
     * the default branch.
     */
    public final int kind;
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;

    public ScreenActions(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // Kind 0 runs as a DisposableEffect body: it builds a SessionObserver from the
                // third, fourth, first and fifth fields and attaches it to the lifecycle of the
                // owner in second. It returns a d1_2 holding both.
                androidx.lifecycle.LifecycleOwner lifecycleOwner = (androidx.lifecycle.LifecycleOwner) this.second;
                ((androidx.compose.runtime.DisposableEffectScope) obj).getClass();
                SessionObserver sessionObserver = new SessionObserver();
                sessionObserver.eventViewModel = (EventViewModel) this.third;
                sessionObserver.userViewModel = (UserViewModel) this.fourth;
                sessionObserver.scope = (kotlinx.coroutines.CoroutineScope) this.first;
                sessionObserver.context = (Context) this.fifth;
                // The fence keeps the stores into the observer's fields from being reordered past
                // the store that hands it to the lifecycle.
                VarHandle.storeStoreFence();
                lifecycleOwner.getLifecycle().addObserver(sessionObserver);
                d1_2 effectResult = new d1_2(5);
                effectResult.b = lifecycleOwner;
                effectResult.c = sessionObserver;
                VarHandle.storeStoreFence();
                return effectResult;
            case 1:
                // Kind 1 gets the new liked flag. The second state goes to AdminDataLoader.setFlag
                // with true first. A CommentLikeCoroutine is then handed to kc.o0_2.o with the
                // scope in first; it carries the Firestore instance, the user, the flag, the fifth
                // state and that same second state.
                boolean liked = ((Boolean) obj).booleanValue();
                AdminDataLoader.setFlag((MutableState) this.second, true);
                kc.o0_2.o((kotlinx.coroutines.CoroutineScope) this.first, null, new CommentLikeCoroutine((FirebaseFirestore) this.third, (User) this.fourth, liked, (MutableState) this.fifth, (MutableState) this.second, null), 3);
                return Unit.INSTANCE;
            case 2:
                // Kind 2 fills a LazyColumn with one item per entry of the co-creator list in
                // second. Keys come from eb_2 wrapping DispatchFunction1(8) and the list. Each
                // item's content is a CoCreatorItemContent that shares the service, the view
                // model, the snackbar state and the dismiss callback.
                androidx.compose.foundation.lazy.LazyListScope LazyColumn = (androidx.compose.foundation.lazy.LazyListScope) obj;
                LazyColumn.getClass();
                List coCreators = (List) this.second;
                DispatchFunction1 keySelector = new DispatchFunction1(8);
                int size = coCreators.size();
                eb_2 keyFunction = new eb_2(28, keySelector, coCreators);
                keys.ItemKeyFunction contentTypeFunction = new keys.ItemKeyFunction(coCreators, 12);
                SnackbarHostState requestPassport = (SnackbarHostState) this.first;
                EventViewModel eventViewModel = (EventViewModel) this.third;
                CoCreatorService coCreatorService = (CoCreatorService) this.fourth;
                Function0 onDismiss = (Function0) this.fifth;
                LazyColumn.items(size, keyFunction, contentTypeFunction, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new CoCreatorItemContent(coCreators, coCreatorService, eventViewModel, requestPassport, onDismiss)));
                return Unit.INSTANCE;
            case 3:
                // Kind 3 checks a picked image Uri; a null Uri leaves every state unchanged.
                Context context = (Context) this.fifth;
                MutableState errorMessage = (MutableState) this.second;
                MutableState showError = (MutableState) this.third;
                MutableState imageUri = (MutableState) this.fourth;
                MutableState previousSelection = (MutableState) this.first;
                Uri uri = (Uri) obj;
                if (uri != null) {
                    try {
                        // only the image bounds are decoded to check the resolution
                        BitmapFactory.Options options = new BitmapFactory.Options();
                        options.inJustDecodeBounds = true;
                        ContentResolver contentResolver = context.getContentResolver();
                        InputStream inputStream = contentResolver.openInputStream(uri);
                        // A null stream skips decoding, so the dimension check reads the options
                        // object without any decode.
                        if (inputStream != null) {
                            try {
                                BitmapFactory.decodeStream(inputStream, null, options);
                            } catch (Throwable th) {
                                try {
                                    throw th;
                                } finally {
                                    CloseableKt.closeFinally(inputStream, th);
                                }
                            }
                            inputStream.close();
                        }
                        int width = options.outWidth;
                        int height = options.outHeight;
                        // Both bounds must hold: 3000×2000 passes, 1920×1000 fails on height, and
                        // a portrait 1080×1920 fails on width.
                        if (width >= 1920 && height >= 1080) {
                            imageUri.setValue(uri);
                            previousSelection.setValue(null);
                            return Unit.INSTANCE;
                        }
                        // The message embeds the measured width and height. The error flag is
                        // raised and the image state keeps its earlier value.
                        String str = "Obrázek je příliš malý (" + width + "×" + height + " px). Minimální rozlišení je 1920×1080 px.";
                        errorMessage.setValue(str);
                        showError.setValue(Boolean.TRUE);
                    } catch (Exception ignored) {
                        imageUri.setValue(uri);
                        previousSelection.setValue(null);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 4:
                androidx.compose.foundation.lazy.LazyListScope LazyColumn2 = (androidx.compose.foundation.lazy.LazyListScope) obj;
                LazyColumn2.getClass();
                // Kind 4 reads the list once from the second state and builds the items from that
                // snapshot. FeedItemContent still receives the state itself, along with both view
                // models, the String in first and the callback in fifth.
                List list = (List) ((MutableState) this.second).getValue();
                DispatchFunction1 dispatchFunction1 = new DispatchFunction1(19);
                int size2 = list.size();
                DispatchLambda dispatchLambda = new DispatchLambda(4, dispatchFunction1, list);
                keys.ItemKeyFunction contentTypeFunction2 = new keys.ItemKeyFunction(list, 21);
                UserViewModel userViewModel = (UserViewModel) this.fourth;
                FeedViewModel feedViewModel = (FeedViewModel) this.third;
                LazyColumn2.items(size2, dispatchLambda, contentTypeFunction2, (kotlin.jvm.functions.Function4) androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-632812321, true, new FeedItemContent(list, feedViewModel, userViewModel, (String) this.first, (Function1) this.fifth, (MutableState) this.second, 1)));
                return Unit.INSTANCE;
            case 5:
                // Kind 5 reads the item list and the current values of the fourth and first int
                // states. It then gives ArticleEntry.animateItems two helpers that hold the live
                // states rather than these read values.
                List items = (List) ((MutableState) this.third).getValue();
                int intValue = ((MutableIntState) this.fourth).getIntValue();
                // The first state supplies both this value and the minuteState shared by both
                // helpers.
                int intValue2 = ((MutableIntState) this.first).getIntValue();
                ResetSliderState resetSliderState = new ResetSliderState(0);
                MutableIntState minuteState = (MutableIntState) this.first;
                MutableFloatState secondsState = (MutableFloatState) this.fifth;
                resetSliderState.intState = minuteState;
                resetSliderState.floatState = secondsState;
                VarHandle.storeStoreFence();
                TimeStateUpdater timeStateUpdater = new TimeStateUpdater(0);
                MutableIntState hourState = (MutableIntState) this.fourth;
                timeStateUpdater.firstIntState = hourState;
                timeStateUpdater.secondIntState = minuteState;
                timeStateUpdater.floatState = secondsState;
                // Orders the helper's field stores before it is passed to animateItems.
                VarHandle.storeStoreFence();
                Function0 onChange = (Function0) this.second;
                ArticleEntry.animateItems(items, intValue, intValue2, resetSliderState, timeStateUpdater, onChange);
                return Unit.INSTANCE;
            default:
                // The default kind sets the fourth state false for either flag value. Only a true
                // argument also empties the first state's string, clears the list in second, sets
                // the fifth state false and runs the callback in third, in that order.
                boolean expanded = ((Boolean) obj).booleanValue();
                MutableState expandedState = (MutableState) this.fourth;
                expandedState.setValue(Boolean.FALSE);
                if (expanded) {
                    ((MutableState) this.first).setValue("");
                    ((androidx.compose.runtime.snapshots.SnapshotStateList) this.second).clear();
                    ((MutableState) this.fifth).setValue(Boolean.FALSE);
                    ((Function0) this.third).invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
