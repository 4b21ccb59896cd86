package app.ui2

import androidx.compose.runtime.MutableState

/**
 * A value setter under the R8-merged name the decompiled screens construct (kind 19: the reaction
 * filter of ReactionSheetContent; kind 20: a message text of ConcertDetailLambda): each kind puts
 * the value it is given into [state].
 */
class StateUpdateLambda(@JvmField val kind: Int) : (Any?) -> Unit {
    @JvmField var state: MutableState<*>? = null

    /**
     * This throws if state is unset. kind is not read, so every kind behaves the same.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?) {
        (state as MutableState<Any?>).value = value
    }
}
