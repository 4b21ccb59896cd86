// Library names: kotlinx.coroutines launch under the name coroutines.CoroutineLauncher; see coroutines.BuildersKt.
package coroutines;

public final class CoroutineLauncher extends coroutines.BuildersKt {
    private CoroutineLauncher() {}
}
