// Library names: ColumnScope.weight(1f, fill = true) on a modifier under the invented holder name
// layouts.ColumnModifiers (expand). Java, as ColumnScopeInstance is internal to Kotlin.
package layouts;

import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.Modifier;

public final class ColumnModifiers {
    private ColumnModifiers() {}

    public static Modifier expand(Modifier modifier) {
        return ColumnScopeInstance.INSTANCE.weight(modifier, 1.0f, true);
    }
}
