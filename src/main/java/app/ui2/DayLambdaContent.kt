package app.ui2

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.Story
import r0.compose

/**
 * The labels and placeholders DayLambda's fields and buttons show, by what they read: the title,
 * ticket and note placeholders and the link mark (ConcertScreenLambda2 23, the last one, 7, 22),
 * the dialogs' buttons (ConcertScreenLambda3 11 "OK", 16 "Zrušit", 14 "Zavřít"); and the
 * decompiled-form bridge to the story composables.
 */
object ScreenComposables {
    /**
     * The composer and changed flags come in as plain parameters so callers that pass them
     * explicitly can reach the composable. changed is not read.
     */
    @JvmStatic fun FillViewportWithStory(story: Story?, modifier: Modifier, composer: Composer, changed: Int) =
        composer.compose { app.ui2.FillViewportWithStory(story, modifier) }
    /**
     * Each field holds one lambda, built when ScreenComposables is first loaded. Several fields
     * share a kind, so the label shown depends on the kind passed, not on the field's name.
     */
    @JvmField val composableLambda100 = ConcertScreenLambda2(23)
    @JvmField val composableLambda107 = ConcertScreenLambda2(29)
    @JvmField val composableLambda108 = ConcertScreenLambda2(22)
    @JvmField val composableLambda120 = ConcertScreenLambda2(7)
    @JvmField val composableLambda132 = ConcertScreenLambda3(11)
    @JvmField val composableLambda114 = ConcertScreenLambda3(16)
    @JvmField val composableLambda116 = ConcertScreenLambda3(11)
    @JvmField val composableLambda103 = ConcertScreenLambda3(16)
    @JvmField val composableLambda119 = ConcertScreenLambda3(11)
    @JvmField val composableLambda172 = ConcertScreenLambda3(16)
    @JvmField val composableLambda165 = ConcertScreenLambda3(14)
}

/**
 * The event types' chips inside DayLambda 5's FlowRow (kind 13): each type's chip
 * (ArticleEntry.EventTypeSelectorItem) toggles it in the set of [state] (EventTypeToggleLambda 0).
 */
@OptIn(ExperimentalLayoutApi::class)
@Suppress("UNCHECKED_CAST")
class EventTypeChipsLambda(@JvmField val kind: Int) : (FlowRowScope, Composer, Int) -> Unit {
    /**
     * Must be set before the first invoke, and its value must be a Set. The !! below throws on
     * null, and the cast fails on any other type.
     */
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(scope: FlowRowScope, composer: Composer, changed: Int) = composer.compose {
        // The set is read during composition, so writing a new set into the state recomposes every
        // chip.
        val selected = state!!.value as Set<*>
        for (type in EventType.entries) {
            // Each chip gets its own toggle, holding its type and the same shared state, so a tap
            // changes only that type's membership.
            ArticleEntry.EventTypeSelectorItem(type, type in selected,
                EventTypeToggleLambda(0).also { it.eventType = type; it.state = state } as () -> Unit, currentComposer, 0)
        }
    }
}
