/*
 * Draws one stamp card per lazy-list index and numbers each stamp downward from count by its
 * position in stampList; tapping a card stores that stamp in selectedState.
 */
package app.passport

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.lanroria.promusica.models.PassportStamp

class StampItemLambda(
    private val stamps: List<PassportStamp>,
    private val count: Int,
    private val stampList: List<PassportStamp>,
    private val selectedState: MutableState<PassportStamp?>
) {

    @Composable
    fun drawItem(scope: LazyItemScope, index: Int) {
        val stamp = stamps[index]
        val stampIndex = stampList.indexOf(stamp)
        // For example, count 12 and stampIndex 0 give 12, while a stamp missing from stampList has
        // index -1 and gives 13.
        val number = count - stampIndex
        StampCard(
            stamp = stamp,
            index = number,
            onClick = { selectedState.value = stamp }
        )
    }
}
