// Library names: rememberComposableLambda under the obfuscated name z0.b_2.c that the first commit's
// files use: the content lambda of a call, remembered in the caller's composition (a @Composable of
// the runtime, called here in its compiled form with the caller's composer).
package z0;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public class b_2 {
    protected b_2() {}

    public static ComposableLambda c(int key, Object block, Composer composer) {
        return ComposableLambdaKt.rememberComposableLambda(key, true, block, composer, 0);
    }
}
