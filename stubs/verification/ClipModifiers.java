// Library names: the material icon Icons.Filled.Verified under the invented holder name
// verification.ClipModifiers (verifyIcon: the "Ověřit profil" button).
package verification;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.VerifiedKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class ClipModifiers {
    private ClipModifiers() {}

    public static ImageVector verifyIcon() {
        return VerifiedKt.getVerified(Icons.Filled.INSTANCE);
    }
}
