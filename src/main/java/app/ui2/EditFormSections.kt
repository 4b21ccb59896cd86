package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import r0.compose

// The edit form's (ConcertScreenLambda 0) section bodies under the names it fills, in its
// decompiled content form (composer, changed).

/**
 * The programme section (kind 5): the first commit's programme editor, PlaylistContent 1, over
 * [thirdState] (the ProgramItems), [fourthState] (composer) and [sixthState] (work). The edit
 * index, dialog flag and suggestions ([firstState], [secondState], [fifthState]) are not read by it.
 */
class SixStateContent(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    @JvmField var firstState: MutableState<*>? = null
    @JvmField var secondState: MutableState<*>? = null
    @JvmField var thirdState: MutableState<*>? = null
    @JvmField var fourthState: MutableState<*>? = null
    @JvmField var fifthState: MutableState<*>? = null
    @JvmField var sixthState: MutableState<*>? = null

    /**
     * The states are handed on as given, not rebuilt, so edits made in the programme editor land
     * in the form's own states. Each one must be set before invoke, because a null fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) =
        PlaylistContent(1).also {
            // The names cross over. The composer state goes in as titleState, and the work state
            // (sixthState) as subtitleState.
            it.titleState = fourthState as MutableState<Any?>
            it.tracksState = thirdState as MutableState<Any?>
            it.subtitleState = sixthState as MutableState<Any?>
        }.invoke(composer, changed)
}

/** The performers section (kind 4): the names in [firstState], the one being typed in [secondState]. */
class TwoStateContent(@JvmField val kind: Int) : Function2<Any?, Any?, Unit> {
    @JvmField var firstState: MutableState<*>? = null
    @JvmField var secondState: MutableState<*>? = null

    /**
     * Both states must be set before invoke, because a null one fails the cast.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?) = (composer as Composer).compose {
        PerformerPicker(firstState as MutableState<List<String>>, secondState as MutableState<String>)
    }
}
