package app.firebase

import com.google.firebase.firestore.QuerySnapshot
import com.lanroria.promusica.models.ConcertEvent

/** Mapuje dokumenty QuerySnapshotu na concert eventy; dokumenty bez dat se přeskočí. */
class ConcertEventMapper(
    val snapshot: QuerySnapshot,
    val parser: FirebaseManager,
) {
    /**
     * Documents with no data are skipped, as is any document for which parseEvent returns null, so
     * the result can be shorter than the snapshot.
     */
    fun mapEvents(): List<ConcertEvent> = snapshot.documents.mapNotNull { doc ->
        parser.parseEvent(doc.data ?: return@mapNotNull null)
    }
}
