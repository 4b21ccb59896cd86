// Library names: the material icon Icons.Filled.Close under the invented holder name
// rejection.ListUtils (rejectIcon: the "Zamítnout" and "Odebrat ověření" buttons).
package rejection;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ListUtils {
    private ListUtils() {}

    public static ImageVector rejectIcon() {
        return CloseKt.getClose(Icons.Filled.INSTANCE);
    }
}
