// Library names: the runtime helper holder under the invented name runtime.GroupFlags that the first
// commit's files use; its members are r0.Calls's (updateChangedFlags, Updater.set ...), each one call
// into androidx.compose.runtime.
package runtime;

public final class GroupFlags extends r0.Calls {
    private GroupFlags() {}
}
