// Library names: androidx.compose.foundation.layout.RowScopeInstance under its R8 name x.o1_2:
// a(weight) is RowScope.weight on an empty Modifier (R8 folded the receiver and fill = true).
package x;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.ui.Modifier;

public final class o1_2 {
    private o1_2() {}

    public static Modifier a(float weight) {
        return RowScopeInstance.INSTANCE.weight(Modifier.Companion, weight, true);
    }

    /** RowScope.align(alignment) on an empty Modifier (the VerticalAlignElement it makes). */
    public static Modifier b(androidx.compose.ui.Alignment.Vertical alignment) {
        return RowScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }
}
