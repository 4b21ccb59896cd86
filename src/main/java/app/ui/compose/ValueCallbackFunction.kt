/*
 * Runs a block and shapes its result by kind: returned raw, true, clamped to 0..1, or 1 when at
 * least 1 and otherwise 0.3, so 0.5 yields 0.3.
 */
package app.ui.compose

import kotlin.jvm.internal.Lambda

class ValueCallbackFunction(
    @JvmField val block: Function0<*>,
    @JvmField val kind: Int,
) : Lambda<Any?>(0), () -> Any? {

    override fun invoke(): Any? {
        return when (kind) {
            0 -> block.invoke()
            1 -> {
                block.invoke()
                true
            }
            2 -> {
                block.invoke()
                true
            }
            3 -> (block.invoke() as Number).toFloat().coerceIn(0.0f, 1.0f)
            else -> if (!((block.invoke() as Number).toFloat() >= 1.0f)) 0.3f else 1.0f
        }
    }
}
