// Library names: kotlin.collections fill(array, null) under the invented holder arrays.ArrayHelpers.
package arrays

object ArrayHelpers {
    @JvmStatic fun clear(array: Array<*>) = (array as Array<Any?>).fill(null)
}
