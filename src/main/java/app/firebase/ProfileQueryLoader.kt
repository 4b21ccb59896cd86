package app.firebase

import com.lanroria.promusica.models.User
import kotlin.Pair
import kotlinx.coroutines.tasks.await

/**
 * Načítá eventy profilu podle filtru:
 * - 0: Události kde je uživatel co-creator
 * - 1: Vytvořené události
 * - 2: Vystoupení
 * - jinak: jméno a profilový obrázek uživatele
 * 
 * Load logic for profile events
 */
class ProfileQueryLoader(
    private val repo: AppRepository,
    private val userId: String,
    private val filter: Int
) {
    /**
     * The result type depends on filter: a query snapshot for 0 to 2, otherwise a Pair of userId
     * and (displayName, profileImageURL), or null.
     */
    suspend fun load(): Any? {
        return when (filter) {
            0 -> {
                // Load co-creator events
                repo.eventsCollection()
                    .whereArrayContains("coCreatorIDs", userId)
                    .get()
                    .await()
            }
            // This is an exact match on a single field, unlike the array-membership queries for 0
            // and 2.
            1 -> {
                // Load created events
                repo.eventsCollection()
                    .whereEqualTo("creatorID", userId)
                    .get()
                    .await()
            }
            2 -> {
                // Load performing events
                repo.eventsCollection()
                    .whereArrayContains("performerIDs", userId)
                    .get()
                    .await()
            }
            else -> {
                // User display name and profile image, null when the lookup fails
                try {
                    // Both a missing user and a thrown lookup error come back as null, so the
                    // caller cannot tell them apart.
                    val user: User? = repo.findUserByAuthId(userId)
                    user?.let { Pair(userId, Pair(it.displayName, it.profileImageURL)) }
                } catch (e: Exception) {
                    null
                }
            }
        }
    }
}
