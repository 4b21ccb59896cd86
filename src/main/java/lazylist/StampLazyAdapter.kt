/*
 * Supplies a lazy layout with the item count, keys, content types and item content, drawing on
 * itemProvider and compositionIdx. All three lateinit fields must be set before any method runs.
 * Equality and hash code depend only on itemProvider, so two adapters with the same provider
 * compare equal.
 */
package lazylist

import androidx.appcompat.widget.c0_2
import androidx.compose.foundation.lazy.layout.f0_2
import androidx.compose.foundation.lazy.layout.x_2
import androidx.compose.runtime.Composable

class StampLazyAdapter : f0_2 {
    lateinit var listState: GridState
    lateinit var itemProvider: NavigateAction
    lateinit var compositionIdx: c0_2

    override fun a(): Int {
        return itemProvider.intervals().size
    }

    override fun b(obj: Any): Int {
        return compositionIdx.b(obj)
    }

    override fun c(idx: Int): Any {
        val key = compositionIdx.k(idx)
        // When compositionIdx yields no key for the index, itemProvider.keyAt supplies it instead.
        if (key == null) {
            return itemProvider.keyAt(idx)
        }
        return key
    }

    override fun d(idx: Int): Any? {
        return itemProvider.contentTypeAt(idx)
    }

    @Composable
    override fun e(index: Int, key: Any) {
        x_2.b(key, index, listState.pinnedItems) { itemProvider.Item(index) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StampLazyAdapter) return false
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int {
        return itemProvider.hashCode()
    }
}
