package app.feed.ui

import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Maps a variant to a sheet action; 0, 5 and higher share one call, as do 1 and 3.
 */
fun BottomSheetSuspendAction(variant: Int, owner: SheetState): suspend CoroutineScope.() -> Unit = when (variant) {
    0 -> m@ {
        owner.c()
    }
    1 -> m@ {
        owner.b()
    }
    2 -> m@ {
        owner.show()
    }
    3 -> m@ {
        owner.b()
    }
    4 -> m@ {
        owner.expand()
    }
    else -> m@ {
        owner.c()
    }
}
