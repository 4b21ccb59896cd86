// Library names: kotlinx.coroutines.flow types under the R8 names that Kotlin callers use: nc.l0
// MutableStateFlow. Java lines naming it are pointed at the real type.
package nc

typealias l0<T> = kotlinx.coroutines.flow.MutableStateFlow<T>
