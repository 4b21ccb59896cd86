// Library names: an R8-merged DisposableEffectResult under the invented name effects.EffectResult;
// the kind the merged lambda app/ui2/DispatchLambda creates (6, NavHost's lifecycle effect)
// releases nothing.
package effects

import androidx.compose.runtime.DisposableEffectResult

class EffectResult(@JvmField val kind: Int) : DisposableEffectResult {
    override fun dispose() {}
}
