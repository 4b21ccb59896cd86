/*
 * Setter callback that writes its argument into one MutableState, after a type check picked by
 * variant. Boolean variants 0 to 10 store the value unchanged, as do String variants 11 to 15, 17
 * to 19 and 21 to 23 and the default. Article variants 25 and 26 do the same. Variant 16 stores
 * true for its Offset, and variant 20 stores true only when given true. Variants 24 and 27 store a
 * cast String or Integer.
 */
package app.ui2;

import com.lanroria.promusica.models.Article;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateSetter implements Function1 {

    public final int variant;
    /**
     * Assigned after construction; a call while it is still null throws NullPointerException.
     */
    public androidx.compose.runtime.MutableState state;

    @Override
    public final Object invoke(Object value) {
        switch(variant) {
            case 0:
                ((Boolean) value).booleanValue();
                // Unboxing the Boolean first rejects null with NullPointerException and any other
                // type with ClassCastException, so only a real Boolean reaches the state.
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 1:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 2:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 3:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 4:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 5:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 6:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 7:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 8:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 9:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 10:
                ((Boolean) value).booleanValue();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 11:
                ((String) value).getClass();
                // getClass on the cast String rejects null before the write; non-String input
                // fails the cast.
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 12:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 13:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 14:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 15:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 16:
                androidx.compose.ui.geometry.Offset offset = (androidx.compose.ui.geometry.Offset) value;
                // Stores true for every Offset; the position itself does not reach the state.
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 17:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 18:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 19:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 20:
                // false leaves the state as it is, so once true, this variant never sets it back
                // to false.
                if (((Boolean) value).booleanValue()) {
                    this.state.setValue(Boolean.TRUE);
                }
                return Unit.INSTANCE;
            case 21:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 22:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 23:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 24:
                // Unlike the other String variants, a null passes the cast and is stored.
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            case 25:
                ((Article) value).getClass();
                // Article values are null-checked like the String variants.
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 26:
                ((Article) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
            case 27:
                // An Integer, null included, is stored as is.
                this.state.setValue((Integer) value);
                return Unit.INSTANCE;
            // Any variant above 27 or below 0 lands here and behaves like the String variants.
            default:
                ((String) value).getClass();
                this.state.setValue(value);
                return Unit.INSTANCE;
        }
    }

    public StateSetter(int variant) {
        this.variant = variant;
    }
}
