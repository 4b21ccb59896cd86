package app.firebase

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.tasks.await

/**
 * SystemMessageService:
 * - Per-user delivery: userId in targetUserIds (or empty = global)
 * - Persistent dismiss: SharedPreferences for non-repeat messages
 * - Sequential display: queues messages after each dismiss
 */
object SystemMessageService {
    private val db = FirebaseFirestore.getInstance()

    // The message currently displayed (or null if none)
    val currentMessage = MutableStateFlow<SystemMessage?>(null)

    // Becomes true once a load attempt has finished
    val isLoaded = MutableStateFlow(false)

    // Holds all eligible messages for the current session load
    private var messageQueue: MutableList<SystemMessage> = mutableListOf()

    // SharedPreferences key for the ids of dismissed non-repeat messages
    private const val STORAGE_KEY = "dismissed_ids"

    /** Preferences for dismissed ids; dismissals are not stored while unset. */
    var prefs: SharedPreferences? = null

    /** Load eligible messages from Firestore and present the first one. */
    suspend fun loadMessages(userId: String?) {
        try {
            val snap = db.collection("systemMessages")
                .whereEqualTo("active", true)
                .get()
                .await()

            val dismissed = getDismissedIds()

            messageQueue = snap.documents.mapNotNull { doc ->
                val data = doc.data ?: return@mapNotNull null
                val msg = data.toSystemMessage(doc.id) ?: return@mapNotNull null

                // Platform check — skip if not relevant to Android
                if (msg.targetPlatform != "all" && msg.targetPlatform != "android") return@mapNotNull null

                // Per-user check
                if (msg.targetUserIds.isNotEmpty()) {
                    // Targeted messages are hidden from signed-out users and from anyone not
                    // listed; an empty list means everyone.
                    if (userId == null || userId !in msg.targetUserIds) return@mapNotNull null
                }

                // Already dismissed non-repeat
                if (!msg.repeatDisplay && msg.id in dismissed) return@mapNotNull null

                msg
            }.sortedWith(app.player.SortComparator(19).apply { argument = SortComparator(26) }).toMutableList()

            isLoaded.value = true
            // Does nothing if a message is already shown, so a reload never replaces the visible
            // one.
            presentNextMessage()
        } catch (e: Exception) {
            Log.e("SystemMessageService", "Error loading messages", e)
            // Set even on failure so the UI stops waiting; the previous queue is kept.
            isLoaded.value = true
        }
    }

    /**
     * Dismisses the displayed message. Non-repeating messages are remembered
     * as dismissed; the next queued message is shown afterwards.
     */
    fun dismiss() {
        val msg = currentMessage.value ?: return
        if (!msg.repeatDisplay) {
            // Copied to a mutable set because the set returned by getStringSet must not be
            // modified in place.
            val dismissed = getDismissedIds().toMutableSet()
            dismissed.add(msg.id)
            // With prefs unset this is skipped, and the message can reappear on the next load.
            prefs?.edit()?.putStringSet(STORAGE_KEY, dismissed)?.apply()
        }
        // Removes every queued entry sharing this id, not only the shown one.
        messageQueue.removeAll { it.id == msg.id }
        currentMessage.value = null
        presentNextMessage()
    }

    private fun presentNextMessage() {
        // Only one message is shown at a time; the caller must clear currentMessage first.
        if (currentMessage.value != null) return
        currentMessage.value = messageQueue.firstOrNull()
    }

    private fun getDismissedIds(): Set<String> =
        prefs?.getStringSet(STORAGE_KEY, emptySet()) ?: emptySet()

    private fun Map<String, Any?>.toSystemMessage(id: String): SystemMessage? {
        // A missing message text drops the document; other fields fall back to defaults, for
        // example priority low and repeatDisplay true.
        return SystemMessage(
            id = id,
            title = this["title"] as? String ?: "",
            type = if (this["type"] == ContentType.VIDEO.value) ContentType.VIDEO else ContentType.TEXT,
            message = this["message"] as? String ?: return null,
            priority = if (this["priority"] == QualityLevel.HIGH.value) QualityLevel.HIGH else QualityLevel.LOW,
            targetPlatform = this["targetPlatform"] as? String ?: "all",
            targetUserIds = (this["targetUserIds"] as? List<*>)?.filterIsInstance<String>() ?: emptyList(),
            repeatDisplay = this["repeatDisplay"] as? Boolean ?: true,
            active = this["active"] as? Boolean ?: true,
            createdAt = (this["createdAt"] as? Timestamp)?.toDate() ?: java.util.Date(0),
            videoURL = this["videoURL"] as? String,
            videoMp4Url = this["videoMp4Url"] as? String,
            videoThumbnailURL = this["videoThumbnailURL"] as? String
        )
    }

    /** Keeps the preferences in which dismissed messages are remembered. */
    fun init(context: Context) {
        prefs = context.getSharedPreferences("system_messages", Context.MODE_PRIVATE)
    }

    /** Forgets the loaded messages (the dismissed ids stay), e.g. when the user signs out. */
    @JvmStatic
    fun reset() {
        messageQueue.clear()
        currentMessage.value = null
        isLoaded.value = false
    }
}
