// Library names: kotlinx.coroutines launch under the name tasks.Launchers; see coroutines.BuildersKt.
package tasks;

public final class Launchers extends coroutines.BuildersKt {
    private Launchers() {}
}
