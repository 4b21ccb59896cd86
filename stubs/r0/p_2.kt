// Library names: androidx.compose.runtime.Composer under the obfuscated name r0.p_2 that the first
// commit's decompiled Kotlin files use, with the composer's members under the names those files call
// them by (R8 names of ComposerImpl, and a few invented ones). Each member is one call into the real
// composer that the runtime hands through. Kotlin callers import r0.* for these extensions; Java
// callers are pointed at the real members (stubs/README.md, "Library names: conventions").
@file:OptIn(InternalComposeApi::class)

package r0

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.CompositionLocalMap
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.runtime.ScopeUpdateScope
import androidx.compose.ui.Modifier

typealias p_2 = Composer

// Groups
fun Composer.Z(key: Int): Composer = startRestartGroup(key)
fun Composer.v(): ScopeUpdateScope? = endRestartGroup()
fun Composer.X(key: Int) = startReplaceGroup(key)
fun Composer.startGroup(key: Int) = startReplaceGroup(key)
fun Composer.V(key: Int, dataKey: Any?) = startMovableGroup(key, dataKey)
/** ComposerImpl.end(isNode): closes a node when [isNode], otherwise the open group. */
fun Composer.r(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
fun Composer.end(isNode: Boolean) = r(isNode)
fun Composer.endGroup(isNode: Boolean) = r(isNode)
fun Composer.T() = startDefaults()
fun Composer.s() = endDefaults()
fun Composer.C(): Boolean = defaultsInvalid
/** ReusableContentHost: the reusable group under the runtime's reuse key 207. */
fun Composer.a0(dataKey: Any?) = startReusableGroup(207, dataKey)
fun Composer.o(changed: Boolean) = deactivateToEndGroup(changed)
fun Composer.w() = endReusableGroup()

// Skipping
fun Composer.E(): Boolean = skipping
fun Composer.getSkipping(): Boolean = skipping
fun Composer.getInserting(): Boolean = inserting
fun Composer.isSkipping(): Boolean = skipping
fun Composer.canSkip(): Boolean = skipping
fun Composer.shouldSkip(): Boolean = skipping
fun Composer.skipping(): Boolean = skipping
fun Composer.R() = skipToGroupEnd()
fun Composer.skipGroup() = skipToGroupEnd()

// Remembered values and change checks
fun Composer.N(): Any? = rememberedValue()
fun Composer.g0(value: Any?) = updateRememberedValue(value)
fun Composer.g(value: Any?): Boolean = changed(value)
fun Composer.i(value: Any?): Boolean = changedInstance(value)
fun Composer.h(value: Boolean): Boolean = changed(value)
fun Composer.e(value: Int): Boolean = changed(value)
fun Composer.changedInt(value: Int): Boolean = changed(value)
fun Composer.f(value: Long): Boolean = changed(value)
fun Composer.d(value: Float): Boolean = changed(value)

// Nodes
fun Composer.b0() = startReusableNode()
fun <T> Composer.m(factory: () -> T) = createNode(factory)
fun Composer.j0() = useNode()
fun Composer.reuseNode() = useNode()
val Composer.O: Boolean get() = inserting
val Composer.isInserting: Boolean get() = inserting
val Composer.P: Int get() = compoundKeyHash
val Composer.compositeKeyHash: Int get() = compoundKeyHash
val Composer.keyHash: Int get() = compoundKeyHash
fun Composer.materializeModifier(modifier: Modifier): Modifier = Calls.materializeModifier(this, modifier)

// Composition locals
fun <T> Composer.l(key: CompositionLocal<T>): T = consume(key)
fun Composer.n(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocals(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentLocalMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.localMap(): CompositionLocalMap = currentCompositionLocalMap
fun Composer.currentCompositionLocalMap(): CompositionLocalMap = currentCompositionLocalMap

/**
 * The restart lambda of a scope, as R8 wrote it (`scope.d = lambda`, the scope's block field):
 * setting it hands the lambda to the runtime with updateScope. Write-only.
 */
@Suppress("UNCHECKED_CAST")
var ScopeUpdateScope.d: Function2<*, *, *>?
    get() = null
    set(value) {
        if (value != null) updateScope(value as (Composer, Int) -> Unit)
    }
