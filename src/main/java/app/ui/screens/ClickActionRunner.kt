/*
 * Runs one click action, chosen by kind, on two untyped captured values, first and second, and
 * returns that action's result. Callers either pick kind through the primary constructor and then
 * assign first and second, or use the secondary constructor, which fixes kind 24. invoke casts
 * both fields to the types its branch expects, so the pair must match the kind or the cast throws.
 * Most branches return Unit; kind 3 returns a Boolean and kind 24 a ReactionType or null.
 */
package app.ui.screens

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.core.view.WindowCompat
import androidx.activity.result.ActivityResultLauncher
import androidx.compose.ui.graphics.toArgb
import androidx.navigation.NavController
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.lanroria.promusica.models.ConcertDiscussion
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventComment
import com.lanroria.promusica.models.EventReview
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.EventVideo
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.ReportType
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.StoryPhotoLayer
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import com.lanroria.promusica.models.WeeklyChallenge
import app.ui2.StateToggleLambda
import app.firebase.AdService
import app.firebase.Ad
import app.firebase.Achievement
import concerts.ui.PastFilter
import venue.VenueConcert
import app.passport.FollowedEntry
import app.ui2.ConcertListState
import viewmodel.UserViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Implements the no-argument function type, so an instance can go wherever a () -> Any? callback
 * is taken; any kind outside 0 to 28 falls to the Achievement branch.
 */
