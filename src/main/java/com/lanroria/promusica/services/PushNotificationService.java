/*
 * Receives Firebase Cloud Messaging pushes and token changes and turns them into system
 * notifications. onMessageReceived picks a title, a body and one of five channels from the data
 * payload's type, or uses the notification payload when there is no data. showNotification then
 * builds a tap intent to MainActivity that carries the ids found in the map. New tokens from
 * onNewToken or refreshTokenOnStartup go into the static tokenState/tokenFlow pair and are synced
 * through ListUtils when a user is signed in; deactivateToken strips a token from that user's
 * Firestore document. On Android 8 and later, notifications posted to a channel that
 * createNotificationChannels has not created are not shown.
 */
package com.lanroria.promusica.services;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.util.Log;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.lanroria.promusica.MainActivity;
import com.lanroria.promusica.R;

import android.app.NotificationChannel;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.util.Map;

import kotlin.coroutines.CoroutineContext;

import repository.ListUtils;

public final class PushNotificationService extends FirebaseMessagingService {
    /**
     * Holds the latest FCM token, starting as null. It is written by onNewToken and by
     * refreshTokenOnStartup.
     */
    public static final MutableStateFlow<String> tokenState;
    /**
     * Read-only view of tokenState for observers, so that only this class sets the token.
     */
    public static final StateFlow<String> tokenFlow;
    /**
     * Scope built from a fresh Job plus the main dispatcher: coroutines launched in it run on the
     * main thread and are cancelled together through that Job.
     */
    public static final CoroutineScope scope;

    static {
        MutableStateFlow<String> create = StateFlowKt.MutableStateFlow(null);
        tokenState = create;
        tokenFlow = FlowKt.asStateFlow(create);
        StateFlowKt.MutableStateFlow(Boolean.FALSE);
        scope = CoroutineScopeKt.CoroutineScope(CoroutineContext.Element.DefaultImpls.plus(JobKt.Job(null), Dispatchers.getMain()));
    }

