/*
 * Composable body for the post editor, with two variants chosen by kind. Kind 0 draws the publish
 * button. It remembers a FeedPostShareAction built from the captured scope, post, view model,
 * context, haptics and states, and rebuilds it only when an input changes. Any other kind draws a
 * titled container with a back button that calls onDismiss and a ShareSheetContent form filled
 * from the same fields. The post and session fields are untyped because their meaning differs by
 * kind: a FeedPost and a HapticFeedback for kind 0, and the post text and a Function0 callback
 * otherwise.
 */
package app.ui2;

import android.content.Context;

import ca.WidgetKit;
import app.editorial.AppColors;
import com.lanroria.promusica.models.FeedPost;
import viewmodel.FeedViewModel;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;
import app.feed2.ScreenContentLambda;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class PostEditorLambda implements Function2 {
    public Function0 onDismiss;
    public CoroutineScope scope;
    public Context context;
    public MutableState editorState;
    public FeedViewModel viewModel;
    public String postId;
    public boolean enabled;
    public MutableState photoState;
    public MutableState visibleState;
    public MutableState errorState;
    public MutableState busyState;
    public Object post;
    public Object session;
    public final int kind;

    public PostEditorLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0: {
                FeedPost post = (FeedPost) this.post;
                androidx.compose.ui.hapticfeedback.HapticFeedback session = (androidx.compose.ui.hapticfeedback.HapticFeedback) this.session;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                // When the low two bits of changedArg equal 2 and the composer is skipping, the
                // group is skipped; for example, a changedArg of 6 gives 6 & 3 = 2.
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The non-short-circuit | runs every changed check on every pass, so Compose
                    // records each input's slot each time.
                    boolean changed = composer.changedInstance(scope) | composer.changed(postId) | composer.changedInstance(post) | composer.changedInstance(viewModel) | composer.changed(editorState) | composer.changedInstance(context) | composer.changedInstance(session) | composer.changed(onDismiss);
                    Object action = composer.rememberedValue();
                    // A new action is built when any input changed or when the remembered value
                    // equals r0.m_2.a.
                    if (changed || action == r0.m_2.a) {
                        FeedPostShareAction shareAction = new FeedPostShareAction();
                        action = shareAction;
                        shareAction.scope = scope;
                        shareAction.text = postId;
                        shareAction.post = post;
                        shareAction.viewModel = viewModel;
                        shareAction.context = context;
                        // The states are wired across names. photoState goes to loadingState,
                        // editorState to errorState, visibleState to resultState, errorState to
                        // expandedState and busyState to visibleState. Keep this mapping intact
                        // when editing.
                        shareAction.loadingState = photoState;
                        shareAction.errorState = editorState;
                        shareAction.resultState = visibleState;
                        shareAction.bridge = session;
                        shareAction.onDone = onDismiss;
                        shareAction.expandedState = errorState;
                        shareAction.visibleState = busyState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(action);
                    }
                    // visibleState is read here for the button's Boolean argument, so a change to
                    // it recomposes this body.
                    WidgetKit.outlinedButton("PUBLIKOVAT", (Function0) action, null, enabled, (Boolean) visibleState.getValue(), AppColors.primary, composer, 196614);
                }
                break;
            }
            default: {
                String text = (String) this.post;
                Function0 callback = (Function0) this.session;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
                if ((((Integer) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    ScreenContentLambda backButton = new ScreenContentLambda(13);
                    backButton.block = onDismiss;
                    VarHandle.storeStoreFence();
                    androidx.compose.runtime.internal.ComposableLambda navigationIcon = z0.b_2.c(314043142, backButton, composer);
                    ShareSheetContent form = new ShareSheetContent();
                    form.scope = scope;
                    form.context = context;
                    form.pendingStateD = editorState;
                    form.viewModel = viewModel;
                    form.userId = postId;
                    form.message = text;
                    form.callback = callback;
                    form.enabled = enabled;
                    form.pendingStateB = photoState;
                    form.pendingStateC = visibleState;
                    form.pendingStateE = errorState;
                    form.pendingStateF = busyState;
                    VarHandle.storeStoreFence();
                    WidgetKit.titledContainer(null, "Upravit p\u0159\u00edsp\u011bvek", navigationIcon, z0.b_2.c(1599105671, form, composer), false, composer, 224640, 3);
                }
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
