package app.passport

import androidx.compose.runtime.Composer
import app.ui2.EventComposables
import r0.compose
import viewmodel.EventViewModel
import viewmodel.UserViewModel

/** The event detail under the name app/ui2/CoCreatorDialogContent's last kind restarts. */
object EventScreenUi {
    /**
     * Decompiled form (eventViewModel, userViewModel, onBack, onEdit, onReport, content, onSelect,
     * composer, changed), written from that restart alone: the selected event's detail
     * (EventComposables.ConcertDetailContent), [onSelect] getting an artist's id. [content] is not
     * drawn: the detail has no slot for it.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")
    fun eventDetailContent(
        eventViewModel: EventViewModel, userViewModel: UserViewModel, onBack: Function0<*>?, onEdit: Function0<*>, onReport: Function0<*>,
        content: Function2<*, *, *>, onSelect: Function1<*, *>, composer: Composer, changed: Int,
    ) = composer.compose {
        // A null onBack makes back do nothing. The artist callback's second argument is dropped,
        // and onSelect (cast unchecked) gets only the id. The report callback ignores both its
        // arguments.
        EventComposables.ConcertDetailContent(
            eventViewModel, userViewModel, { onBack?.invoke() }, { artistId, _ -> (onSelect as (Any?) -> Any?)(artistId) },
            { onEdit.invoke() }, { _, _ -> onReport.invoke() },
        )
    }
}
