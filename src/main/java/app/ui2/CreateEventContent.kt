package app.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.passport.filterChip

/**
 * A lazy list's single item. Kind 6 (app/ui2/ActionHandler kind 10, its only built creator, which
 * nothing creates) is the "Vše" chip ahead of the value chips (app.feed2.LazyItemContent's last
 * kind): selected while no value [payload] is chosen; a tap hands null to [callback].
 */
class CreateEventContent(@JvmField val kind: Int) : Function3<LazyItemScope, Composer, Int, Unit> {
    @JvmField var payload: Any? = null
    @JvmField var callback: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // callback must hold a one-argument function before the item composes. Passing it null
        // clears the value filter, and payload == null marks "Vše" as selected.
        val onSelect = callback as (Any?) -> Any?
        filterChip(0, "Vše", { onSelect(null) }, composer, payload == null)
    }
}
