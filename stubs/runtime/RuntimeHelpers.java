// Library names: the runtime helper holder under the invented name runtime.RuntimeHelpers that the first
// commit's files use; its members are r0.Calls's (updateChangedFlags, Updater.set ...), each one call
// into androidx.compose.runtime.
package runtime;

public final class RuntimeHelpers extends r0.Calls {
    private RuntimeHelpers() {}
}
