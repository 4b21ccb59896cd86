package app.firebase;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import android.content.Context;
import android.net.Uri;
import android.util.Log;

import androidx.navigation.NavController;

import java.util.List;

import app.screens.RouteBuilder;
import com.lanroria.promusica.models.ConcertEvent;
import viewmodel.EventViewModel;

/**
 * Holds one pending deep link; a new set replaces any earlier value.
 */
public abstract class DeepLinkService {
    public static final MutableStateFlow<DeepLink> _pendingDeepLink;
    public static final StateFlow<DeepLink> pendingDeepLink;
    /** The pending link as the navigation host collects it. */
    public static final StateFlow<DeepLink> pendingLink;

    static {
        MutableStateFlow<DeepLink> mutableStateFlow = StateFlowKt.MutableStateFlow(null);
        _pendingDeepLink = mutableStateFlow;
        // Read-only view over the mutable flow.
        pendingDeepLink = FlowKt.asStateFlow(mutableStateFlow);
        pendingLink = pendingDeepLink;
        // A second flow is created but not kept
        StateFlowKt.MutableStateFlow(null);
    }

    /**
     * Passing null clears the pending link.
     */
    public static void setPendingDeepLink(DeepLink deepLink) {
        MutableStateFlow<DeepLink> mutableStateFlow = _pendingDeepLink;
        mutableStateFlow.getClass();
        mutableStateFlow.setValue(deepLink);
        Log.d("DeepLinkService", "Set pending deep link: " + deepLink);
    }

    /**
     * Opens the screen that a pending link names and clears the link. A story, post or article
     * link stays pending: the feed opens the story or the post, the magazine the article, and
     * clears it once loaded (DeepLinkTargets.kt).
     * The payment return opens the confirmation of the event whose payment was started last
     * (PaymentLauncher keeps its id); without one it only clears the link. The user view model is
     * not consulted: the signed-in id comes from FirebaseAuth.
     */
    public static void open(DeepLink link, NavController nav, EventViewModel eventViewModel, androidx.lifecycle.ViewModel user, Context context) {
        Log.d("DeepLinkService", "Opening deep link: " + link);
        if (link instanceof DeepLink.Event) {
            // The detail shows the selected event; it is looked up in the loaded lists or fetched.
            eventViewModel.setSelectedEvent(((DeepLink.Event) link).getEventId());
            nav.navigate("event_detail");
        } else if (link instanceof DeepLink.Artist) {
            DeepLink.Artist artist = (DeepLink.Artist) link;
            nav.navigate(RouteBuilder.INSTANCE.build(artist.getArtistId(), artist.getArtistName()));
        } else if (link instanceof ProfileDeepLink) {
            String userId = ((ProfileDeepLink) link).userId;
            // A link to the signed-in user's own profile opens the profile tab.
            com.google.firebase.auth.FirebaseUser me = com.google.firebase.auth.FirebaseAuth.getInstance().getCurrentUser();
            if (me != null && userId.equals(me.getUid())) {
                nav.navigate("profile");
            } else {
                nav.navigate(RouteBuilder.INSTANCE.build(userId, ""));
            }
        } else if (link instanceof ScreenDeepLink) {
            nav.navigate(((ScreenDeepLink) link).route);
        } else if (link instanceof DeepLinkArticle) {
            nav.navigate("magazine");
            return;
        } else if (link instanceof Story || link instanceof FeedPostDeepLink || link instanceof DeepLinkPost) {
            nav.navigate("feed");
            return;
        } else if (link instanceof PaymentSuccessDeepLink) {
            String eventId = (String) SharedFlows.nullStateFlow.getValue();
            android.content.SharedPreferences prefs = context.getSharedPreferences("stripe_prefs", 0);
            if (eventId == null) {
                eventId = prefs.getString("pending_event_id", null);
            }
            if (eventId != null) {
                String title = "";
                List<ConcertEvent> known = kotlin.collections.CollectionsKt.plus(eventViewModel.getEvents().getValue(), eventViewModel.getHomeEvents().getValue());
                for (ConcertEvent event : known) {
                    if (event.getId().equals(eventId)) {
                        title = event.getTitle();
                        break;
                    }
                }
                nav.navigate("payment_success/" + eventId + "/" + Uri.encode(title));
                SharedFlows.nullStateFlow.setValue(null);
                prefs.edit().remove("pending_event_id").remove("pending_timestamp").apply();
            } else {
                Log.w("DeepLinkService", "Payment success without a pending event");
            }
        }
        setPendingDeepLink(null);
    }
}
