/*
 * Function2 body that Compose invokes with a composer and a change mask. Case 0 and the default
 * share one block, so any caseIndex runs it: it either skips the group or passes the stored
 * snackbar host state to n0.q5_2.i.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ComposeContentLambda implements Function2<Object, Object, Object> {
    public final int caseIndex;
    public androidx.compose.material3.SnackbarHostState content;

    public ComposeContentLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke(Object composer, Object changed) {
        switch (caseIndex) {
            case 0: default: {
                // skip when the composer allows it, otherwise compose the content
                androidx.compose.runtime.Composer c = (androidx.compose.runtime.Composer) composer;
                int mask = ((Integer) changed).intValue();
                // The group is skipped only when the low two bits of the mask equal 2 and the
                // composer reports skipping allowed. For example, mask 6 gives 6 & 3 = 2, while
                // mask 7 gives 3 and composes.
                if ((mask & 3) == 2 && c.getSkipping()) {
                    c.skipToGroupEnd();
                } else {
                    n0.q5_2.i(content, null, null, c, 6);
                }
                return Unit.INSTANCE;
            }
        }
    }
}
