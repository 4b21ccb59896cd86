// Library names: R8's merged class x.c_2 of androidx.compose.foundation.layout (SpacerKt and the
// window-insets paddings): a(modifier, alignment, propagateMinConstraints, content, composer, changed,
// default) is BoxWithConstraints; b(modifier, composer) is Spacer (R8 folded changed = 0), g imePadding,
// h navigationBarsPadding, i statusBarsPadding, c the empty insets WindowInsets(0, 0, 0, 0) (a
// reading: a composable singleton returns it without a composer, so no system-bar insets).
package x;

import androidx.compose.foundation.layout.BoxWithConstraintsKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.foundation.layout.WindowInsetsKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function3;

public final class c_2 {
    private c_2() {}

    public static void a(Modifier modifier, Alignment alignment, boolean propagateMinConstraints, Function3 content, Composer composer, int changed, int defaults) {
        BoxWithConstraintsKt.BoxWithConstraints(modifier, alignment, propagateMinConstraints, content, composer, changed, defaults);
    }

    public static void b(Modifier modifier, Composer composer) {
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static WindowInsets c() {
        return WindowInsetsKt.WindowInsets(0, 0, 0, 0);
    }

    public static Modifier g(Modifier modifier) {
        return WindowInsetsPadding_androidKt.imePadding(modifier);
    }

    public static Modifier h(Modifier modifier) {
        return WindowInsetsPadding_androidKt.navigationBarsPadding(modifier);
    }

    public static Modifier i(Modifier modifier) {
        return WindowInsetsPadding_androidKt.statusBarsPadding(modifier);
    }
}
