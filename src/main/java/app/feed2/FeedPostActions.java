/*
 * Builds the body of a post's menu as a three-argument composable lambda whose second argument is
 * the composer and third the change flags. It always shows one entry whose click action is a
 * MenuActionRunner over the menu callback, scope, context and post, then either two entries or one
 * depending on ownMenu. Each click action is cached in the composer's remembered-value slots and
 * rebuilt only when a value it captures changes, so recompositions reuse the same instance.
 */
package app.feed2;

import android.content.Context;

import com.lanroria.promusica.models.FeedPost;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import app.menu.MenuActionRunner;

public final class FeedPostActions implements Function3 {
    public Function1 menuCallback;
    public kotlinx.coroutines.CoroutineScope scope;
    public Context context;
    public FeedPost post;
    public boolean ownMenu;
    public Function0 firstAction;
    public Function0 secondAction;
    public Function0 otherAction;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Function1 menuCallback = this.menuCallback;
        kotlinx.coroutines.CoroutineScope scope = this.scope;
        Context context = this.context;
        FeedPost post = this.post;
        boolean ownMenu = this.ownMenu;
        Function0 firstAction = this.firstAction;
        Function0 secondAction = this.secondAction;
        Function0 otherAction = this.otherAction;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int iIntValue = (Integer) obj3;
        // The mask 17 keeps bits 0 and 4; only a result of 16 (bit 4 set, bit 0 clear) lets a
        // skipping composer jump past the whole body, while flags of 17 or 0 always draw it.
        if ((iIntValue & 17) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.runtime.internal.ComposableLambda captionStyle = FeedComposables.CaptionStyle;
            // The non-short-circuit | makes every changed and changedInstance call run on each
            // pass, so each one compares and records its argument even when an earlier one already
            // reported a change.
            boolean changed = composer.changed(menuCallback) | composer.changedInstance(scope) | composer.changedInstance(context) | composer.changedInstance(post);
            Object postAction = composer.rememberedValue();
            Object empty = r0.m_2.a;
            // A new runner is built on first composition, when the slot still holds r0.m_2.a, or
            // when any captured input changed; otherwise the remembered instance is reused.
            if (changed || postAction == empty) {
                MenuActionRunner runner = new MenuActionRunner(2);
                postAction = runner;
                runner.callback = menuCallback;
                runner.scope = scope;
                runner.context = context;
                runner.item = post;
                // Orders the field writes on the new object before its reference is stored in the
                // slot, so whoever reads the remembered value sees the filled fields.
                VarHandle.storeStoreFence();
                composer.updateRememberedValue(postAction);
            }
            n0.s_2.b(captionStyle, (Function0) postAction, null, FeedComposables.ReactionIcon, null, false, null, null, composer, 3078, 500);
            if (ownMenu) {
                // The two branches use distinct group keys, which keeps their remembered slots
                // apart, so flipping ownMenu swaps groups instead of reading the other branch's
                // cached actions.
                composer.startReplaceGroup(-185288247);
                androidx.compose.runtime.internal.ComposableLambda commentIcon = FeedComposables.CommentIcon;
                boolean firstChanged = composer.changed(menuCallback) | composer.changed(firstAction);
                Object firstItemAction = composer.rememberedValue();
                if (firstChanged || firstItemAction == empty) {
                    // This entry is keyed only on the menu callback and firstAction, so a change
                    // in post or scope does not rebuild it.
                    DismissAndNotify dismissAndNotify = new DismissAndNotify(0);
                    firstItemAction = dismissAndNotify;
                    dismissAndNotify.onToggle = menuCallback;
                    dismissAndNotify.onDone = firstAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(firstItemAction);
                }
                n0.s_2.b(commentIcon, (Function0) firstItemAction, null, FeedComposables.PlaceholderColor, null, false, null, null, composer, 3078, 500);
                androidx.compose.runtime.internal.ComposableLambda dividerLine = FeedComposables.DividerLine;
                boolean secondChanged = composer.changed(menuCallback) | composer.changed(secondAction);
                Object secondItemAction = composer.rememberedValue();
                if (secondChanged || secondItemAction == empty) {
                    DismissAndNotify dismissAndNotify = new DismissAndNotify(1);
                    secondItemAction = dismissAndNotify;
                    dismissAndNotify.onToggle = menuCallback;
                    dismissAndNotify.onDone = secondAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(secondItemAction);
                }
                n0.s_2.b(dividerLine, (Function0) secondItemAction, null, FeedComposables.DividerLineIcon, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-184367206);
                androidx.compose.runtime.internal.ComposableLambda emptyState = FeedComposables.EmptyState;
                boolean otherChanged = composer.changed(menuCallback) | composer.changed(otherAction);
                Object otherItemAction = composer.rememberedValue();
                if (otherChanged || otherItemAction == empty) {
                    // The single entry of this branch uses DismissAndNotify variant 2 and is keyed
                    // on the menu callback and otherAction.
                    DismissAndNotify dismissAndNotify = new DismissAndNotify(2);
                    otherItemAction = dismissAndNotify;
                    dismissAndNotify.onToggle = menuCallback;
                    dismissAndNotify.onDone = otherAction;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(otherItemAction);
                }
                n0.s_2.b(emptyState, (Function0) otherItemAction, null, FeedComposables.AccentStyle, null, false, null, null, composer, 3078, 500);
                composer.endReplaceGroup();
            }
        }
        return Unit.INSTANCE;
    }
}
