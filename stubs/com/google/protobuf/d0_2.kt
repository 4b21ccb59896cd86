// Library names: an R8-merged helper class (Kotlin stdlib and Compose helpers) under the obfuscated
// name com.google.protobuf.d0_2 that the first commit's files use; each member forwards to the
// library function it stands for.
package com.google.protobuf

import java.util.UUID

object d0_2 {
    /** A random UUID string (UUID.randomUUID().toString()). */
    @JvmStatic fun g(): String = UUID.randomUUID().toString()
}
