// Library names: the material icon Icons.Filled.Check under the invented holder name
// approval.PaddingModifiers (approveIcon: the "Schválit" buttons).
package approval;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CheckKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class PaddingModifiers {
    private PaddingModifiers() {}

    public static ImageVector approveIcon() {
        return CheckKt.getCheck(Icons.Filled.INSTANCE);
    }
}
