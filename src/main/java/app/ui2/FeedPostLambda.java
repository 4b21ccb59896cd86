/*
 * Draws one control for a feed post through n0.q5_2.j and gives it a FeedPostActionLambda,
 * remembered across recompositions, as its Function0 argument. Both modes follow the same path:
 * skip when the composer allows it; otherwise compare the keyed inputs, rebuild and store the
 * action if needed, and pass it on. The two modes differ only in the action's mode and in the
 * styling arguments.
 */
package app.ui2;

import com.google.firebase.firestore.FirebaseFirestore;
import com.lanroria.promusica.models.FeedPost;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FeedPostLambda implements Function2 {
    /**
     * The mode is inverted when it is handed on: mode 0 builds FeedPostActionLambda(1), and any
     * other mode builds FeedPostActionLambda(0).
     */
    public final int mode;

    public FeedPostLambda(int mode) {
        this.mode = mode;
    }

    public androidx.compose.runtime.MutableState scrollState;
    public kotlinx.coroutines.CoroutineScope viewModel;
    public FirebaseFirestore firestore;
    public FeedPost post;
    public Function1 onOpen;

    @Override
    public final Object invoke(Object composer, Object changed) {
        Unit unit = Unit.INSTANCE;
        Object empty = r0.m_2.a;
        switch (this.mode) {
            case 0: {
                kotlinx.coroutines.CoroutineScope viewModel = this.viewModel;
                FirebaseFirestore firestore = this.firestore;
                FeedPost post = this.post;
                Function1 onOpen = this.onOpen;
                androidx.compose.runtime.MutableState scrollState = this.scrollState;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) composer;
                // When the low two bits of changed equal 2 and the composer is skipping, nothing
                // is emitted and the remembered action stays in place.
                if ((((Integer) changed).intValue() & 3) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    // viewModel, firestore and post are compared by instance, and onOpen with
                    // changed. All four calls run on every pass because the results are joined
                    // with | rather than ||.
                    boolean dirty = composer2.changedInstance(viewModel);
                    boolean dirty2 = dirty | composer2.changedInstance(firestore);
                    boolean dirty3 = dirty2 | composer2.changedInstance(post);
                    boolean dirty4 = dirty3 | composer2.changed(onOpen);
                    Object itemContent = composer2.rememberedValue();
                    // scrollState is stored into the action but is not a key, so a different
                    // scrollState on its own reuses the earlier action. The action is also rebuilt
                    // when the slot holds r0.m_2.a.
                    if (dirty4 || itemContent == empty) {
                        FeedPostActionLambda destination = new FeedPostActionLambda(1);
                        destination.scope = viewModel;
                        destination.firestore = firestore;
                        destination.post = post;
                        destination.onDone = onOpen;
                        destination.pendingState = scrollState;
                        itemContent = destination;
                        // The fence makes the five field writes visible before the action is
                        // published through updateRememberedValue.
                        VarHandle.storeStoreFence();
                        composer2.updateRememberedValue(itemContent);
                    }
                    Function0 onRetry = (Function0) itemContent;
                    androidx.compose.foundation.layout.PaddingValues contentPadding = n0.j0.a;
                    // Mode 0 passes a color built by k1.o0_2.d and uses AppTypography.iconLambda
                    // as content. The default branch uses k1.u_2.f and AppTypography.labelLambda
                    // instead.
                    n0.q5_2.j(onRetry, null, false, null, n0.j0.f(0L, k1.o0_2.d(4294940672L), composer2, 13), null, AppTypography.iconLambda, composer2, 805306368, 494);
                }
                break;
            }
            default: {
                kotlinx.coroutines.CoroutineScope viewModel2 = this.viewModel;
                FirebaseFirestore firestore2 = this.firestore;
                FeedPost post2 = this.post;
                Function1 onOpen2 = this.onOpen;
                androidx.compose.runtime.MutableState scrollState2 = this.scrollState;
                androidx.compose.runtime.Composer composer3 = (androidx.compose.runtime.Composer) composer;
                if ((((Integer) changed).intValue() & 3) == 2 && composer3.getSkipping()) {
                    composer3.skipToGroupEnd();
                } else {
                    boolean dirty5 = composer3.changedInstance(viewModel2);
                    boolean dirty6 = dirty5 | composer3.changedInstance(firestore2);
                    boolean dirty7 = dirty6 | composer3.changedInstance(post2);
                    boolean dirty8 = dirty7 | composer3.changed(onOpen2);
                    Object itemContent2 = composer3.rememberedValue();
                    if (dirty8 || itemContent2 == empty) {
                        // Same flow as mode 0, except that FeedPostActionLambda(0) is built.
                        FeedPostActionLambda destination2 = new FeedPostActionLambda(0);
                        destination2.scope = viewModel2;
                        destination2.firestore = firestore2;
                        destination2.post = post2;
                        destination2.onDone = onOpen2;
                        destination2.pendingState = scrollState2;
                        itemContent2 = destination2;
                        VarHandle.storeStoreFence();
                        composer3.updateRememberedValue(itemContent2);
                    }
                    Function0 onRetry2 = (Function0) itemContent2;
                    androidx.compose.foundation.layout.PaddingValues contentPadding2 = n0.j0.a;
                    n0.q5_2.j(onRetry2, null, false, null, n0.j0.f(0L, k1.u_2.f, composer3, 13), null, AppTypography.labelLambda, composer3, 805306368, 494);
                }
                break;
            }
        }
        return unit;
    }
}
