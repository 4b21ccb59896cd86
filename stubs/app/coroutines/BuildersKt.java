// Library names: kotlinx.coroutines launch under the name app.coroutines.BuildersKt; see coroutines.BuildersKt.
package app.coroutines;

public final class BuildersKt extends coroutines.BuildersKt {
    private BuildersKt() {}
}
