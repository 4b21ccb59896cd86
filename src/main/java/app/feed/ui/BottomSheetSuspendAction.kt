package app.feed.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Maps a variant to a sheet action; 0, 5 and higher share one call, as do 1 and 3. The two
 * obfuscated calls are read as hide (0, 5 and higher) and partialExpand (1, 3), SheetState's
 * remaining argument-less suspend members.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
fun BottomSheetSuspendAction(variant: Int, owner: SheetState): suspend CoroutineScope.() -> Unit = when (variant) {
    0 -> m@ ({
        owner.hide()
    })
    1 -> m@ ({
        owner.partialExpand()
    })
    2 -> m@ ({
        owner.show()
    })
    3 -> m@ ({
        owner.partialExpand()
    })
    4 -> m@ ({
        owner.expand()
    })
    else -> m@ ({
        owner.hide()
    })
}
