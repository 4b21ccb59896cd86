package app.screens

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.firebase.SystemMessage
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/**
 * The navigation shell (NavigationTabs.kt) under the class name that the decompiled callers use:
 * the tab list and one-line bridges in decompiled form (composer, changed flags) to its source-form
 * composables. TabItem is the tab card, TabBar the side rail (IconLabeledChip), LabeledChip the
 * bottom bar.
 */
object NavigationTabs {

    /**
     * This is a getter, so every read returns the current top-level tabs value rather than one
     * captured when the object was initialised.
     */
    @JvmStatic val tabs: List<BottomNavItem> get() = app.screens.tabs

    /**
     * TabItem and TabItemCard render the same card with the same arguments. In every bridge here
     * the changed flags are not forwarded.
     */
    @JvmStatic
    fun TabItem(modifier: Modifier, tab: BottomNavItem, selected: Boolean, level: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { TabItemCard(modifier, tab, selected, level, onClick) }

    /**
     * The qualified name selects the top-level composable rather than this seven-parameter member.
     */
    @JvmStatic
    fun TabItemCard(modifier: Modifier, tab: BottomNavItem, selected: Boolean, level: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { app.screens.TabItemCard(modifier, tab, selected, level, onClick) }

    /**
     * A null onClick becomes a no-op, because IconLabeledChip takes a non-null handler.
     */
    @JvmStatic
    fun TabBar(text: String?, onClick: ((String) -> Unit)?, coCreatorBadge: Int, notificationBadge: Int, spacing: Float, composer: Composer, changed: Int) =
        composer.compose { IconLabeledChip(text, onClick ?: {}, coCreatorBadge, notificationBadge, spacing) }

    @JvmStatic
    fun LabeledChip(text: String?, onClick: (String) -> Unit, coCreatorBadge: Int, notificationBadge: Int, composer: Composer, changed: Int) =
        composer.compose { app.screens.LabeledChip(text, onClick, coCreatorBadge, notificationBadge) }

    /**
     * These three bridges take the same message and click handler and differ only in the
     * composable they render.
     */
    @JvmStatic
    fun VideoPreview(message: SystemMessage, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { app.screens.VideoPreview(message, onClick) }

    @JvmStatic
    fun AnimatedBadge(message: SystemMessage, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { app.screens.AnimatedBadge(message, onClick) }

    @JvmStatic
    fun PulseOverlay(message: SystemMessage, onClick: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { app.screens.PulseOverlay(message, onClick) }

    /** The shell under the callers' argument names: [viewModel] the user's, [topLevelViewModel] the events'. */
    @JvmStatic @Composable
    fun PostListScreen(viewModel: UserViewModel, topLevelViewModel: EventViewModel) =
        app.screens.PostListScreen(viewModel, topLevelViewModel)
}
