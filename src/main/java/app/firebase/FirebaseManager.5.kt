package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.SetOptions
import com.google.firebase.storage.FirebaseStorage
import com.lanroria.promusica.models.EventComment
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await

class FirebaseManager {

    private val auth: FirebaseAuth = FirebaseAuth.getInstance()

    val storage: FirebaseStorage = FirebaseStorage.getInstance()

    private val _authInProgress = MutableStateFlow(false)
    val authInProgress: StateFlow<Boolean> = _authInProgress.asStateFlow()

    // --- Realtime / in-memory current user ID ---
    private val _currentUserId = MutableStateFlow<String?>(null)

    // --- Prihlaseni a registrace ---
    suspend fun signInWithEmail(email: String, password: String): String {
        val normalizedEmail = email.trim().lowercase()
        val result = auth.signInWithEmailAndPassword(normalizedEmail, password).await()
        val uid = result.user?.uid ?: throw AuthFailedException

        // Set only after a uid is obtained; a failed sign-in throws before the state changes.
        _authInProgress.value = true
        _currentUserId.value = uid
        Log.d("FirebaseManager", "Prihlasen uzivatel: $uid")
        return uid
    }

    /**
     * Prihlaseni pres Google ID token.
     * Vraci uid, e-mail a zobrazovane jmeno uzivatele.
     */
    suspend fun signInWithGoogle(idToken: String): Triple<String, String?, String?> {
        val credential = GoogleAuthProvider.getCredential(idToken, null)

        val result = auth.signInWithCredential(credential).await()
        val uid = result.user?.uid ?: throw AuthFailedException

        _authInProgress.value = true
        _currentUserId.value = uid
        Log.d("FirebaseManager", "Sign in with Google uspesny: $uid")
        return Triple(
            first  = uid,
            second = result.user?.email,
            third  = result.user?.displayName
        )
    }

    // --- Aktivita a recenze udalosti ---
    suspend fun trackEventView(eventId: String, userId: String, displayName: String?) {
        try {
            val data = hashMapOf(
                "lastViewedAt" to FieldValue.serverTimestamp(),
                "viewCount"    to FieldValue.increment(1),
                "displayName"  to (displayName ?: ""),
                "platform"     to "Android"
            )
            eventsCollection().document(eventId)
                .collection("viewers").document(userId)
                .set(data, SetOptions.merge()).await()
        } catch (e: Exception) { Log.w("FirebaseManager", "Failed to track event view", e) }
    }

    // --- Nahrani profiloveho obrazku do Firebase Storage ---
    suspend fun uploadProfileImage(imageData: ByteArray): String {
        val uid = getCurrentUserId() ?: throw NotLoggedInException
        // The uid in the path means each upload overwrites the previous image for that user.
        val ref = storage.reference.child("profile_images/$uid.jpg")

        ref.putBytes(imageData).await()
        val url = ref.downloadUrl.await()
        Log.d("FirebaseManager", "Profilovy obrazek nahran: $url")
        return url.toString()
    }

    // --- Odeslani komentare k udalosti ---
    suspend fun addComment(eventId: String, comment: EventComment) {
        val data = hashMapOf(
            "userId"        to comment.userId,
            "userName"      to comment.userName,
            "userImageURL"  to comment.userImageURL,
            "text"          to comment.text,
            "createdAt"     to Timestamp(comment.createdAt)
        )
        eventsCollection().document(eventId)
            .collection("comments").add(data).await()
    }

    // --- Uložení / aktualizace recenze ---
    // Jeden záznam na uživatele a událost, dohledaný podle userId.
    suspend fun saveReview(
        eventId      : String,
        userId       : String,
        userName     : String,
        userImageURL : String,
        rating       : Int,
        text         : String?
    ) {
        val reviewsRef = eventsCollection()
            .document(eventId)
            .collection("reviews")

        // Hledáme existující záznam podle userId
        val existing = reviewsRef
            .whereEqualTo("userId", userId)
            .limit(1)
            .get()
            .await()

        val data = hashMapOf<String, Any?>(
            "userId"       to userId,
            "userName"     to userName,
            "userImageURL" to userImageURL,
            "rating"       to rating.coerceIn(1, 5),
            "createdAt"    to Timestamp(java.util.Date())
        )
        if (!text.isNullOrEmpty()) data["text"] = text

        if (existing.documents.isEmpty()) {
            reviewsRef.add(data).await()
            Log.d("FirebaseManager", "Nová recenze přidána pro userId=$userId v events/$eventId/reviews")
        } else {
            // limit(1) caps the query at one document, so last() is that single match; a later
            // duplicate for the same userId is never seen here.
            val docId = existing.documents.last().id
            // set() without merge replaces the whole document, so a stored "text" is dropped when
            // the new text is null or empty, and "createdAt" is reset to now.
            reviewsRef.document(docId).set(data).await()
            Log.d("FirebaseManager", "Recenze aktualizována pro userId=$userId v events/$eventId/reviews/$docId")
        }
    }

    // --- Získání informací o videu u udalosti ---
    suspend fun getVideoInfo(eventId: String): Pair<String?, String?> = try {
        val doc = eventsCollection().document(eventId).get().await()
        if (doc.exists()) {
            Pair(doc.getString("videoURL"), doc.getString("videoStatus"))
        } else Pair(null, null)
    } catch (e: Exception) { Pair(null, null) }

    // --- Smazani uzivatelskeho uctu ---
    suspend fun deleteAccount() {
        val user = auth.currentUser ?: throw NotLoggedInException
        val authUid = user.uid
        Log.d("FirebaseManager", "Zahajuji mazani uctu: $authUid")

        // 1. Zjistíme, jaké je originální "userId" u tohoto Auth uživatele
        val usersSnapshot = usersCollection()
            .whereEqualTo("authUserId", authUid)
            .get()
            .await()
        
        // Stays null when no user document matches, which skips the Storage step entirely.
        var firestoreUserId: String? = null
        // When several user documents share the authUid, the last one read supplies the userId
        // used for the image path; the others are still deleted in step 3.
        for (doc in usersSnapshot.documents) {
            firestoreUserId = doc.getString("userId")
            Log.d("FirebaseManager", "Nalezen user document: ${doc.id}, userId: $firestoreUserId")
        }

        // 2. Smazat profilový obrázek ze Storage
        if (firestoreUserId != null) {
            // A missing or undeletable image is only logged, so account deletion continues even
            // when the file is absent.
            try {
                val userImageRef = storage.reference
                    .child("users/$firestoreUserId/profile.jpg")
                userImageRef.delete().await()
                Log.d("FirebaseManager", "Smazan profilovy obrazek")
            } catch (e: Exception) {
                Log.d("FirebaseManager", "Profilovy obrazek neexistuje nebo nelze smazat: ${e.message}")
            }
        }

        // 3. Smazat z users kolekce - mažeme dokumenty, kde pole authUserId odpovídá danému uid
        for (doc in usersSnapshot.documents) {
            doc.reference.delete().await()
            Log.d("FirebaseManager", "Smazan user document: ${doc.id}")
        }

        // 4. Smazat z Auth
        user.delete().await()
        Log.d("FirebaseManager", "Smazan Firebase Auth ucet")

        // 5. Vyčistit local state
        _authInProgress.value = false
        _currentUserId.value = null
        Log.d("FirebaseManager", "Ucet $authUid kompletne smazan")
    }

}
