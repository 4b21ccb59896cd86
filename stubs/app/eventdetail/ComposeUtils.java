// Library names: the runtime helper holder under the invented name app.eventdetail.ComposeUtils that
// the first commit's files use; its members are r0.Calls's (updateChangedFlags, Updater.set, state
// factories), each one call into androidx.compose.runtime.
package app.eventdetail;

public final class ComposeUtils extends r0.Calls {
    private ComposeUtils() {}
}
