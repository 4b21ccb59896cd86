// Library names: the navigation-bar window insets (a composable getter) read with the composer a
// decompiled caller passes, for h9.c_2.F; Java calls the getter's compiled form directly.
package h9;

import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsets_androidKt;
import androidx.compose.runtime.Composer;

final class InsetsCalls {
    private InsetsCalls() {}

    static WindowInsets navigationBars(Composer composer) {
        return WindowInsets_androidKt.getNavigationBars(WindowInsets.Companion, composer, 0);
    }
}
