/*
 * Renders one of three composables, chosen by flags, inside the Composer passed as the first
 * argument, and ignores the second argument. The fields are set after construction and passed
 * straight through. payload is cast to the type the chosen case needs, so a mismatched payload
 * fails with ClassCastException when invoke runs.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import com.lanroria.promusica.models.ConcertEvent;
import parcel.creators.BorderStroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ConcertEventActionLambda implements Function2 {

    public ConcertEventActionLambda(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        switch (flags) {
            case 0: {
                Composer $this$NavigationBar = (Composer) p0;
                // Case 0 passes a fixed 55 to ComposeUtils.N and gives index to LabelItem as an
                // ordinary argument. The other cases feed index | 1 into N instead, so index 6
                // becomes 7.
                int $dirty = ComposeUtils.N(55);
                ComposeCommon.LabelItem(this.index, (String) this.payload, this.flag, $this$NavigationBar, $dirty);
                break;
            }
            case 1: {
                Composer $this$Button = (Composer) p0;
                int $dirty = ComposeUtils.N(this.index | 1);
                BorderStroke.ActionButton(this.flag, (Function0) this.payload, $this$Button, $dirty);
                break;
            }
            default: {
                Composer $this$Button = (Composer) p0;
                int $dirty = ComposeUtils.N(this.index | 1);
                BorderStroke.ConcertEventRow((ConcertEvent) this.payload, this.flag, $this$Button, $dirty);
            }
        }
        Unit unit = Unit.INSTANCE;
        return unit;
    }

    public boolean flag;
    public int index;
    // a String, a Function0 or a ConcertEvent, depending on flags
    public Object payload;
    public final int flags;
}
