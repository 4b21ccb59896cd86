// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService: the Service that an app's push
// service extends; the stand-in never delivers messages, so the callbacks run only when called.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    /** Called for each message received. */
    public void onMessageReceived(RemoteMessage message) {}

    /** Called when a new registration token is generated. */
    public void onNewToken(String token) {}

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