class ClickActionRunner(
    val kind: Int
) : () -> Any? {
    /**
     * Both fields start null and must be set before invoke; most branches cast them to non-null
     * types, and only kind 7's second and kind 24's first are read as nullable.
     */
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null

    /**
     * Fixes kind 24, the reaction lookup: first is a key that may be null and second maps keys to
     * reaction values.
     */
    constructor(first: String?, second: SnapshotStateMap<String, String>) : this(24) {
        this.first = first
        this.second = second
    }

    override fun invoke(): Any? = when (kind) {
        // Hands the entry's id and display name to a two-argument callback; kind 1 does the same
        // for a FollowedEntry, using its name.
        0 -> { val b = first as (Any?, Any?) -> Unit; val e = second as FollowingEntry; b(e.id, e.displayName); Unit }
        1 -> { val b = first as (Any?, Any?) -> Unit; val e = second as FollowedEntry; b(e.id, e.name); Unit }
        2 -> { val b = first as View; val t = second as n0.j1_2
                  // Status bar takes the scheme color and uses dark icons
                  val window = (b.context as Activity).window
                  // toArgb turns the Compose background color into the packed int that the
                  // window's status bar color takes.
                  window.statusBarColor = t.background.toArgb()
                  WindowCompat.getInsetsController(window, b).isAppearanceLightStatusBars = true
                  Unit }
        // True only when the whole text matches the pattern, not just a part of it.
        3 -> { val b = first as Regex; val e = second as CharSequence; b.matches(e) }
        // The view model is reset before the back stack is popped.
        4 -> { val b = first as UserViewModel; val e = second as NavController; b.resetState(); e.popBackStack(); Unit }
        5 -> { val b = first as Context; val e = second as UserViewModel
                  // Onboarding is done and the current version's news count as seen
                  b.getSharedPreferences("promusica_prefs", Context.MODE_PRIVATE).edit().putBoolean("onboarding_completed", true).apply()
                  // The version name falls back to "0.0" when the package info has none or the
                  // lookup throws, so a string is always stored; each write is applied on its own
                  // editor.
                  b.getSharedPreferences("promusica_prefs", Context.MODE_PRIVATE).edit().putString("lastSeenWhatsNewVersion",
                      try { b.packageManager.getPackageInfo(b.packageName, 0)?.versionName ?: "0.0" } catch (e: Exception) { "0.0" }).apply()
                  // refreshUser runs after both writes are queued with apply, which saves them to
                  // disk asynchronously.
                  e.refreshUser(); Unit }
        6 -> { val b = first as (String) -> Unit; val e = second as ConcertDiscussion; b(e.id); Unit }
        // A null reaction is replaced by LIKE, so the callback never receives null.
        7 -> { val b = first as (ReactionType) -> Unit; val e = second as ReactionType?; val bVal = e ?: ReactionType.LIKE; b(bVal); Unit }
        8 -> { val b = first as (User) -> Unit; val e = second as User; b(e); Unit }
        9 -> { val b = first as (StoryGroup) -> Unit; val e = second as StoryGroup; b(e); Unit }
        10 -> { val b = first as (String) -> Unit; val e = second as VenueConcert; b(e.id); Unit }
        11 -> { val b = first as Context; val e = second as ActivityResultLauncher<Intent>
                         val client = GoogleSignIn.getClient(b, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                             .requestIdToken("YOUR_SERVER_CLIENT_ID")
                             .requestEmail()
                             .build())
                         // The sign-in picker is launched only once the earlier account is signed
                         // out, so the user can choose again.
                         client.signOut().addOnCompleteListener { e.launch(client.signInIntent) }; Unit }
        // Marks the tapped layer as selected by storing its id.
        12 -> { val b = first as StoryPhotoLayer; val e = second as MutableState<String>; e.value = b.id; Unit }
        // Starts a coroutine in the given scope whose body is the ConcertEventScreen built from
        // the event, null and 6.
        13 -> { val b = first as CoroutineScope; val e = second as ConcertEvent; b.launch(block = ConcertEventScreen(e, null, 6)); Unit }
        14 -> { val b = first as Venue; val e = second as Context
                     val lat = b.latitude; val lng = b.longitude
                     // Coordinates are used only when both exist and are not both zero; for
                     // example lat 0.0 and lng 14.4 still give a map point, while 0.0,0.0 falls
                     // back to the address.
                     if (lat != null && lng != null && (lat != 0.0 || lng != 0.0)) {
                         val encodedName = Uri.encode(b.name)
                         // The encoded venue name goes in parentheses after the query point, so
                         // the map app can label it.
                         val geoUri = Uri.parse("geo:$lat,$lng?q=$lat,$lng($encodedName)")
                         e.startActivity(Intent(Intent.ACTION_VIEW, geoUri))
                     } else {
                         val address = b.fullAddress
                         val encodedAddress = Uri.encode(address)
                         // geo:0,0 with a q query asks the map app to search the encoded address
                         // text instead of a point.
                         val geoUri = Uri.parse("geo:0,0?q=$encodedAddress")
                         e.startActivity(Intent(Intent.ACTION_VIEW, geoUri))
                     }; Unit }
        15 -> { val b = first as (String) -> Unit; val e = second as EventComment; b(e.id); Unit }
        16 -> { val b = first as (String) -> Unit; val e = second as EventReview; b(e.id); Unit }
        17 -> { val b = first as (EventType) -> Unit; val e = second as EventType; b(e); Unit }
        // Sets the PAST filter and the event list together in a single state write.
        18 -> { val b = first as List<ConcertEvent>; val e = second as MutableState<Pair<PastFilter, List<ConcertEvent>>>; e.value = Pair(PastFilter.PAST, b); Unit }
        19 -> { val b = first as WeeklyChallenge; val e = second as MutableState<WeeklyChallenge?>; e.value = b; Unit }
        // Clears the flag and resets the counter to zero in one click.
        20 -> { val b = first as MutableState<Boolean>; val e = second as MutableIntState; b.value = false; e.intValue = 0; Unit }
        21 -> { val b = first as ReportType; val e = second as MutableState<ReportType>; e.value = b; Unit }
        22 -> { val b = first as Story; val e = second as Context
                         // A story without a link makes invoke return Unit at once.
                         val lUrl = b.linkURL ?: return Unit
                         val uii = if (!lUrl.startsWith("http", false)) "https://$lUrl" else lUrl
                         // Any failure to start the viewer, such as no app handling the URL, is
                         // swallowed.
                         try { e.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uii))) } catch (_: Exception) {}; Unit }
        23 -> { val b = first as Context; val e = second as () -> Unit
                     // Same version stamp as kind 5 but without the onboarding flag; the callback
                     // runs after the write is queued.
                     b.getSharedPreferences("promusica_prefs", Context.MODE_PRIVATE).edit().putString("lastSeenWhatsNewVersion",
                         try { b.packageManager.getPackageInfo(b.packageName, 0)?.versionName ?: "0.0" } catch (e: Exception) { "0.0" }).apply()
                     e(); Unit }
        // Looks up the stored string for the key and returns the ReactionType whose value equals
        // it; null when the key is null or absent or no entry matches.
        24 -> { val b = first as String?; val e = second as SnapshotStateMap<String, String>; if (b != null) e[b]?.let { vs -> ReactionType.entries.find { it.value == vs } } else null }
        25 -> { val b = first as EventVideo; val e = second as MutableState<String?>; e.value = b.videoURL; Unit }
        26 -> { val b = first as Ad; val e = second as Context
                      // The click is tracked first, whether or not a URL is opened.
                      AdService.trackInteraction(b.id, "click")
                      // An empty target URL records the click but opens nothing.
                      if (b.targetUrl.isNotEmpty()) e.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(b.targetUrl))); Unit }
        // Passes only the first element of the list; an empty list throws
        // IndexOutOfBoundsException.
        27 -> { val b = first as (Any?) -> Unit; val e = second as List<String>; b(e[0]); Unit }
        // The flag is set to true before refresh starts, and the StateToggleLambda of kind 25
        // given to refresh holds the same state object.
        28 -> { val b = first as ConcertListState; val e = second as MutableState<Boolean>; e.value = true; b.refresh(StateToggleLambda(25).also { it.state = e }); Unit }
        else -> { val b = first as Achievement; val e = second as MutableState<Achievement?>; e.value = b; Unit }
    }

}
