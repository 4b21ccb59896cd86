// Library names: androidx.compose.foundation.layout.ColumnScopeInstance under its R8 name x.x_2:
// a is the instance handed to column content, b(modifier) is ColumnScope.weight(1f) (R8 folded the
// constant arguments).
package x;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class x_2 {
    public static final ColumnScope a = ColumnScopeInstance.INSTANCE;

    private x_2() {}

    public static Modifier b(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1f, true);
    }
}
