// Library names: kotlinx.coroutines launch under the name kc.BuildersKt; see coroutines.BuildersKt.
package kc;

public final class BuildersKt extends coroutines.BuildersKt {
    private BuildersKt() {}
}
