/*
 * Closes something by passing false to onToggle and then running onDone; the variant id only
 * decides whether onDone may be null.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Calls onToggle(false), then onDone.
 */
public final class DismissAndNotify implements Function0 {
    public final int classId;
    public Function0 onDone;
    public Function1 onToggle;

    public DismissAndNotify(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        Function1 function1;
        Function0 function0;
        switch (this.classId) {
            case 0:
                function1 = this.onToggle;
                function0 = this.onDone;
                // onToggle must be set and runs first in every variant, so onDone only runs after
                // false has been delivered.
                function1.invoke(Boolean.FALSE);
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 1:
                function1 = this.onToggle;
                function0 = this.onDone;
                function1.invoke(Boolean.FALSE);
                // Variant 1 calls onDone without a null check, so this variant needs onDone to be
                // set.
                function0.invoke();
                return Unit.INSTANCE;
            default:
                function1 = this.onToggle;
                function0 = this.onDone;
                function1.invoke(Boolean.FALSE);
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
        }
    }
}
