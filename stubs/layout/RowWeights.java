// Library names: RowScope.weight under the invented holder name layout.RowWeights: weight(w) is
// RowScopeInstance.weight on an empty Modifier with fill = true, as x.o1_2.a (R8 folded the receiver).
package layout;

import androidx.compose.ui.Modifier;

public final class RowWeights {
    private RowWeights() {}

    public static Modifier weight(float weight) {
        return x.o1_2.a(weight);
    }
}
