// Library names: androidx.compose.runtime states, the Composer companion and the mutation policy under
// the obfuscated names (package r0) that the first commit's Kotlin files use. Java callers name the
// real classes (stubs/README.md, "Library names: conventions").
package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SnapshotMutationPolicy
import androidx.compose.runtime.structuralEqualityPolicy

typealias x0_2<T> = androidx.compose.runtime.MutableState<T>
typealias u2_2<T> = androidx.compose.runtime.State<T>
typealias k2_2 = androidx.compose.runtime.MutableIntState
typealias i2_2 = androidx.compose.runtime.MutableFloatState
typealias m2_2 = androidx.compose.runtime.MutableLongState
typealias g0_2 = androidx.compose.runtime.DisposableEffectScope
typealias o1_2 = androidx.compose.runtime.ScopeUpdateScope

/** Composer.Companion: [a] is Composer.Empty, the marker of a slot not remembered yet. */
object m_2 {
    @JvmField val a: Any = Composer.Empty
}

/** The snapshot mutation policies: [e] is structuralEqualityPolicy(). */
object y0_2 {
    @JvmField val e: SnapshotMutationPolicy<Any?> = structuralEqualityPolicy()
}

// The states' values read and written in the decompiled (getter/setter) form.
fun <T> androidx.compose.runtime.State<T>.getValue(): T = value
fun <T> androidx.compose.runtime.MutableState<T>.setValue(value: T) { this.value = value }
fun androidx.compose.runtime.IntState.getIntValue(): Int = intValue
fun androidx.compose.runtime.MutableIntState.setIntValue(value: Int) { intValue = value }
fun androidx.compose.runtime.FloatState.getFloatValue(): Float = floatValue
fun androidx.compose.runtime.MutableFloatState.setFloatValue(value: Float) { floatValue = value }
fun androidx.compose.runtime.LongState.getLongValue(): Long = longValue
fun androidx.compose.runtime.MutableLongState.setLongValue(value: Long) { longValue = value }
