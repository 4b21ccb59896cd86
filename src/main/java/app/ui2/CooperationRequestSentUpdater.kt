package app.ui2

import com.lanroria.promusica.models.ConcertEvent

/**
 * An R8-merged (index, item) callback. The kinds created so far (7 and 8, UserConcertListBuilder's
 * two concert lists) are the lists' item keys: the concert's id.
 */
class CooperationRequestSentUpdater(@JvmField val kind: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(index: Any?, item: Any?): Any? = (item as ConcertEvent).id
}
