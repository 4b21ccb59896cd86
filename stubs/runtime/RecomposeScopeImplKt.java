// Library names: the runtime helper holder under the name runtime.RecomposeScopeImplKt that the first
// commit's files use (unsafeUpdatedSource: the runtime's updateChangedFlags); its members are
// r0.Calls's, each one call into androidx.compose.runtime.
package runtime;

public final class RecomposeScopeImplKt extends r0.Calls {
    private RecomposeScopeImplKt() {}
}
