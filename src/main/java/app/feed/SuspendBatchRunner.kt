package app.feed

import collection.ObjectList
import helpers.ListUtils
import layout.LayoutBounds

class SuspendBatchRunner() {

    @JvmField var source: ObjectList? = null

    /**
     * Passes [packets] to each item of [source] in order, suspending on each one.
     */
    suspend fun processItems(packets: LayoutBounds) {

        // source must be set before the call, else this throws.
        val list = source!!
        if (list.size <= 0) return

        // Only the first size slots are read; the backing array may be longer.
        val items:  Array<Any?> = list.items
        val count:    Int  = list.size

        for (i in 0 until count) {
            // Each slot must hold a BatchItem.
            val curFrac =  items[i] as BatchItem
            ListUtils.deliver(curFrac, packets)
        }
    }
}
