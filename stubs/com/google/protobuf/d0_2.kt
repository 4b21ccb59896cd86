// Library names: an R8-merged helper class (Kotlin stdlib and Compose helpers) under the obfuscated
// name com.google.protobuf.d0_2 that the first commit's files use; each member forwards to the
// library function it stands for.
package com.google.protobuf

import java.util.UUID

object d0_2 {
    /** A random UUID string (UUID.randomUUID().toString()). */
    @JvmStatic fun g(): String = UUID.randomUUID().toString()

    /**
     * Runtime part: the compound-key step of an inlined Layout (Updater.set of
     * ComposeUiNode.SetCompositeKeyHash, after the caller's inserting/changed check): remembers
     * [value] and applies [block] with [key] to the current node.
     */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun s(value: Int, composer: androidx.compose.runtime.Composer, key: Int, block: Function2<*, Int, Unit>) {
        composer.updateRememberedValue(value)
        composer.apply(key, block as Function2<Any?, Int, Unit>)
    }
    /** Runs a decompiled content slot with [changed], then ends the group it sits in (node or replace group). */
    @JvmStatic fun r(changed: Int, content: Function2<*, *, *>, composer: androidx.compose.runtime.Composer, isNode: Boolean) {
        @Suppress("UNCHECKED_CAST")
        (content as Function2<androidx.compose.runtime.Composer, Int, Unit>).invoke(composer, changed)
        if (isNode) composer.endNode() else composer.endReplaceGroup()
    }

    // Non-runtime part: R8's outlined string concatenation and data-class hashing, and the
    // vector path builder's first step.

    /** prefix + value */
    @JvmStatic fun i(prefix: String, value: Int): String = prefix + value
    /** value + suffix */
    @JvmStatic fun h(value: Int, suffix: String): String = value.toString() + suffix
    /** prefix + value */
    @JvmStatic fun k(prefix: String, value: String?): String = prefix + value
    /** A StringBuilder holding the five parts in order (a data class's toString start). */
    @JvmStatic fun p(a: String?, b: String?, c: String?, d: String?, e: String?): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)
    /** One data-class hashCode step: (hash + value.hashCode()) * multiplier. */
    @JvmStatic fun b(hash: Int, multiplier: Int, value: String): Int = (hash + value.hashCode()) * multiplier
    /** One data-class hashCode step: (hash + value.hashCode()) * multiplier. */
    @JvmStatic fun c(hash: Int, multiplier: Int, value: Any): Int = (hash + value.hashCode()) * multiplier
    /** A vector path builder started with moveTo(x, y). */
    @JvmStatic fun e(x: Float, y: Float): androidx.compose.ui.graphics.vector.PathBuilder =
        androidx.compose.ui.graphics.vector.PathBuilder().moveTo(x, y)
}
