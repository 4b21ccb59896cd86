/*
 * Runs a deferred click chosen by kind. Kind 0 launches a coroutine on the CoroutineScope in
 * source with the PagerState in target and index. Any other kind calls the Function1 in source
 * with element index of the List in target.
 */
package app.ui2;

import java.util.List;

import kc.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DeferredListClickAction implements Function0 {
    /**
     * index, source and target must be assigned before invoke, and the types they must hold depend
     * on kind.
     */
    public int index;
    public Object source;
    public Object target;
    public final int kind;

    public DeferredListClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                BuildersKt.o((CoroutineScope) source, null, new a0.o0_2((androidx.compose.foundation.pager.PagerState) target, index, null, 1), 3);
                break;
            }
            default: {
                ((Function1) source).invoke(((List) target).get(index));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
