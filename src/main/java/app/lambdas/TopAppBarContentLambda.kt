/*
 * Wraps one Popup call with fixed arguments as a two-argument lambda that takes a composer; the
 * second argument is read as a number and then ignored.
 */
package app.lambdas

import kotlin.jvm.internal.Lambda

class TopAppBarContentLambda(
    val positionProvider: PopupPositionProvider,
    val onDismissRequest: () -> Unit,
    val properties: PopupProperties,
    val content: z0.a_2,
    val changed: Int,
    val defaults: Int
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as r0.p_2
        (p2 as Number).toInt()
        // Turns on bit 0 of changed before it goes through r0.e_2.N and into Popup.
        val flags = r0.e_2.N(changed or 1)
        Popups.Popup(positionProvider, onDismissRequest, properties, content, composer, flags, defaults)
        return Unit
    }
}
