package app.firebase

import android.util.Log
import com.google.firebase.Firebase
import com.google.firebase.Timestamp
import com.google.firebase.auth.auth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.ListenerRegistration
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.firestore
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.CoCreatorRequestStatus
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.DuplicateEventMatch
import com.lanroria.promusica.models.DuplicateMatchReason
import java.text.SimpleDateFormat
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

/**
 * Firebase repositář pro správu žádostí o spolutvorce
 */
@Suppress("unused")
class CoCreatorService {

    companion object {
        @Volatile
        private var instance: CoCreatorService? = null

        /**
         * With the volatile field, the double check creates one instance, and every thread sees it
         * once it is set.
         */
        fun getInstance(): CoCreatorService =
            instance ?: synchronized(this) {
                instance ?: CoCreatorService().also { instance = it }
            }

        /**
         * Parsuje dokument Firestore na CoCreatorRequest
         */
        fun parseRequest(map: Map<String, Any>): CoCreatorRequest? {
            // Any required field that is missing or of the wrong type makes the whole document
            // parse to null. The query methods then drop it through mapNotNull without an error,
            // so a malformed request simply never appears in the lists.
            return try {
                // An exception while building the request is logged and also gives null.
                CoCreatorRequest(
                    id = map["id"] as? String ?: return null,
                    eventID = map["eventID"] as? String ?: return null,
                    eventTitle = map["eventTitle"] as? String ?: return null,
                    eventDate = (map["eventDate"] as? Timestamp)?.toDate() ?: return null,
                    requestingUserID = map["requestingUserID"] as? String ?: return null,
                    requestingUserName = map["requestingUserName"] as? String ?: return null,
                    originalCreatorID = map["originalCreatorID"] as? String ?: return null,
                    originalCreatorName = map["originalCreatorName"] as? String ?: return null,
                    status = CoCreatorRequestStatus.fromString(map["status"] as? String ?: return null) ?: return null,
                    createdAt = (map["createdAt"] as? Timestamp)?.toDate() ?: return null,
                    respondedAt = (map["respondedAt"] as? Timestamp)?.toDate(),
                    responseNote = map["responseNote"] as? String
                )
            } catch (e: Exception) {
                Log.e("CoCreatorService", "Error parsing request: ${e.message}")
                null
            }
        }
    }

    private val db = Firebase.firestore

    private val _requests = MutableStateFlow<List<CoCreatorRequest>>(emptyList())
    val requestsFlow: StateFlow<List<CoCreatorRequest>> = _requests.asStateFlow()

    private val _userRequests = MutableStateFlow<List<CoCreatorRequest>>(emptyList())
    @Suppress("unused")
    val userRequestsFlow: StateFlow<List<CoCreatorRequest>> = _userRequests.asStateFlow()

    private val _pendingCount = MutableStateFlow(0)
    val pendingCountFlow: StateFlow<Int> = _pendingCount.asStateFlow()

    /** Pending requests addressed to the listening user, and their count, as the listener sets them. */
    val requests: MutableStateFlow<List<CoCreatorRequest>> get() = _requests
    /**
     * These expose the mutable flows, so any caller can write the list and count outside the
     * listener.
     */
    val pendingCount: MutableStateFlow<Int> get() = _pendingCount

    @Suppress("unused")
    private val isLoading = MutableStateFlow(false)

    @Suppress("unused")
    private val error = MutableStateFlow<String?>(null)

    /**
     * Only one registration is held; startListening removes the old one before setting a new one.
     */
    private var listener: ListenerRegistration? = null

    private val requestsCollection get() = db.collection("coCreatorRequests")

    /**
     * Vytvoří novou žádost o spolutvorce
     * [requestingUserID] a [requestingUserName] - uživatel, který žádá o oprávnění
     * [originalCreatorID] a [originalCreatorName] - vlastník eventu (komu žádost přijde)
     */
    suspend fun createRequest(
        event: ConcertEvent,
        requestingUserID: String,
        requestingUserName: String,
        originalCreatorID: String,
        originalCreatorName: String
    ): CoCreatorRequest {
        // Request ve kterem uzivatel zada o spolutvorce
        val request = CoCreatorRequest(
            eventID = event.id,
            eventTitle = event.title,
            eventDate = event.startDate,
            requestingUserID = requestingUserID,
            requestingUserName = requestingUserName,
            originalCreatorID = originalCreatorID,
            originalCreatorName = originalCreatorName
        )

        // Dokument se ukládá pod ID v malých písmenech
        val docId = request.id.lowercase()

        // The stored "id" is the lowercased document ID, so requests read back through
        // parseRequest always carry the lowercase form. Null respondedAt and responseNote are
        // written as explicit null fields rather than left out.
        val map = mapOf(
            "id" to docId,
            "eventID" to request.eventID,
            "eventTitle" to request.eventTitle,
            "eventDate" to Timestamp(request.eventDate),
            "requestingUserID" to request.requestingUserID,
            "requestingUserName" to request.requestingUserName,
            "originalCreatorID" to request.originalCreatorID,
            "originalCreatorName" to request.originalCreatorName,
            "status" to request.status.value,
            "createdAt" to Timestamp(request.createdAt),
            "respondedAt" to request.respondedAt?.let { Timestamp(it) },
            "responseNote" to request.responseNote
        )

        // set replaces any document already stored under this id.
        requestsCollection.document(docId).set(map).await()

        Log.d("CoCreatorService", "Vytvorena zadost o spolutvorce pro koncert ${event.title}")
        // The returned request keeps its id as built, which may differ in case from the stored id.
        return request
    }

