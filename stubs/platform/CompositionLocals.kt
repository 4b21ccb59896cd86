// Library names: the ui platform's composition locals under the invented holder
// platform.CompositionLocals.
package platform

object CompositionLocals {
    @JvmField val LocalDensity = androidx.compose.ui.platform.LocalDensity
}
