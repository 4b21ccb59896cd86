/*
 * A composable lambda with two forms chosen by kind: 0 renders FeedComponents.CommentComposer, and
 * any other value renders EventComposables.ExpandableCard. payload and extra are cast differently
 * in each form, and the second invoke argument is never read.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.ui2.EventComposables;

public final class StatefulComposableLambda implements Function2 {
    /**
     * Used in two ways. Kind 0 sets bit 1 on it before r0.e_2.N, while the other form passes it
     * unchanged as ExpandableCard's first argument.
     */
    public int changed;
    public String text;
    public boolean multiLine;
    public Function1 onChange;
    public Function0 onClick;
    public Object payload;
    public Object extra;
    public final int kind;

    public StatefulComposableLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        switch (kind) {
            case 0:
                {
                    // In this form payload is the field value, and extra is a string passed after
                    // text.
                    androidx.compose.ui.text.input.TextFieldValue fieldValue = (androidx.compose.ui.text.input.TextFieldValue) payload;
                    String detailText = (String) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    FeedComponents.CommentComposer(fieldValue, onChange, text, detailText, multiLine, onClick, composer, r0.e_2.N(changed | 1));
                    break;
                }
            default:
                {
                    // Here payload is a second change callback and extra is a second click
                    // callback.
                    Function1 secondaryChange = (Function1) payload;
                    Function0 secondaryClick = (Function0) extra;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
                    // r0.e_2.N gets the constant 1 here rather than changed | 1.
                    EventComposables.ExpandableCard(changed, text, multiLine, onChange, secondaryChange, onClick, secondaryClick, composer, r0.e_2.N(1));
                    break;
                }
        }
        return Unit.INSTANCE;
    }
}