    /**
     * Vrátí čekající žádosti uživatele
     */
    suspend fun getUserRequests(userId: String): List<CoCreatorRequest> {
        // Combining equality filters with orderBy on createdAt needs a matching composite index in
        // Firestore, otherwise the query fails.
        val snapshot = requestsCollection
            .whereEqualTo("requestingUserID", userId)
            .whereEqualTo("status", CoCreatorRequestStatus.PENDING.value)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
            .await()

        // Documents with no data or a failed parse are dropped.
        val results = snapshot.documents.mapNotNull { doc ->
            doc.data?.let { parseRequest(it) }
        }

        // This overwrites the earlier result. Repeated calls for different users leave only the
        // last user's requests in the flow.
        _userRequests.value = results
        return results
    }

    /**
     * Vrátí žádosti pro tvůrce
     */
    suspend fun getCreatorRequests(creatorId: String): List<CoCreatorRequest> {
        val snapshot = requestsCollection
            .whereEqualTo("originalCreatorID", creatorId)
            .whereEqualTo("status", CoCreatorRequestStatus.PENDING.value)
            .orderBy("createdAt", Query.Direction.DESCENDING)
            .get()
            .await()

        val results = snapshot.documents.mapNotNull { doc ->
            doc.data?.let { parseRequest(it) }
        }

        // startListening writes to the same flow, so whichever update comes last wins.
        _requests.value = results
        return results
    }

    /**
     * Spustí real-time listener pro žádosti tvůrce
     * [userId] - ID uživatele, který spustil listener (originalCreatorID v coCreatorRequests)
     * Použijeme stejné pole jako getCreatorRequests()
     */
    fun startListening(userId: String?) {
        // Removes any earlier registration so only one listener feeds the flows. It also resets
        // all lists and the count to empty until the first snapshot arrives; signed out, nothing
        // is listened to.
        stopListening()
        // A null user still clears every flow before returning.
        if (userId == null) return

        // This has no orderBy, unlike getCreatorRequests, so the listener's list order is whatever
        // Firestore returns.
        val query = requestsCollection
            .whereEqualTo("originalCreatorID", userId)
            .whereEqualTo("status", CoCreatorRequestStatus.PENDING.value)

        // On an error or a null snapshot the previous values are kept. Each good snapshot replaces
        // the whole list with the current set of pending requests.
        listener = query.addSnapshotListener { snapshot, error ->
            if (error != null || snapshot == null) return@addSnapshotListener

            // Firestore runs this callback on the main thread by default.
            val newRequests = snapshot.documents.mapNotNull { doc ->
                doc.data?.let { parseRequest(it) }
            }

            _requests.value = newRequests
            // The count is always the size of the parsed list, so documents that fail to parse are
            // not counted.
            _pendingCount.value = newRequests.size
        }

        Log.d("CoCreatorService", "Listener spusten pro uzivatele $userId")
    }

    /**
     * Zastaví listener
     */
    fun stopListening() {
        // Safe to call when no listener is active, because remove is skipped and the state is
        // still cleared.
        listener?.remove()
        listener = null
        _pendingCount.value = 0
        _requests.value = emptyList()
        _userRequests.value = emptyList()

        Log.d("CoCreatorService", "Listener zastaven")
    }

