/*
 * Reports whether the holder's text equals the text of its stored layout result; kinds 0 and 1
 * delegate to a kind 2 instance and return false when the holder is null.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ValueCheckLambda(
    val holder: FieldHolder?,
    val kind: Int,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = when (kind) {
        0, 1 -> holder?.let { ValueCheckLambda(it, 2).invoke() } ?: false
        else -> {
            val source = holder!!
            val current = source.text
            val value = source.layoutResultState.value as TextLayoutResult?
            val annotated = value?.layoutInput?.text
            current == annotated
        }
    }
}
