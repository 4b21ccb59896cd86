// Library names: Updater.set under the invented name app.eventdetail.Updater that the first commit's
// files use; members from r0.Calls.
package app.eventdetail;

public final class Updater extends r0.Calls {
    private Updater() {}
}
