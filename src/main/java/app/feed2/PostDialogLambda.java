package app.feed2;

import android.content.Context;

import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.FeedPost;

import java.lang.invoke.VarHandle;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import actions.ActionBridge;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.internal.ComposableLambda;
import lambdas.ComposableLambdaFactory;
import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import app.ui2.PostEditorLambda;
import androidx.compose.ui.Modifier;
import viewmodel.FeedViewModel;
import ca.WidgetKit;

/**
 * id 0 forwards to ConcertCard; any other id builds the post editor dialog.
 */
public final class PostDialogLambda implements Function2 {
    public Function0 onDismiss;
    public String postId;
    public boolean isEdit;
    public Object post;
    public Object extra;
    public Object title;
    public Object state;
    public Object context;
    public Object image;
    public Function onAction;
    public Object stateU;
    public Object stateV;
    public Object stateW;
    public Object stateX;
    public final int id;

    @Override
    public final Object invoke(final Object obj, Object obj2) {
        switch (this.id) {
            case 0:
                DiscussionComposablesKt.ConcertCard((ConcertDiscussion) this.post, this.postId, (String) this.extra, (String) this.title, this.isEdit, (Function3) this.state, (Function2) this.context, (Function2) this.image, (Function1) this.stateV, this.onDismiss, (Function2) this.onAction, (Function2) this.stateU, (Function1) this.stateW, (Modifier) this.stateX, (Composer) obj, ComposeUtils.updateChangedFlags(1), 0, 0);
                break;
            default:
                Composer composer = (Composer) obj;
                // Low bits equal to 2 mean no parameters changed, so an already skipping composer
                // skips the whole group.
                if ((((Integer) obj2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // A non-null post gives the share title; null means a new post.
                    String str = ((FeedPost) this.post) != null ? "Sdílet příspěvek" : "Nový příspěvek";
                    ScreenContentLambda screenContent = new ScreenContentLambda(10);
                    screenContent.block = this.onDismiss;
                    // Fence so onDismiss is visible before the lambda is wrapped.
                    VarHandle.storeStoreFence();
                    ComposableLambda create = ComposableLambdaFactory.create(-821694569, screenContent, composer);
                    PostEditorLambda editor = new PostEditorLambda(0);
                    editor.scope = (CoroutineScope) this.extra;
                    editor.postId = this.postId;
                    editor.post = (FeedPost) this.post;
                    editor.viewModel = (FeedViewModel) this.title;
                    editor.state = (MutableState) this.state;
                    editor.context = (Context) this.context;
                    editor.actions = (ActionBridge) this.image;
                    editor.onAction = (Function0) this.onAction;
                    editor.isEdit = this.isEdit;
                    editor.stateU = (MutableState) this.stateU;
                    editor.stateV = (MutableState) this.stateV;
                    editor.stateW = (MutableState) this.stateW;
                    editor.stateX = (MutableState) this.stateX;
                    // Fence after filling all editor fields and before the wrapper may read them.
                    VarHandle.storeStoreFence();
                    WidgetKit.titledContainer(null, str, create, ComposableLambdaFactory.create(1324871896, editor, composer), false, composer, 224256, 3);
                }
                break;
        }
        return Unit.INSTANCE;
    }

    public PostDialogLambda(final int id) {
        this.id = id;
    }
}
