// Library names: Updater.set under the invented name app.eventdetail.Updaters that the first commit's
// files use; members from r0.Calls.
package app.eventdetail;

public final class Updaters extends r0.Calls {
    private Updaters() {}
}
