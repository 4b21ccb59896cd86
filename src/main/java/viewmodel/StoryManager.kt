/*
 * Keeps the active stories in memory and exposes them as a flat list and as per-author groups.
 * Every local change (load, save, like, view, edit, delete) passes through publish, so both flows
 * stay in step. Creating a story first uploads the media to Firebase Storage and then writes the
 * document. A video story is written with videoStatus "processing" and its id is kept in
 * _videoStoryId for pollVideoStatus. Likes and views show locally before the write, while text
 * edits show only after it.
 */
package viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import app.player.SortComparator
import androidx.lifecycle.ViewModel
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.Query
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.StoryMediaType
import com.lanroria.promusica.models.StoryTextColor
import com.lanroria.promusica.models.User
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.io.ByteArrayOutputStream
import java.util.Date
import java.util.UUID

/**
 * Stories (24 h): loading the active ones grouped by author, publishing photo and video stories
 * with upload progress, likes, views, text edits and deleting.
 */
class StoryManager : ViewModel() {

    private val firestore = FirebaseFirestore.getInstance()
    /**
     * Stories created here use Story.id as their document id (see save), and deleteStory relies on
     * that id to find the Storage files.
     */
    private val storiesCollection = firestore.collection("stories")

    /**
     * Only publish assigns this, and it recomputes _storyGroups at the same time, so the list and
     * the groups never disagree.
     */
    private val _stories = MutableStateFlow<List<Story>>(emptyList())
    val stories: StateFlow<List<Story>> = _stories.asStateFlow()

    private val _storyGroups = MutableStateFlow<List<StoryGroup>>(emptyList())
    val storyGroups: StateFlow<List<StoryGroup>> = _storyGroups.asStateFlow()

    // Stav nahrávání na pozadí
    @JvmField val refreshingState = MutableStateFlow(false)
    @JvmField val statusMessageState = MutableStateFlow("")
    /**
     * A fraction from 0.0 to 1.0. trackUploadProgress raises it in 0.05 steps and stops at 0.9;
     * any other value comes from callers.
     */
    @JvmField val uploadProgressState = MutableStateFlow(0.0)
    @JvmField val processingFailedState = MutableStateFlow(false)
    /**
     * Holds the localized message of the last failed load or delete, and stays null until one
     * fails.
     */
    @JvmField val errorMessageState = MutableStateFlow<String?>(null)

    // Id právě nahraného video příběhu, který server ještě zpracovává
    internal var _videoStoryId: String? = null

    /**
     * loadStories keeps the last non-null id, so a null argument reuses it. publish uses it as the
     * viewer id when ranking the groups.
     */
    private var currentUserId: String? = null

    /** Načte neprošlé příběhy, nejnovější první, seskupené podle autora. */
    suspend fun loadStories(userId: String?) {
        if (userId != null) currentUserId = userId
        try {
            // Firestore requires the first orderBy to be on the field of the inequality filter.
            // The results are then re-sorted locally, newest createdAt first.
            val snapshot = storiesCollection
                .whereGreaterThan("expiresAt", Timestamp(Date()))
                .orderBy("expiresAt", Query.Direction.ASCENDING)
                .get()
                .await()
            // Documents with no data, or ones that Story.fromFirestore maps to null, are skipped
            // instead of failing the whole load.
            val loaded = snapshot.documents.mapNotNull { doc ->
                doc.data?.let { Story.fromFirestore(doc.id, it) }
            }.filter { !it.isExpired }.sortedByDescending { it.createdAt }
            publish(loaded)
        } catch (e: Exception) {
            Log.e("StoryManager", "Chyba při načítání příběhů", e)
            errorMessageState.value = e.localizedMessage
        }
    }

    private fun publish(list: List<Story>) {
        _stories.value = list
        // A missing user id becomes an empty viewer id and is still passed to every group.
        val viewer = currentUserId ?: ""
        // Own group first, then groups with unviewed stories, then the newest latest story
        val ownFirst = SortComparator(9).apply { argument = viewer }
        // The comparators are chained through argument: 11 gets 10, 10 gets 9, and 9 holds the
        // viewer id.
        val unviewedNext = SortComparator(10).apply { argument = ownFirst }
        // groupBy keeps the order of the list. When the list is newest first, as loadStories and
        // save leave it, first is the author's newest story and supplies the group's name, image
        // and badge.
        _storyGroups.value = list.groupBy { it.authorID }.map { (authorId, own) ->
            val first = own.first()
            StoryGroup(authorId, first.authorName, first.authorProfileImageURL, first.authorIsVerified, own, viewer)
        }.sortedWith(SortComparator(11).apply { argument = unviewedNext })
    }

