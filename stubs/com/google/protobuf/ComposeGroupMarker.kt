// Library names: the compound-key step of an inlined Layout (com.google.protobuf.d0_2.s) under the
// invented name com.google.protobuf.ComposeGroupMarker that a first-commit file uses.
package com.google.protobuf

object ComposeGroupMarker {
    @JvmStatic fun setCompositeKeyHash(value: Int, composer: androidx.compose.runtime.Composer, key: Int, block: Function2<*, Int, Unit>) =
        d0_2.s(value, composer, key, block)
}
