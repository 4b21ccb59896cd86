/*
 * Starts the app's single activity and turns incoming intents into a pending navigation target.
 * onCreate stores the installed version in AppConfigService, starts the config, system-message and
 * push services, routes the launch intent, and then sets the Compose content. onNewIntent routes
 * later intents the same way. handleDeepLinkIntent first tries parseDeepLink on the intent's URI.
 * Only if that yields nothing does it fall back to notification extras, handing the first match to
 * DeepLinkService and logging a notification_tap analytics action.
 */
package com.lanroria.promusica

import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.util.Log
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.activity.enableEdgeToEdge
import app.firebase.AnalyticsTracker
import app.firebase.AppConfigService
import app.firebase.DeepLink
import app.firebase.DeepLinkArtist
import app.firebase.DeepLinkArticle
import app.firebase.DeepLinkEvent
import app.firebase.DeepLinkStory
import app.firebase.DeepLinkPost
import app.firebase.ProfileDeepLink
import app.firebase.DeepLinkService
import app.firebase.FeedPostDeepLink
import app.firebase.PaymentSuccessDeepLink
import app.firebase.ScreenDeepLink
import app.firebase.SystemMessageService
import com.lanroria.promusica.services.PushNotificationService

class MainActivity : ComponentActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        // If the package lookup throws, the version fields keep whatever values they already held
        // and the force-update recheck is skipped, but startup continues with the steps below.
        try {
            val packageInfo = packageManager.getPackageInfo(packageName, 0)
            // The version and build number are set before checkForceUpdate and startListening, so
            // the force-update checks that follow can compare against them. A null versionName
            // becomes "0.0.0".
            AppConfigService.currentVersion = packageInfo.versionName ?: "0.0.0"
            AppConfigService.buildNumber = packageInfo.longVersionCode.toString()
            Log.d("AppConfigService", "Aktuální verze aplikace: ${AppConfigService.currentVersion} (${AppConfigService.buildNumber})")

            // Pokud už máme user data, znovu zkontrolujeme force-update s verzí
            val user = AppConfigService.userFlow.value
            if (user != null) {
                AppConfigService.checkForceUpdate(user)
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.w("AppConfigService", "Nepodařilo se získat verzi aplikace: ${e.message}")
        }

        // AppConfigService — spustíme listener (Firestore)
        AppConfigService.startListening()

        // SystemMessageService — SharedPreferences pro systémové zprávy
        SystemMessageService.init(this)

        // Push notifications — notification channels + token refresh
        PushNotificationService.createNotificationChannels(this)
        PushNotificationService.refreshTokenOnStartup()

        // Deep links — handle intent from launch
        handleDeepLinkIntent(intent)

        // The launch intent has already been routed here, so any pending deep link is set before
        // App() first composes.
        setContent {
            App()
        }
    }

    /**
     * Přijímá deep linky (URI) i data z push notifikací (např. eventID).
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Intents delivered to an already running instance go through the same routing as the
        // launch intent in onCreate.
        handleDeepLinkIntent(intent)
    }

    /**
     * Kept in the companion object, so the routing and parsing need no activity instance.
     */
    companion object {
        /**
         * Centralizované zpracování deep link intentů.
         */
        fun handleDeepLinkIntent(intent: Intent?) {
            // A null intent leaves any pending deep link untouched.
            if (intent == null) return

            // První: zkusit zpracovat jako URI deep link
            intent.data?.let { uri ->
                val deepLink = parseDeepLink(uri)
                // A URI that parseDeepLink rejects does not end handling. Control falls through to
                // the notification extras below, so one intent can carry both a URI and extras.
                if (deepLink != null) {
                    // Only the first 50 characters of the deep link's toString are used as the
                    // analytics label.
                    Log.d("MainActivity", "Deep link received: $deepLink")
                    DeepLinkService.setPendingDeepLink(deepLink)

                    // Analytics: track deep link open
                    AnalyticsTracker.logUserAction(
                        action = "notification_tap",
                        label = deepLink.toString().take(50),
                        category = "deep_link"
                    )
                    return
                }
            }

            // Druhý: zkusit zpracovat jako push notification data (intent extras)
            val eventId = intent.getStringExtra("eventID") ?: intent.getStringExtra("eventId")
            // The event id and the type are each accepted under two key spellings. The first key
            // wins when both are present.
            val postId = intent.getStringExtra("postID")
            val notificationType = intent.getStringExtra("type") ?: intent.getStringExtra("notificationType")

            // Event-related notifications
            if (notificationType in listOf(
                    "new_review", "new_photo", "event_reminder", "event_update",
                    "rating_reminder", "saved_event_reminder", "alert_match",
                    "co_creator_request", "co_creator_response",
                    // community – event comments
                    "event_reaction", "event_comment", "event_comment_like", "mention_event_comment"
                ) && eventId != null) {
                // This branch runs only when the type is one of the listed values and eventId is
                // non-null. An empty eventId still passes, unlike in the story, post and follow
                // checks. A missing type never matches, because null is not in the list.
                Log.d("MainActivity", "Event ID from notification: $eventId")
                DeepLinkService.setPendingDeepLink(DeepLinkEvent(eventId = eventId))

                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = eventId,
                    category = "event"
                )
                return
            }

            // Story mention → the story (the feed's story row opens it)
            val storyId = intent.getStringExtra("storyID")
            // A story link needs the mention_story type and a non-empty storyID. Other story types
            // fall through.
            if (notificationType == "mention_story" && storyId != null && storyId.isNotEmpty()) {
                Log.d("MainActivity", "Story ID from notification: $storyId")
                DeepLinkService.setPendingDeepLink(DeepLinkStory(storyId))
                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = storyId,
                    category = "story"
                )
                return
            }

            // Community post / comment notifications
            if (notificationType in listOf("mention_post", "mention_comment", "like", "comment") && postId != null && postId.isNotEmpty()) {
                // These four types open the post by postID, and the type itself becomes the
                // analytics category.
                Log.d("MainActivity", "Post ID from notification: $postId, type: $notificationType")
                DeepLinkService.setPendingDeepLink(FeedPostDeepLink(postId))

                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = postId,
                    category = notificationType ?: "post"
                )
                return
            }

            // Follow notification → profil sledujícího uživatele
            val followType = intent.getStringExtra("type") ?: intent.getStringExtra("notificationType")
            // followType reads the same two extras as notificationType, so it holds the same
            // value. A follow opens the sender's profile as an artist link with an empty name.
            val followSenderID = intent.getStringExtra("senderID")
            if (followType == "follow" && followSenderID != null && followSenderID.isNotEmpty()) {
                Log.d("MainActivity", "Follow notification → profil sledujícího: $followSenderID")
                DeepLinkService.setPendingDeepLink(DeepLinkArtist(artistId = followSenderID, artistName = ""))
                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = followSenderID,
                    category = "follow"
                )
                return
            }

            // Alert / watchdog digest → otevřít obrazovku hledání
            if (followType == "alert_digest" || followType == "watchdog_alert") {
                // The two screen branches do not return. A single type value can match at most one
                // of them, and every earlier match has already returned, so each intent sets at
                // most one pending link. Any other type sets nothing.
                Log.d("MainActivity", "Alert/watchdog digest → hledání")
                DeepLinkService.setPendingDeepLink(ScreenDeepLink("search"))
                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = "search",
                    category = followType ?: "alert_digest"
                )
            }

            // Článek čeká na revizi → otevřít admin stránku
            if (followType == "article_pending") {
                Log.d("MainActivity", "Article pending → admin panel")
                DeepLinkService.setPendingDeepLink(ScreenDeepLink("admin"))
                AnalyticsTracker.logUserAction(
                    action = "notification_tap",
                    label = "admin",
                    category = "article_pending"
                )
            }
        }

        /**
         * Parsuje deep linky ve formátech:
         * - promusica://payment-success  (host-based shorthand)
         * - promusica://event/{id}
         * - promusica://artist/{artistId}?name={artistName}
         * - promusica://profil/{vasId}
         * - https odkazy s cestou /event/{id}, /svet-hudby/{slug}, /svet-komunity/{postId}
         * - /share?event=...|user=...|artist=...
         */
        private fun parseDeepLink(uri: android.net.Uri): DeepLink? {
            Log.d("DeepLinkService", "Parsing deep link: $uri")

            // Scheme and host are lowercased, so matching on them ignores case.
            val scheme = uri.scheme?.lowercase()
            val host = uri.host?.lowercase()

            // Validate scheme/host
            val validScheme = scheme == "https" || scheme == "promusica"
            // For the promusica scheme any host passes, because the host is the topic. For https
            // only the two listed hosts pass, and every other scheme, http included, is rejected.
            val validHost = host == "concert-app.example" || host == "www.concert-app.example" || scheme == "promusica"
            if (!validScheme || !validHost) {
                Log.w("DeepLinkService", "Invalid scheme or host: scheme=$scheme, host=$host")
                return null
            }

            val pathSegments = uri.pathSegments
            val isPromusicaScheme = scheme == "promusica"

            // Handle promusica://payment-success — host = "payment-success", no path segments
            if (isPromusicaScheme && host == "payment-success") {
                Log.d("DeepLinkService", "Parsed payment success deep link (from host)")
                return PaymentSuccessDeepLink
            }

            if (pathSegments.isEmpty()) {
                Log.d("DeepLinkService", "No path segments in deep link")
                return null
            }

            // promusica:// → téma je host, jinak první segment cesty
            val firstSegment = if (isPromusicaScheme) null else pathSegments.firstOrNull()?.lowercase()
            val topic = if (isPromusicaScheme) host else firstSegment
            // Only the topic is lowercased. Ids and slugs keep their original case.
            val secondSegment = if (isPromusicaScheme) pathSegments.getOrNull(0) else pathSegments.getOrNull(1)

            return when (topic) {
                "payment-success" -> {
                    Log.d("DeepLinkService", "Parsed payment success deep link")
                    PaymentSuccessDeepLink
                }

                "event", "koncerty", "events" -> {
                    val eventId = secondSegment
                    if (eventId != null) {
                        Log.d("DeepLinkService", "Parsed event deep link: eventId=$eventId")
                        DeepLinkEvent(eventId = eventId)
                    } else null
                }

                "profil", "user", "profile" -> {
                    // /profil/{vasId}, /profile/{id}, /user/{uid}
                    val id = secondSegment
                    if (id != null) {
                        Log.d("DeepLinkService", "Parsed artist deep link (profil): userId=$id")
                        DeepLinkArtist(artistId = id, artistName = "")
                    } else null
                }

                "share" -> {
                    // cíl je v query parametrech event / user / artist
                    val eventParam = uri.getQueryParameter("event")
                    // When several query parameters are present, event wins over user, and user
                    // wins over artist.
                    val userParam = uri.getQueryParameter("user")
                    val artistParam = uri.getQueryParameter("artist")
                    when {
                        eventParam != null -> DeepLinkEvent(eventId = eventParam)
                        // A user query yields a ProfileDeepLink, whereas a profil/user/profile
                        // path yields a DeepLinkArtist with an empty name.
                        userParam != null -> ProfileDeepLink(userParam)
                        artistParam != null -> DeepLinkArtist(artistId = artistParam, artistName = uri.getQueryParameter("name") ?: "")
                        else -> null
                    }
                }

                "svet-hudby" -> {
                    val slug = secondSegment
                    if (slug != null) {
                        Log.d("DeepLinkService", "Parsed article deep link: slug=$slug")
                        DeepLinkArticle(slug)
                    } else null
                }

                "svet-komunity" -> {
                    val postId = secondSegment
                    if (postId != null) {
                        Log.d("DeepLinkService", "Parsed community post deep link: postId=$postId")
                        DeepLinkPost(postId = postId)
                    } else null
                }

                "artist" -> {
                    val artistId = secondSegment
                    if (artistId != null) {
                        // A missing name query parameter becomes an empty artist name.
                        val artistName = uri.getQueryParameter("name") ?: ""
                        Log.d("DeepLinkService", "Parsed artist deep link: artistId=$artistId, name=$artistName")
                        DeepLinkArtist(artistId = artistId, artistName = artistName)
                    } else null
                }

                else -> {
                    // A promusica URI without a host also ends here, with a null topic. Returning
                    // null lets handleDeepLinkIntent try the notification extras.
                    Log.w("DeepLinkService", "Unknown deep link path: $topic")
                    null
                }
            }
        }
    }
}
