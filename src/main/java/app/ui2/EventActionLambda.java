/*
 * Click handler whose caseIndex picks one of six actions over three untyped fields: target,
 * payload and fallback. Each action casts these fields to the types it needs, so they must hold
 * matching objects or a ClassCastException follows. Indexes 0 to 4 map to fixed handlers, and any
 * other index, negative ones included, runs handleVideoSelected. Actions write to Compose state,
 * call a callback, or call a view model. Some first pass the HapticFeedback held in payload to
 * r1.b_2.a.
 */
package app.ui2;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.EventPhoto;
import com.lanroria.promusica.models.EventVideo;

import java.lang.invoke.VarHandle;

import app.firebase.DeepLink;
import app.firebase.DeepLinkPost;
import app.firebase.DeepLinkService;
import app.firebase.Story;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import viewmodel.AppNotification;
import viewmodel.NotificationViewModel;

/**
 * Multi-purpose click lambda; the case index selects the action.
 */
public final class EventActionLambda implements Function0 {
    public final int caseIndex;
    public Object target;   // androidx.compose.runtime.MutableState | Function1 | NotificationViewModel
    public Object payload;  // ConcertEvent | androidx.compose.ui.hapticfeedback.HapticFeedback | AppNotification
    public Object fallback; // androidx.compose.runtime.MutableState | EventPhoto | EventVideo | Function0 | Function1

    public EventActionLambda(int caseIndex) { this.caseIndex = caseIndex; }

    @Override
    public Object invoke() {
        switch (caseIndex) {
            case 0: return handleEventCreate();
            case 1: return handleEventDetails();
            case 2: return handleEventEdit();
            case 3: return handleEventShare();
            case 4: return handleFeedPostClick();
            default: return handleVideoSelected();
        }
    }

    private Unit handleEventCreate() {
        // The ConcertEvent is stored into the target state before the fallback state is set to
        // true, so the event is in place when the flag turns on.
        ConcertEvent draft = (ConcertEvent) payload;
        ((androidx.compose.runtime.MutableState) target).setValue(draft);
        ((androidx.compose.runtime.MutableState) fallback).setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private Unit handleEventDetails() {
        r1.b_2.a(((androidx.compose.ui.hapticfeedback.HapticFeedback) payload), 0);
        ((Function1) target).invoke(((EventPhoto) fallback).getId());
        return Unit.INSTANCE;
    }

    private Unit handleEventEdit() {
        r1.b_2.a(((androidx.compose.ui.hapticfeedback.HapticFeedback) payload), 9);
        ((androidx.compose.runtime.MutableState) target).setValue(((EventVideo) fallback).getVideoURL());
        return Unit.INSTANCE;
    }

    private Unit handleEventShare() {
        r1.b_2.a(((androidx.compose.ui.hapticfeedback.HapticFeedback) payload), 0);
        ((Function1) target).invoke(((EventVideo) fallback).getId());
        return Unit.INSTANCE;
    }

    private Unit handleVideoSelected() {
        // A video URL is passed on when present; otherwise the event itself.
        ConcertEvent event = (ConcertEvent) payload;
        String videoUrl = event.getVideoURL();
        // Null and empty URLs both count as absent. For example, "" sends the whole event to the
        // fallback Function1.
        if (videoUrl != null && videoUrl.length() != 0) {
            ((Function1) target).invoke(videoUrl);
        } else {
            ((Function1) fallback).invoke(event);
        }
        return Unit.INSTANCE;
    }

    private Unit handleFeedPostClick() {
        // notification click: mark as read, then open the matching deep link
        AppNotification notif = (AppNotification) payload;
        // All fields are read up front; the ID strings are tested for null and emptiness only in
        // the chain below.
        boolean isRead = notif.isRead();
        String senderID = notif.getSenderID();
        String postID = notif.getPostID();
        String storyID = notif.getStoryID();
        String eventID = notif.getEventID();

        // Already-read notifications skip the markAsRead call on the view model.
        if (!isRead) {
            ((NotificationViewModel) target).markAsRead(notif);
        }

        DeepLink link = null;
        // Priority is event, then story, then post, then follow. For example, a notification with
        // both a storyID and a postID opens the story.
        if (eventID != null && eventID.length() != 0) {
            link = new DeepLink.Event(eventID);
        } else if (storyID != null && storyID.length() != 0) {
            link = new Story(storyID);
        } else if (postID != null && postID.length() != 0) {
            link = new DeepLinkPost(postID);
        } else if (notif.getType().equals("follow") && senderID.length() > 0) {
            link = new DeepLink.Artist(senderID, notif.getSenderName());
        }

        // With no matching link, nothing is stored and the fallback Function0 is not called, so
        // the click only marks the notification read.
        if (link != null) {
            DeepLinkService.setPendingDeepLink(link);
            ((Function0) fallback).invoke();
        }
        return Unit.INSTANCE;
    }
}
