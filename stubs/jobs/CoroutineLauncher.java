// Library names: kotlinx.coroutines launch under the name jobs.CoroutineLauncher; see coroutines.BuildersKt.
package jobs;

public final class CoroutineLauncher extends coroutines.BuildersKt {
    private CoroutineLauncher() {}
}
