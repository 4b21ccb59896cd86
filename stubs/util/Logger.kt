// Library names: the R8-outlined throw of a failed require/check (its message already built) under
// the name util.Logger.error; it returns normally never, whatever the decompiled caller does next.
package util

object Logger {
    @JvmStatic fun error(message: String): Unit = throw IllegalArgumentException(message)
}
