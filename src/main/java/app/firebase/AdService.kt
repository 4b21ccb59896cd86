/*
 * Fetches active ads for each placement slot from Firestore, drops ads outside their date window
 * or without media, and orders the rest by priority. loadAds is the only caller of publishAds, so
 * a cache hit or a fresh fetch both push the returned list into that slot's StateFlow. A failed
 * fetch returns an empty list and leaves the cache and flows untouched. logEvent writes one
 * adEvents document per call.
 */
package app.firebase

import android.util.Log
import com.google.firebase.Timestamp
import com.google.firebase.firestore.FirebaseFirestore
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.tasks.await
import java.util.Date

object AdService {

    private val db = FirebaseFirestore.getInstance()
    /** In-memory cache: slot → (loadedAtMillis, ads). TTL 5 min. */
    private val cache = mutableMapOf<String, Pair<Long, List<Ad>>>()

    /** State flows holding the current ads of each slot */
    private val _sidebarAds = MutableStateFlow<List<Ad>>(emptyList())
    val sidebarAds: StateFlow<List<Ad>> = _sidebarAds.asStateFlow()

    private val _listingBannerAds = MutableStateFlow<List<Ad>>(emptyList())
    val listingBannerAds: StateFlow<List<Ad>> = _listingBannerAds.asStateFlow()

    private val _detailBannerAds = MutableStateFlow<List<Ad>>(emptyList())
    val detailBannerAds: StateFlow<List<Ad>> = _detailBannerAds.asStateFlow()

    private val _detailSidebarAds = MutableStateFlow<List<Ad>>(emptyList())
    val detailSidebarAds: StateFlow<List<Ad>> = _detailSidebarAds.asStateFlow()

    /**
     * A slot outside these four branches leaves every flow unchanged, though loadAds still caches
     * and returns its list.
     */
    private fun publishAds(slot: AdSlot, ads: List<Ad>) {
        when (slot) {
            AdSlot.LISTING_SIDEBAR -> _sidebarAds.value = ads
            AdSlot.LISTING_BANNER -> _listingBannerAds.value = ads
            AdSlot.DETAIL_BANNER -> _detailBannerAds.value = ads
            AdSlot.DETAIL_SIDEBAR -> _detailSidebarAds.value = ads
            else -> { /* unknown slot */ }
        }
    }

    /** Fetch active ads for [slot], respecting date range and cache TTL. */
    suspend fun loadAds(slot: AdSlot): List<Ad> {
        val now = System.currentTimeMillis()
        val cached = cache[slot.slug]
        // An entry stamped at 0 ms is served until 299,999 ms; at 300,000 ms the difference equals
        // the TTL, so the ads are fetched again.
        if (cached != null && now - cached.first < 5 * 60 * 1000L) {
            publishAds(slot, cached.second)
            return cached.second
        }
        return try {
            // The server filters on status and slug membership and caps the result at 20 documents
            // before the date and media filter, so fewer than 20 may remain.
            val snap = db.collection("ads")
                .whereEqualTo("status", "active")
                .whereArrayContains("placements", slot.slug)
                .limit(20)
                .get()
                .await()

            // The result is sorted by ascending priority, so priority 1 comes before the default
            // 5; ties keep query order because the sort is stable.
            val fetched = snap.documents.mapNotNull { doc ->
                val data = doc.data ?: return@mapNotNull null
                // Media entries without a string url are dropped; the rest default to type "image"
                // and order 0 and are sorted by order. Missing media gives an empty list, which
                // removes the ad in the filter below.
                val mediaList = (data["media"] as? List<*>)
                    ?.mapNotNull { item ->
                        val m = item as? Map<*, *> ?: return@mapNotNull null
                        val url = m["url"] as? String ?: return@mapNotNull null
                        AdMedia(
                            url = url,
                            type = m["type"] as? String ?: "image",
                            order = (m["order"] as? Number)?.toInt() ?: 0,
                            duration = (m["duration"] as? Number)?.toDouble()
                        )
                    }?.sortedBy { it.order } ?: emptyList()

                Ad(
                    id = doc.id,
                    name = data["name"] as? String ?: "",
                    advertiser = data["advertiser"] as? String ?: "",
                    type = data["type"] as? String ?: "image",
                    media = mediaList,
                    targetUrl = data["targetUrl"] as? String ?: "",
                    priority = (data["priority"] as? Number)?.toInt() ?: 5,
                    sequenceInterval = (data["sequenceInterval"] as? Number)?.toDouble(),
                    startDate = (data["startDate"] as? Timestamp)?.toDate(),
                    endDate = (data["endDate"] as? Timestamp)?.toDate()
                )
            }.filter { ad ->
                // Date range check
                val currentDate = Date()
                // A null start or end date leaves that side open, so an ad with neither date
                // passes while it has media.
                ad.startDate?.after(currentDate) != true &&
                    ad.endDate?.before(currentDate) != true &&
                    ad.media.isNotEmpty()
            }.sortedBy { it.priority }

            // The timestamp is taken before the network call, so the TTL counts from when the
            // request began.
            cache[slot.slug] = now to fetched
            publishAds(slot, fetched)
            fetched
        } catch (e: Exception) {
            // The previous cache entry and flow value stay as they were; only the caller sees the
            // empty list.
            Log.e("AdService", "loadAds(${slot.slug}) failed", e)
            emptyList()
        }
    }

    /** Records a user's interaction with an ad ("click") the same way as logEvent. */
    fun trackInteraction(adId: String, type: String) = logEvent(adId, type)

    /** Records an ad event in the adEvents collection. */
    fun logEvent(adId: String, type: String) {
        // The returned Task is not awaited or observed, so a failed write is not reported here.
        db.collection("adEvents").add(
            mapOf(
                "adId" to adId,
                "type" to type,
                "timestamp" to Timestamp.now(),
                "platform" to "android"
            )
        )
    }
}
