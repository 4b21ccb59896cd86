// Library names: the R8-merged class eb.i_2 (kotlin.comparisons, compose-ui geometry and window,
// material icons) in the calling form the decompiled files use: j compareValues, d an Offset packed as
// Compose packs it (x's bits high, y's low), A/C the Filled Email/Info icons (read off what they mark:
// e-mail field, "Kontaktovat podporu", "Nápověda", "Informace o zrušení"), b Dialog in its compiled
// form with the caller's composer and flags.
package eb;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.EmailKt;
import androidx.compose.material.icons.filled.InfoKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.window.AndroidDialog_androidKt;
import androidx.compose.ui.window.DialogProperties;
import kotlin.Unit;
import kotlin.comparisons.ComparisonsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class i_2 {
    private i_2() {}

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static int j(Comparable a, Comparable b) { return ComparisonsKt.compareValues(a, b); }

    public static long d(float x, float y) { return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL); }

    public static ImageVector A() { return EmailKt.getEmail(Icons.Filled.INSTANCE); }

    public static ImageVector C() { return InfoKt.getInfo(Icons.Filled.INSTANCE); }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void b(Function0<Unit> onDismissRequest, DialogProperties properties, Function2 content, Composer composer, int changed, int defaults) {
        AndroidDialog_androidKt.Dialog(onDismissRequest, properties, content, composer, changed, defaults);
    }
}
