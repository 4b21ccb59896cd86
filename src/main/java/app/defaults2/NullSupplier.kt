package app.defaults2

/**
 * Function that always returns null.
 */
object NullSupplier : () -> Any? {
    /**
     * Ignores all state and returns null on every call.
     */
    override fun invoke(): Any? {
        return null
    }
}
