/*
 * Exposes ResourceFactory.fromPacked for one fixed packed argument as a no-argument function.
 */
package app.ui

import app.unit.ResourceFactory

internal object DefaultDataProvider : () -> Any? {
    override fun invoke(): Any? = ResourceFactory.fromPacked(0L)
}
