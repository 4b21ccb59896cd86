/*
 * A click handler that writes a message status into statusState or flips a Boolean there, and also
 * calls r1.b_2.a with the haptic bridge and 9.
 */
package app.ui2;

import androidx.compose.ui.hapticfeedback.HapticFeedback;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessageStatusAction implements Function0 {

    public MessageStatusAction(int flags) {
        this.flags = flags;
    }

    @Override
    public final Object invoke() {
        switch (flags) {
            case 0:
                // Cases 0 and 1 make that call before storing the enum value, while the default
                // case makes it after the write.
                r1.b_2.a(bridge, 9);
                statusState.setValue(MessageStatus.RECEIVED);
                break;
            case 1:
                r1.b_2.a(bridge, 9);
                statusState.setValue(MessageStatus.SENT);
                break;
            default:
                // The default case treats statusState as a Boolean, so it needs a different state
                // from cases 0 and 1, which store MessageStatus values. A null value throws on
                // unboxing.
                Object value = statusState.getValue();
                Boolean it = (Boolean) value;
                statusState.setValue(!it);
                r1.b_2.a(bridge, 9);
                break;
        }
        return Unit.INSTANCE;
    }

    public HapticFeedback bridge;
    public MutableState statusState;
    public final int flags;
}