    /**
     * Schválí žádost - přidá uživatele mezi spolutvůrce
     */
    suspend fun approveRequest(request: CoCreatorRequest) {
        // approve is used only for its status value; the approved copy is not kept.
        val approved = request.approve(null)
        // Dokument bylo vytvořeno s lowercase ID, takže update musí použít to samé ID
        val requestDocId = request.id.lowercase()
        val eventDocId = request.eventID
        val requestingUserID = request.requestingUserID
        Log.d("CoCreatorService", "approveRequest: requestDocId=$requestDocId, eventDocId=$eventDocId, requestingUserID=$requestingUserID")

        // The batch commits both writes together or neither. If the event document does not exist,
        // the update fails, the whole batch is rejected, and the request stays pending.
        val batch = db.batch()
        // Aktualizace stavu žádosti
        batch.update(requestsCollection.document(requestDocId), mapOf(
            "status" to approved.status.value,
            "respondedAt" to Timestamp.now()
        ))

        // Přidání uživatele mezi spolutvůrce eventu
        batch.update(db.collection("events").document(eventDocId), "coCreatorIDs",
            FieldValue.arrayUnion(request.requestingUserID))
        // If the commit throws, the check and the local removal are skipped and the exception
        // reaches the caller.
        batch.commit().await()
        Log.d("CoCreatorService", "Batch commit uspesny")

        // Verifikace: overíme že se coCreatorIDs skutečně aktualizovalo
        try {
            // A failed check is only logged, and the approval still counts as done. arrayUnion
            // never adds an id that is already in the array, so the repeat cannot duplicate it.
            val eventSnapshot = db.collection("events").document(eventDocId).get().await()
            val coCreatorIDs = eventSnapshot.get("coCreatorIDs") as? List<*> ?: emptyList<Any>()
            if (coCreatorIDs.contains(request.requestingUserID)) {
                Log.d("CoCreatorService", "Verifikace OK: ${request.requestingUserID} je v coCreatorIDs eventu $eventDocId")
            } else {
                Log.e("CoCreatorService", "VERIFIKACE SELHALA: ${request.requestingUserID} NENI v coCreatorIDs eventu $eventDocId! coCreatorIDs=$coCreatorIDs")
                // Pokus o opravu - explicitní arrayUnion
                db.collection("events").document(eventDocId)
                    .update("coCreatorIDs", FieldValue.arrayUnion(request.requestingUserID))
                    .await()
                Log.d("CoCreatorService", "Fallback arrayUnion proveden")
            }
        } catch (e: Exception) {
            Log.e("CoCreatorService", "Chyba pri verifikaci: ${e.message}", e)
        }

        // Lokální aktualizace
        _requests.value = _requests.value.filter { it.id != request.id }
        // The count follows the local list. A later listener snapshot replaces both.
        _pendingCount.value = _requests.value.size

        Log.d("CoCreatorService", "Zadost schvalena, ${request.requestingUserName} pridan jako spolutvorce, zbyva ${_pendingCount.value} zadosti")
    }

    /** Accepts [request] from its card: the event reloads, the snackbar tells so, the card closes; [busy] drops either way. */
    suspend fun respondToCoCreatorRequest(
        request: CoCreatorRequest, eventViewModel: viewmodel.EventViewModel, snackbar: androidx.compose.material3.SnackbarHostState,
        onDone: () -> Unit, busy: androidx.compose.runtime.MutableState<Boolean>
    ) {
        // The steps run in order: approve, refresh, close, snackbar. An exception at any step,
        // including the refresh after a successful approval, shows the failure text. showSnackbar
        // suspends until the snackbar goes, so busy stays true until then. The finally block
        // clears it even on cancellation.
        try {
            approveRequest(request)
            eventViewModel.refreshEvent(request.eventID)
            onDone()
            snackbar.showSnackbar("${request.requestingUserName} je nyní spolutvůrcem")
        } catch (e: Exception) {
            snackbar.showSnackbar("Žádost se nepodařilo přijmout: ${e.message}")
        } finally {
            busy.value = false
        }
    }

    /**
     * Zamítne žádost
     */
    suspend fun rejectRequest(request: CoCreatorRequest) {
        val rejected = request.reject(null)
        val docId = request.id.lowercase()
        val newStatus = rejected.status.value
        // These values are read only for the log line. The write below still depends on the
        // server's rules for the signed-in user.
        val authUID = request.originalCreatorID
        val currentUID = Firebase.auth.currentUser?.uid
        Log.d("CoCreatorService", "Reject request: docId=$docId, newStatus=$newStatus, originalCreatorID=$authUID, currentAuthUID=$currentUID")

        // The error is rethrown so the local list and count stay unchanged when the server update
        // fails.
        try {
            requestsCollection.document(docId).update(mapOf(
                "status" to rejected.status.value,
                "respondedAt" to Timestamp.now()
            )).await()
            Log.d("CoCreatorService", "Firestore update uspesny")
        } catch (e: Exception) {
            Log.e("CoCreatorService", "Firestore update SELHAL: ${e.message}", e)
            throw e
        }

        _requests.value = _requests.value.filter { it.id != request.id }
        _pendingCount.value = _requests.value.size

        Log.d("CoCreatorService", "Zadost zamitnuta, zbyva ${_pendingCount.value} zadosti")
    }

