/*
 * Composable lambda that replays one of two discussion composables with arguments held in its
 * public fields, choosing by the variant id fixed at construction. Callers fill the fields after
 * constructing it, then the runtime invokes it with a Composer; the second argument is ignored.
 * The generic fields hold different types in each variant, so they must be filled to match the
 * chosen variant.
 */
package app.feed2;

import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.ReactionType;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Runs the discussion composables with the captured fields.
 */
public final class DiscussionContentInvoker implements Function2 {
    public final int classId;
    public ConcertDiscussion discussion;
    public String text;
    public boolean isLiked;
    public Function0 onClick;
    public int flags;
    public Object leadingValue;
    public Object trailingValue;
    public Function onAction;
    public Function onSecondary;
    public Function onTertiary;
    public Function onQuaternary;
    public Function onQuinary;

    public DiscussionContentInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                // Variant 0 needs leadingValue and trailingValue to be Strings and each callback
                // field to be the function arity cast here, or the call fails with a
                // ClassCastException; the stored flags get 1 ORed in before normalization.
                DiscussionComposablesKt.ConcertDetail(this.discussion, this.text, (String) this.leadingValue, (String) this.trailingValue, this.isLiked, (Function2) this.onAction, (Function3) this.onQuinary, (Function2) this.onSecondary, (Function2) this.onTertiary, (Function2) this.onQuaternary, this.onClick, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1), 0);
                break;
            default:
                DiscussionComposablesKt.ReactionBar(this.discussion, this.text, this.isLiked, (ReactionType) this.leadingValue, this.onClick, (Function0) this.trailingValue, (Function1) this.onAction, (Function0) this.onSecondary, (Function1) this.onTertiary, (Function0) this.onQuaternary, (Function0) this.onQuinary, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1), 0);
                break;
        }
        return Unit.INSTANCE;
    }
}
