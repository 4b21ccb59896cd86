// Library names: androidx.lifecycle.LifecycleOwner under the R8 name u_2 that Kotlin callers use; Java
// lines naming it are pointed at LifecycleOwner.
package androidx.lifecycle

typealias u_2 = LifecycleOwner
