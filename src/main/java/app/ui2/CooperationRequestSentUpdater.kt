package app.ui2

import com.lanroria.promusica.models.EventPhoto
import com.lanroria.promusica.models.EventVideo

/**
 * An R8-merged (index, item) callback. The kinds created so far (7 and 8, UserConcertListBuilder's
 * two media rows of the event detail) are the rows' item keys: the photo's or the video's id.
 */
class CooperationRequestSentUpdater(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    /**
     * Any kind other than 7 is read as a video row. The index plays no part in the key.
     */
    override fun invoke(index: Any?, item: Any?): Any? = if (kind == 7) (item as EventPhoto).id else (item as EventVideo).id
}
