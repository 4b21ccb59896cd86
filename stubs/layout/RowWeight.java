// Library names: RowScope.weight under the invented holder name layout.RowWeight (as RowWeights):
// weight(w) is RowScopeInstance.weight on an empty Modifier with fill = true, as x.o1_2.a.
package layout;

import androidx.compose.ui.Modifier;

public final class RowWeight {
    private RowWeight() {}

    public static Modifier weight(float weight) {
        return x.o1_2.a(weight);
    }
}