    /**
     * Values in the map are cast to String, so a non-String value under one of the read keys
     * throws ClassCastException. A key that is missing or null adds no extra, so the activity
     * finds that extra absent rather than empty.
     */
    public final void showNotification(String title, String body, String channelId, Map map) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setFlags(268468224);
        // Accept both spellings of the event id key
        String eventId = (String) map.get("eventId");
        if (eventId == null) {
            eventId = (String) map.get("eventID");
        }
        // Whichever spelling was found, the extra is always stored under "eventId", so readers of
        // the intent need to check only one key.
        if (eventId != null) {
            intent.putExtra("eventId", eventId);
        }
        String postId = (String) map.get("postID");
        if (postId != null) {
            intent.putExtra("postID", postId);
        }
        String storyId = (String) map.get("storyID");
        if (storyId != null) {
            intent.putExtra("storyID", storyId);
        }
        String senderId = (String) map.get("senderID");
        if (senderId != null) {
            intent.putExtra("senderID", senderId);
        }
        // The payload's "type" travels under a different extra name, "notificationType".
        String type = (String) map.get("type");
        if (type != null) {
            intent.putExtra("notificationType", type);
        }
        // The millisecond clock truncated to int is both the request code and the notification
        // id, so each notification keeps its own intent (FLAG_UPDATE_CURRENT would otherwise give
        // every earlier notification the newest one's extras) and does not replace the last one.
        // Two posts in the same millisecond would still share them.
        int notificationId = (int) System.currentTimeMillis();
        // The notification id doubles as the request code, so each PendingIntent is distinct. The
        // long clock value is cut to its low 32 bits, so for example 4294967297 ms becomes 1, and
        // the id may be negative.
        PendingIntent activity = PendingIntent.getActivity(this, notificationId, intent, 201326592);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(this, channelId);
        builder.setSmallIcon(R.drawable.ic_notification);
        builder.setContentTitle(title);
        builder.setContentText(body);
        // On Android 8 and later the channel's importance decides how the notification interrupts,
        // and this priority is used only on older versions.
        builder.setPriority(0);
        builder.setContentIntent(activity);
        // Auto-cancel removes the notification once the user taps it and the intent fires.
        builder.setAutoCancel(true);
        Notification notification = builder.build();
        NotificationManager notificationManager = (NotificationManager) getSystemService("notification");
        // Notifying with an id that is still shown would replace that notification, which the
        // clock-based id makes unlikely.
        notificationManager.notify(notificationId, notification);
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d("PushNotificationService", "Message received from: " + message.getFrom());
        if (!message.getData().isEmpty()) {
            Log.d("PushNotificationService", "Message data payload: " + message.getData());
            Map<String, String> data = message.getData();
            // With no type, the message goes to the general channel with "ProMusica" as the
            // default title and an empty body, and the intent gets no notificationType extra.
            String type = data.get("type");
            if (type == null) {
                String title = data.get("title");
                if (title == null) {
                    title = "ProMusica";
                }
                String body = data.get("body");
                if (body == null) {
                    body = "";
                }
                showNotification(title, body, "general", data);
                return;
            }
            // Default title, body and channel depend on the notification type
            switch (type) {
                // Mention in a story uses the social channel; follow, like, comment,
                // mention_comment and mention_post go there too.
                case "mention_story": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Ozna\u010den\u00ed v p\u0159\u00edb\u011bhu";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo v\u00e1s ozna\u010dil v p\u0159\u00edb\u011bhu";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                // All three watchdog-style types share one default text and the high-importance
                // alerts channel.
                case "alert_digest":
                case "watchdog_alert":
                case "alert_match": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Hl\u00edda\u010d koncert\u016f";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "Nalezen koncert podle va\u0161ich preferenc\u00ed";
                    }
                    showNotification(title, body, "alerts", data);
                    return;
                }
                // Both kinds of event reminder use the reminders channel, which is high
                // importance, as does rating_reminder below.
                case "saved_event_reminder":
                case "event_reminder": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "P\u0159ipom\u00ednka";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "M\u00e1te nadch\u00e1zej\u00edc\u00ed koncert";
                    }
                    showNotification(title, body, "reminders", data);
                    return;
                }
                // Reactions, comments, comment likes and mentions in event comments share the
                // events channel and a default title of "ProMusica".
                case "event_reaction":
                case "mention_event_comment":
                case "event_comment":
                case "event_comment_like": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "ProMusica";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo reagoval na v\u00e1\u0161 koncert";
                    }
                    showNotification(title, body, "events", data);
                    return;
                }
                case "follow": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00fd sleduj\u00edc\u00ed";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo v\u00e1s za\u010dal sledovat";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                case "mention_comment": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Ozna\u010den\u00ed v koment\u00e1\u0159i";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo v\u00e1s ozna\u010dil v koment\u00e1\u0159i";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                // New events use the events channel. New photos, reviews and co-creator requests
                // and responses use the general channel.
                case "new_event": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00fd koncert";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "Byl p\u0159id\u00e1n nov\u00fd koncert";
                    }
                    showNotification(title, body, "events", data);
                    return;
                }
                case "new_photo": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00e1 fotka";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo p\u0159idal fotku ke koncertu";
                    }
                    showNotification(title, body, "general", data);
                    return;
                }
                case "rating_reminder": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Ohodno\u0165te koncert";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "Jak se v\u00e1m l\u00edbil koncert?";
                    }
                    showNotification(title, body, "reminders", data);
                    return;
                }
                case "like": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00fd like";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkomu se l\u00edb\u00ed v\u00e1\u0161 p\u0159\u00edsp\u011bvek";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                case "new_review": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00e1 recenze";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo ohodnotil v\u00e1\u0161 koncert";
                    }
                    showNotification(title, body, "general", data);
                    return;
                }
                // Cancellation and update share defaults, so a cancellation sent without its own
                // title and body looks the same as an update.
                case "event_cancelled":
                case "event_update": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Zm\u011bna koncertu";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "Koncert byl zm\u011bn\u011bn";
                    }
                    showNotification(title, body, "events", data);
                    return;
                }
                case "co_creator_response": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Odpov\u011b\u010f na \u017e\u00e1dost";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "Va\u0161e \u017e\u00e1dost byla zodpov\u011bzena";
                    }
                    showNotification(title, body, "general", data);
                    return;
                }
                case "comment": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Nov\u00fd koment\u00e1\u0159";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo komentoval v\u00e1\u0161 p\u0159\u00edsp\u011bvek";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                case "co_creator_request": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "\u017d\u00e1dost o spolupr\u00e1ci";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo v\u00e1s chce p\u0159idat jako spolutv\u016frce";
                    }
                    showNotification(title, body, "general", data);
                    return;
                }
                case "mention_post": {
                    String title = data.get("title");
                    if (title == null) {
                        title = "Ozna\u010den\u00ed v p\u0159\u00edsp\u011bvku";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "N\u011bkdo v\u00e1s ozna\u010dil v p\u0159\u00edsp\u011bvku";
                    }
                    showNotification(title, body, "social", data);
                    return;
                }
                // An unknown type gets the same defaults and channel as a missing one, but its raw
                // value is still forwarded as the notificationType extra.
                default: {
                    String title = data.get("title");
                    if (title == null) {
                        title = "ProMusica";
                    }
                    String body = data.get("body");
                    if (body == null) {
                        body = "";
                    }
                    showNotification(title, body, "general", data);
                    return;
                }
            }
        }
        // A message with neither data nor a notification payload posts nothing.
        RemoteMessage.Notification notification = message.getNotification();
        if (notification != null) {
            Log.d("PushNotificationService", "Message notification body: " + notification.getBody());
            String title = notification.getTitle();
            if (title == null) {
                title = "ProMusica";
            }
            String body = notification.getBody();
            // Data is empty on this path, so the intent carries no ids and only opens
            // MainActivity.
            showNotification(title, body != null ? body : "", "general", message.getData());
        }
    }

    @Override // com.google.firebase.messaging.FirebaseMessagingService
    public final void onNewToken(String token) {
        super.onNewToken(token);
        Log.d("PushNotificationService", "New FCM token received");
        MutableStateFlow<String> mutableStateFlow = tokenState;
        mutableStateFlow.setValue(token);
        if (FirebaseAuth.getInstance().getCurrentUser() != null) {
            ListUtils.syncFcmToken();
        }
    }

    /**
     * Creates the five channels the messages are posted on: general, social, alerts, reminders
     * and events. Creating an existing channel again only updates its name.
     */
    public static void createNotificationChannels(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.createNotificationChannel(new NotificationChannel("general", "Obecn\u00e9", NotificationManager.IMPORTANCE_DEFAULT));
        manager.createNotificationChannel(new NotificationChannel("social", "Soci\u00e1ln\u00ed", NotificationManager.IMPORTANCE_DEFAULT));
        // Alerts and reminders are created with high importance so they can interrupt; the other
        // three channels use default importance. A channel's importance can't be raised later by
        // calling this again.
        manager.createNotificationChannel(new NotificationChannel("alerts", "Hl\u00edda\u010d koncert\u016f", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("reminders", "P\u0159ipom\u00ednky", NotificationManager.IMPORTANCE_HIGH));
        manager.createNotificationChannel(new NotificationChannel("events", "Koncerty", NotificationManager.IMPORTANCE_DEFAULT));
    }

    /**
     * Asks for the current FCM token at start, publishes it in tokenState and, for a signed-in
     * user, syncs it to the user's document.
     */
    public static void refreshTokenOnStartup() {
        // getToken is asynchronous; the listener runs when the task completes. If no user is
        // signed in at that moment, the token is published but not synced.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(task -> {
            // On failure, only a warning is logged and tokenState keeps its previous value.
            if (!task.isSuccessful()) {
                Log.w("PushNotificationService", "Failed to get FCM token", task.getException());
                return;
            }
            String token = task.getResult();
            tokenState.setValue(token);
            Log.d("PushNotificationService", "FCM token received");
            // A successful task can still yield a null token. The null check keeps the sync from
            // running then, although tokenState has already been set to null.
            if (token != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                ListUtils.syncFcmToken();
            }
        });
    }

    /**
     * Removes the token from the signed-in user's fcmTokens and devices (at sign-out), so this
     * device no longer gets that user's pushes.
     */
    public static void deactivateToken(String authUserId, String token) {
        // Only the first user document whose authUserId matches is fetched. If none matches,
        // nothing is written and nothing is logged.
        FirebaseFirestore.getInstance().collection("users").whereEqualTo("authUserId", authUserId).limit(1).get()
                .addOnSuccessListener(snapshot -> {
                    for (DocumentSnapshot document : snapshot.getDocuments()) {
                        // Builds a new devices list that keeps every entry except maps whose
                        // "token" equals the given token. For example, [{token: A}, {token: B}]
                        // with token A becomes [{token: B}]. If the stored field is missing or not
                        // a list, an empty list is written back.
                        java.util.List<Object> devices = new java.util.ArrayList<>();
                        Object stored = document.get("devices");
                        if (stored instanceof java.util.List) {
                            for (Object device : (java.util.List<?>) stored) {
                                // String.valueOf turns a missing or null token field into the text
                                // "null", so such entries are kept and the comparison never
                                // throws.
                                if (!(device instanceof Map && token.equals(String.valueOf(((Map<?, ?>) device).get("token"))))) {
                                    devices.add(device);
                                }
                            }
                        }
                        // Both fields change in one update call. arrayRemove drops every copy of
                        // the token from fcmTokens, even though the devices list is replaced as a
                        // whole.
                        document.getReference().update("fcmTokens", FieldValue.arrayRemove(token), "devices", devices);
                    }
                })
                .addOnFailureListener(e -> Log.w("PushNotificationService", "Token deactivation failed", e));
    }
}
