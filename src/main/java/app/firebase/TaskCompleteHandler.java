/*
 * One completion listener serving two push-notification tasks, chosen by kind. Kind 0 expects a
 * PassportRequest payload and a token task. On success it stores the token in
 * PushNotificationService.tokenState and passes it to the callback; on failure it passes null. Any
 * other kind treats the payload as a topic name and only logs whether subscribing succeeded.
 */
package app.firebase;

import android.util.Log;

import app.ui.screens.PassportRequest;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.lanroria.promusica.services.PushNotificationService;

public final class TaskCompleteHandler implements OnCompleteListener {
    public final int kind;
    public Object payload;

    public TaskCompleteHandler(int i) {
        this.kind = i;
    }

    public final void onComplete(Task task) {
        Object obj = this.payload;
        // The payload's expected type depends on kind, so pairing the wrong payload with a kind
        // fails at the cast.
        switch (this.kind) {
            case 0:
                PassportRequest callback = (PassportRequest) obj;
                if (task.isSuccessful()) {
                    String token = (String) task.getResult();
                    PushNotificationService.tokenState.setValue(token);
                    Log.d("PushNotificationService", "FCM token received");
                    callback.invoke(token);
                } else {
                    Log.w("PushNotificationService", "Failed to get FCM token", task.getException());
                    callback.invoke(null);
                }
                return;
            default:
                String topic = (String) obj;
                if (task.isSuccessful()) {
                    Log.d("PushNotificationService", "Subscribed to topic: ".concat(topic));
                } else {
                    Log.w("PushNotificationService", "Failed to subscribe to topic: ".concat(topic), task.getException());
                }
                return;
        }
    }
}
