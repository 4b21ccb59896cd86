// Library names: kotlinx.coroutines launch under the name app.coroutines.CoroutineLauncher; see coroutines.BuildersKt.
package app.coroutines;

public final class CoroutineLauncher extends coroutines.BuildersKt {
    private CoroutineLauncher() {}
}
