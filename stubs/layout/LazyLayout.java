// Library names: the content-less Spacer (x.c_2.b) under the invented holder name layout.LazyLayout.
package layout;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class LazyLayout {
    private LazyLayout() {}

    public static void Spacer(Modifier modifier, Composer composer) {
        x.c_2.b(modifier, composer);
    }
}
