/*
 * Coroutine body, written as a Kotlin suspend-lambda state machine, that waits on one
 * bounds-update loop of the host's owner view. Kind 0 waits on the accessibility delegate's loop,
 * and any other kind waits on the content capture manager's. invoke builds a fresh instance for
 * the given continuation through create and starts it with Unit.
 */
package app.player;

import app.coroutines.CoroutineScope;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import net.renvanix.Logger;

public final class SuspendInvokeLambda extends SuspendLambda implements Function2 {
    public final int kind;
    public final ComposeHost host;
    /**
     * State is 0 before the loop is called and 1 after; any other value reports a resume before
     * invoke.
     */
    public int state;

    public SuspendInvokeLambda(ComposeHost composeHost, Continuation continuation, int i) {
        super(2, continuation);
        this.kind = i;
        this.host = composeHost;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object obj, Continuation continuation) {
        // The new instance keeps this kind and host and binds the given continuation.
        switch (this.kind) {
            case 0:
                return new SuspendInvokeLambda(this.host, continuation, 0);
            default:
                return new SuspendInvokeLambda(this.host, continuation, 1);
        }
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        return ((SuspendInvokeLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                switch (this.state) {
                    case 0:
                        {
                            // Rethrows if the value this step was resumed with is a failure.
                            ResultKt.throwOnFailure(obj);
                            AndroidComposeView androidComposeView = this.host.owner;
                            // State becomes 1 before the call, so if the loop suspends, the later
                            // resume takes case 1 and just finishes with Unit.
                            this.state = 1;
                            Object outcome = androidComposeView.accessibilityDelegate.boundsUpdatesEventLoop(this);
                            // Only the suspended marker is passed up, which makes the caller
                            // suspend. Any other return means the loop already ended, and Unit is
                            // returned.
                            if ((outcome != coroutineSingletons ? unit : outcome) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        }
                    case 1:
                        // On resuming after a suspension, a failure is rethrown; otherwise the
                        // result is Unit.
                        ResultKt.throwOnFailure(obj);
                        break;
                    default:
                        Logger.throwState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
                return unit;
            default:
                switch (this.state) {
                    case 0:
                        {
                            ResultKt.throwOnFailure(obj);
                            AndroidComposeView androidComposeView = this.host.owner;
                            this.state = 1;
                            // These are the same steps as kind 0, run against the content capture
                            // manager.
                            Object outcome = androidComposeView.contentCaptureManager.boundsUpdatesEventLoop(this);
                            if ((outcome != coroutineSingletons ? unit : outcome) == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                            break;
                        }
                    case 1:
                        ResultKt.throwOnFailure(obj);
                        break;
                    default:
                        Logger.throwState("call to 'resume' before 'invoke' with coroutine");
                        return null;
                }
                return unit;
        }
    }
}
