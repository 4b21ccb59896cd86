// Library names: rememberScrollState (a composable) read with the composer a decompiled caller
// passes, for h9.c_2.F; Java calls the composable's compiled form directly (initial 0 by default).
package h9;

import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.Composer;

final class ScrollCalls {
    private ScrollCalls() {}

    static ScrollState rememberScrollState(Composer composer) {
        return ScrollKt.rememberScrollState(0, composer, 0, 1);
    }
}