    /** Zveřejní fotku (vykreslený JPEG i s texty) jako příběh s případným odkazem; false při chybě. */
    suspend fun createPhotoStory(context: Context, imageBytes: ByteArray, link: String?, author: User): Boolean {
        return try {
            // One random id names the Storage file, the document and Story.id.
            val id = UUID.randomUUID().toString()
            // If the upload throws, no document is written and the method returns false.
            val imageUrl = upload("stories/$id.jpg", imageBytes)
            val story = newStory(id, author, StoryMediaType.PHOTO, imageUrl, null).copy(linkURL = link)
            save(story)
            true
        } catch (e: Exception) {
            Log.e("StoryManager", "Chyba při zveřejnění příběhu", e)
            false
        }
    }

    /**
     * Zveřejní příběh z vybraného média: video se nahraje jako video (s náhledem z bitmapy)
     * a jeho id se uloží pro sledování zpracování, jinak se nahraje bitmapa jako fotka. Text
     * nese pozici, písmo, barvu, otočení, měřítko a odkaz.
     */
    suspend fun createVideoStory(
        context: Context,
        uri: Uri?,
        bitmap: Bitmap,
        caption: String?,
        textX: Double?,
        textY: Double?,
        fontStyle: StoryFontStyle?,
        textColor: StoryTextColor?,
        rotation: Double?,
        scale: Double?,
        link: String?,
        user: User
    ): Boolean {
        // Unlike createPhotoStory, this method catches no exceptions: failed uploads or a failed
        // write reach the caller. Only a stream that cannot be opened returns false.
        val id = UUID.randomUUID().toString()
        // The bitmap is always uploaded as a JPEG at quality 85, as the thumbnail of a video or as
        // the photo itself.
        val jpeg = ByteArrayOutputStream().also { bitmap.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
        statusMessageState.value = "Nahrávám..."
        val imageUrl = upload("stories/$id.jpg", jpeg)
        // A story counts as a video only when the content resolver reports a video/ MIME type. A
        // null uri or unknown type gives a photo story built from the bitmap.
        val isVideo = uri != null && context.contentResolver.getType(uri)?.startsWith("video/") == true
        var videoUrl: String? = null
        if (isVideo) {
            // By this point the JPEG is already in Storage, so returning false here leaves it
            // uploaded without a document.
            val bytes = context.contentResolver.openInputStream(uri!!)?.use { it.readBytes() } ?: return false
            videoUrl = upload("stories/$id.mp4", bytes)
        }
        // A caption that is blank after trimming is stored as null.
        val story = newStory(id, user, if (isVideo) StoryMediaType.VIDEO else StoryMediaType.PHOTO, imageUrl, videoUrl).copy(
            text = caption?.trim()?.ifEmpty { null },
            textX = textX,
            textY = textY,
            textFontStyle = fontStyle,
            textColorName = textColor,
            textRotation = rotation,
            textScale = scale,
            linkURL = link
        )
        save(story)
        // Set only after the document exists, so a poller started from this id finds the
        // processing status that save wrote.
        if (isVideo) _videoStoryId = id
        return true
    }

    /** Posouvá ukazatel průběhu nahrávání až k 90 %, dokud ho volající nezruší. */
    suspend fun trackUploadProgress() {
        // Starting from 0.0, about 18 steps of 300 ms (roughly 5.4 s) reach 0.9. minOf caps the
        // value at exactly 0.9, so the loop ends there.
        while (uploadProgressState.value < 0.9) {
            delay(300)
            uploadProgressState.value = minOf(0.9, uploadProgressState.value + 0.05)
        }
    }

    /** Čeká (nejvýš minutu), než server označí video příběhu jako hotové, a pak příběhy obnoví. */
    suspend fun pollVideoStatus(storyId: String, userId: String) {
        // Makes up to 30 reads 2 s apart. A failed read or a missing videoStatus counts as
        // finished and reloads at once. Any status other than "ready" keeps waiting, and after 30
        // tries it reloads anyway.
        repeat(30) {
            val status = try {
                storiesCollection.document(storyId).get().await().getString("videoStatus")
            } catch (e: Exception) {
                null
            }
            if (status == null || status == "ready") {
                loadStories(userId)
                return
            }
            delay(2000)
        }
        loadStories(userId)
    }

    /** Přepne „líbí se“ uživatele [userId] (bez id se použije přihlášený uživatel). */
    suspend fun toggleLike(story: Story, userId: String?) {
        // With no id and no signed-in user, nothing happens.
        val uid = userId ?: FirebaseAuth.getInstance().currentUser?.uid ?: return
        val liked = story.isLikedBy(uid)
        val likes = story.likedByUserIDs.orEmpty()
        // The local list changes before the write. If the write fails, the untouched original
        // story is put back.
        replace(story.copy(likedByUserIDs = if (liked) likes - uid else likes + uid))
        try {
            storiesCollection.document(story.documentID).update(
                "likedByUserIDs", if (liked) FieldValue.arrayRemove(uid) else FieldValue.arrayUnion(uid)
            ).await()
        } catch (e: Exception) {
            Log.e("StoryManager", "Chyba při přepnutí lajku", e)
            replace(story)
        }
    }

    /** Zaznamená zhlédnutí příběhu uživatelem, jen poprvé. */
    suspend fun markStoryViewed(story: Story, userId: String) {
        // Returns early so each user counts once. On the server, increment adds to the stored
        // count instead of overwriting it.
        if (story.isViewedBy(userId)) return
        replace(story.copy(viewedByUserIDs = story.viewedByUserIDs + userId, viewCount = story.viewCount + 1))
        try {
            storiesCollection.document(story.documentID).update(
                mapOf("viewedByUserIDs" to FieldValue.arrayUnion(userId), "viewCount" to FieldValue.increment(1))
            ).await()
        } catch (e: Exception) {
            Log.e("StoryManager", "Chyba při označení zhlédnutí", e)
        }
    }

    /** Změní text příběhu. */
    suspend fun updateStory(story: Story, text: String?) {
        // Blank text clears the field: FieldValue.delete removes it instead of storing nothing.
        val newText = text?.trim()?.ifEmpty { null }
        storiesCollection.document(story.documentID)
            .update("text", newText ?: FieldValue.delete()).await()
        // The local copy changes only after the write succeeds. A failed write throws to the
        // caller and leaves the list as it was.
        replace(story.copy(text = newText))
    }

    /** Smaže příběh i jeho soubory. */
    suspend fun deleteStory(context: Context, story: Story) {
        try {
            // The document is deleted first. The Storage deletions are wrapped in runCatching, so
            // a missing file does not report an error, and the mp4 is tried only for video
            // stories.
            storiesCollection.document(story.documentID).delete().await()
            publish(_stories.value.filter { it.documentID != story.documentID })
            val storage = FirebaseStorage.getInstance().reference
            runCatching { storage.child("stories/${story.id}.jpg").delete().await() }
            if (story.isVideo) runCatching { storage.child("stories/${story.id}.mp4").delete().await() }
        } catch (e: Exception) {
            Log.e("StoryManager", "Chyba při mazání příběhu", e)
            errorMessageState.value = e.localizedMessage
        }
    }

    /**
     * Matches on documentID. If no story matches, the same list is republished.
     */
    private fun replace(story: Story) {
        publish(_stories.value.map { if (it.documentID == story.documentID) story else it })
    }

    /**
     * authorAuthID is null when no one is signed in to FirebaseAuth.
     */
    private fun newStory(id: String, author: User, type: StoryMediaType, imageUrl: String, videoUrl: String?) = Story(
        id = id,
        authorID = author.id,
        authorAuthID = FirebaseAuth.getInstance().currentUser?.uid,
        authorName = author.displayName,
        authorProfileImageURL = author.profileImageURL,
        authorRole = author.primaryRole,
        authorIsVerified = author.showVerificationBadge,
        mediaType = type,
        imageURL = imageUrl,
        videoURL = videoUrl
    )

    private suspend fun save(story: Story) {
        val data = story.toFirestoreData().toMutableMap()
        // videoStatus goes only into the written map, not into the Story object; pollVideoStatus
        // reads it back from the document.
        if (story.isVideo) data["videoStatus"] = "processing"
        storiesCollection.document(story.id).set(data).await()
        story.firestoreDocID = story.id
        // The new story is put in front, which keeps the list newest first.
        publish(listOf(story) + _stories.value)
    }

    private suspend fun upload(path: String, bytes: ByteArray): String {
        val ref = FirebaseStorage.getInstance().reference.child(path)
        // The download URL is requested only after the upload finishes, and either failure throws.
        ref.putBytes(bytes).await()
        return ref.downloadUrl.await().toString()
    }
}
