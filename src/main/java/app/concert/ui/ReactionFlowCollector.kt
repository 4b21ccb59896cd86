/*
 * Collects a flow built from the list state and hands each emission to a StateSetter that holds
 * the haptic sink and the reaction state. The constructor a caller picks sets variant, and variant
 * chooses the ListIndexSupplier mode (1 or 2) and the StateSetter mode (0 or 1). Apart from that,
 * both branches wire the same objects. collectState suspends for as long as that collection runs.
 */
package app.concert.ui

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.ui.hapticfeedback.HapticFeedback
import app.eventdetail.ComposeUtils
import androidx.compose.runtime.MutableState
import app.ui2.ListIndexSupplier

class ReactionFlowCollector {
    val variant: Int
    val store: LazyListState
    val reactionState: MutableState<Int>
    val sink: HapticFeedback

    /**
     * Both constructors take the same types in a different order, so the argument order at the
     * call site decides whether variant is 0 or 1.
     */
    constructor(store: LazyListState, sink: HapticFeedback, reactionState: MutableState<Int>) {
        this.variant = 0
        this.store = store
        this.reactionState = reactionState
        this.sink = sink
    }

    constructor(store: LazyListState, reactionState: MutableState<Int>, sink: HapticFeedback) {
        this.variant = 1
        this.store = store
        this.reactionState = reactionState
        this.sink = sink
    }

    suspend fun collectState() {
        when (variant) {
            0 -> {
                val state = ListIndexSupplier(1)
                state.state = store
                val flowField = state

                val collector = StateSetter(0)
                collector.`$haptic` = sink
                collector.`$capacity` = reactionState

                val collectorField = collector
                ComposeUtils.snapshotFlow(flowField).collect(collectorField)
            }
            else -> {
                val state = ListIndexSupplier(2)
                state.state = store
                val flowField = state

                val collector = StateSetter(1)
                collector.`$capacity` = reactionState
                collector.`$haptic` = sink

                val collectorField = collector
                ComposeUtils.snapshotFlow(flowField).collect(collectorField)
            }
        }
    }
}
