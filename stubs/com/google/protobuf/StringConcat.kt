// Library names: R8's outlined string concatenation under the name com.google.protobuf.StringConcat.
package com.google.protobuf

object StringConcat {
    /** prefix + value */
    @JvmStatic fun concat(prefix: String, value: Int): String = prefix + value
}
