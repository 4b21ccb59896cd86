// Library names: kotlinx.coroutines launch under the name tasks.BuildersKt; see coroutines.BuildersKt.
package tasks;

public final class BuildersKt extends coroutines.BuildersKt {
    private BuildersKt() {}
}
