/*
 * Function object that takes no arguments and returns null on every call.
 */
package app.defaults

class NullProviderLambda : () -> Any? {

    override fun invoke(): Any? = null
}
