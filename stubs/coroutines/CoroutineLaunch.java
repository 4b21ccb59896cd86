// Library names: kotlinx.coroutines launch under the name coroutines.CoroutineLaunch; see coroutines.BuildersKt.
package coroutines;

public final class CoroutineLaunch extends coroutines.BuildersKt {
    private CoroutineLaunch() {}
}