    /**
     * Zkontroluje, zda již existuje čekající žádost
     */
    suspend fun hasPendingRequest(eventId: String, requestingUserId: String): Boolean {
        val snapshot = requestsCollection
            .whereEqualTo("eventID", eventId)
            .whereEqualTo("requestingUserID", requestingUserId)
            .whereEqualTo("status", CoCreatorRequestStatus.PENDING.value)
            .limit(1)
            .get()
            .await()

        // limit(1) is enough, because only whether a request exists matters.
        return snapshot.documents.isNotEmpty()
    }

    /**
     * This delegates to the companion, so both call forms parse in the same way.
     */
    fun parseRequest(map: Map<String, Any>): CoCreatorRequest? = Companion.parseRequest(map)

    /** Same as [createRequest]; the duplicate-event dialog sends the request through this name. */
    suspend fun sendRequest(
        event: ConcertEvent,
        requestingUserId: String,
        requestingUserName: String,
        eventCreatorId: String,
        eventCreatorName: String
    ): CoCreatorRequest = createRequest(event, requestingUserId, requestingUserName, eventCreatorId, eventCreatorName)

    /** Stores an already built request under its lowercase id, as createRequest does. */
    suspend fun submitRequest(request: CoCreatorRequest) {
        val docId = request.id.lowercase()
        // This field layout matches createRequest and what parseRequest expects; change all three
        // together.
        requestsCollection.document(docId).set(mapOf(
            "id" to docId,
            "eventID" to request.eventID,
            "eventTitle" to request.eventTitle,
            "eventDate" to Timestamp(request.eventDate),
            "requestingUserID" to request.requestingUserID,
            "requestingUserName" to request.requestingUserName,
            "originalCreatorID" to request.originalCreatorID,
            "originalCreatorName" to request.originalCreatorName,
            "status" to request.status.value,
            "createdAt" to Timestamp(request.createdAt),
            "respondedAt" to request.respondedAt?.let { Timestamp(it) },
            "responseNote" to request.responseNote
        )).await()
        // Any entry with the same id is replaced, and the request goes to the end of the list.
        _userRequests.value = _userRequests.value.filter { it.id != request.id } + request
    }

    /** The requesting user takes back a request: its document is deleted. */
    suspend fun withdrawRequest(request: CoCreatorRequest) {
        // Deleting a document that does not exist still succeeds in Firestore, so a repeated
        // withdraw does not throw.
        requestsCollection.document(request.id.lowercase()).delete().await()
        _userRequests.value = _userRequests.value.filter { it.id != request.id }
        Log.d("CoCreatorService", "Zadost ${request.id} stazena")
    }

    /**
     * Events in [existingEvents] that look like [event] entered again: on the same day and sharing
     * a performer (names compared without case and diacritics). The event itself is never a match.
     */
    fun findDuplicates(event: ConcertEvent, existingEvents: List<ConcertEvent>): List<DuplicateEventMatch> {
        // Names are trimmed and normalized, blanks are dropped, and the set merges duplicates.
        val performers = event.performerNames.map { FirebaseManager.normalizeSearchText(it.trim()) }
            .filter { it.isNotEmpty() }.toSet()
        // An event without performers matches nothing, even on the same day.
        if (performers.isEmpty()) return emptyList()
        // Days are compared in the device's default time zone, so events near midnight may land on
        // different days on different devices.
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val eventDay = day.format(event.startDate)
        return existingEvents.filter { other ->
            other.id != event.id && day.format(other.startDate) == eventDay &&
                other.performerNames.any { FirebaseManager.normalizeSearchText(it.trim()) in performers }
        }.map { other ->
            val shared = other.performerNames.count { FirebaseManager.normalizeSearchText(it.trim()) in performers }
            // The score is the count of the other event's performer names that match, over the
            // distinct performers of this event. For example, 2 of 4 gives 0.5. A name listed
            // twice counts twice. The highest scores come first.
            DuplicateEventMatch(other, DuplicateMatchReason.SAME_PERFORMER_SAME_DATE, shared.toDouble() / performers.size)
        }.sortedByDescending { it.matchScore }
    }

    /** Stops the listener and clears the lists, as on sign-out. */
    fun cleanup() = stopListening()

    /** The pending requests other users sent to the current user's events (the co-creator screen's received tab). */
    val receivedRequests: StateFlow<List<CoCreatorRequest>> get() = requestsFlow

    /** The current user's own pending requests (the co-creator screen's sent tab). */
    val sentRequests: StateFlow<List<CoCreatorRequest>> get() = userRequestsFlow

    /** Loads the pending requests for [userId]'s events into [receivedRequests]. */
    suspend fun loadReceivedRequests(userId: String) {
        // The returned list is not used; the flow carries the result.
        getCreatorRequests(userId)
    }

    /** Loads [userId]'s own pending requests into [sentRequests]. */
    suspend fun loadSentRequests(userId: String) {
        getUserRequests(userId)
    }
}
