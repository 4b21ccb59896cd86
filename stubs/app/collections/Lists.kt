// Library names: Kotlin stdlib List.firstOrNull under the name app.collections.firstItemOrNull.
package app.collections

fun <T> List<T>.firstItemOrNull(): T? = firstOrNull()
