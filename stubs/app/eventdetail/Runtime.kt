// Library names: androidx.compose.runtime classes under the names in package app.eventdetail that
// the first commit's Kotlin files import (Composer, states, scopes). Java callers' imports point at
// the real classes (stubs/README.md, "Library names: conventions").
package app.eventdetail

typealias Composer = androidx.compose.runtime.Composer
typealias p_2 = androidx.compose.runtime.Composer
typealias UiComposer = androidx.compose.runtime.Composer
typealias CompositionContext = androidx.compose.runtime.CompositionContext
typealias MutableState<T> = androidx.compose.runtime.MutableState<T>
typealias x0_2<T> = androidx.compose.runtime.MutableState<T>
typealias ReadableState<T> = androidx.compose.runtime.State<T>
typealias State<T> = androidx.compose.runtime.State<T>
typealias u2_2<T> = androidx.compose.runtime.State<T>
typealias MutableIntState = androidx.compose.runtime.MutableIntState
typealias k2_2 = androidx.compose.runtime.MutableIntState
typealias MutableFloatState = androidx.compose.runtime.MutableFloatState
typealias i2_2 = androidx.compose.runtime.MutableFloatState
typealias ScopeUpdateRecord = androidx.compose.runtime.ScopeUpdateScope
typealias o1_2 = androidx.compose.runtime.ScopeUpdateScope
typealias m_2 = r0.m_2
typealias y0_2 = r0.y0_2
