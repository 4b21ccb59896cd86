package app.ui2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoaderRunContinuation extends ContinuationImpl {
    public Object result;
    /**
     * High bit is set on resume; lower bits hold the suspension point.
     */
    public int label;
    public final Loader owner;

    public LoaderRunContinuation(Loader loader, ContinuationImpl completion) {
        super(completion);
        owner = loader;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the call as resumed so the suspend function continues its state machine
        label |= 0x80000000;
        // Re-enters run with a null first argument; the state saved in this continuation supplies
        // what it needs.
        return Loader.run(owner, null, this);
    }
}
