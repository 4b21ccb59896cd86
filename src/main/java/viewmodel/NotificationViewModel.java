/*
 * Keeps a user's notifications and an unread count in state flows, exposing read-only views of
 * each. startListening attaches one Firestore snapshot listener for the signed-in user's
 * notifications, replacing any earlier registration, and onCleared removes it. markAsRead and
 * markAllAsRead write isRead flags back to Firestore, with markAllAsRead picking its documents
 * from the current notificationsState value.
 */
package viewmodel;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;
import com.google.firebase.firestore.Query;
import com.google.firebase.firestore.WriteBatch;

import java.util.ArrayList;

import kotlin.collections.EmptyList;

public final class NotificationViewModel extends ViewModel {

    public final MutableStateFlow notificationsState;
    public final StateFlow notifications;

    public final MutableStateFlow unreadCountState;
    public final StateFlow<Integer> unreadCount;

    public final FirebaseFirestore firestore = FirebaseFirestore.getInstance();

    /**
     * At most one registration is kept here; startListening removes the previous one before
     * storing the new one.
     */
    public ListenerRegistration listener;

    public NotificationViewModel(){
        notificationsState =  StateFlowKt.MutableStateFlow(EmptyList.INSTANCE);
        notifications = FlowKt.asStateFlow(notificationsState);

        unreadCountState = StateFlowKt.MutableStateFlow(0);
        unreadCount = FlowKt.asStateFlow(unreadCountState);

        StateFlowKt.MutableStateFlow(Boolean.FALSE);

    }

    /**
     * Wires a real-time Firestore snapshot listener for the signed-in
     * user. Ordered newest-first, capped at 50.
     */
    public final void startListening() {
        final FirebaseUser organizer = FirebaseAuth.getInstance().getCurrentUser();
        // Without a signed-in user or uid the method returns before the removal below, so an
        // earlier registration stays active.
        if (organizer == null) {
            return;
        }

        final String uid = organizer.getUid();
        if (uid == null) {
            return;
        }


        final ListenerRegistration existing = listener;
        if (existing != null) {
            existing.remove();
        }

        // Filtering on recipientID while ordering by createdAt needs a matching composite index in
        // Firestore.
        final Query query = firestore.collection("notifications")
                .whereEqualTo("recipientID", uid)
                .orderBy("createdAt", Query.Direction.DESCENDING)
                .limit(50L);

        final FirestoreListener snapshotListener = new FirestoreListener(1);
        // The listener gets this view model as its target before it is registered.
        snapshotListener.setTarget(this);
        listener = query.addSnapshotListener(snapshotListener);

    }


    public final void markAsRead(final AppNotification notification) {
        // Only the Firestore document changes here; the local list is not modified.
        firestore.collection("notifications").document(notification.getId()).update("isRead", Boolean.TRUE);
    }

    public final void markAllAsRead() {
        final FirebaseUser organizer = FirebaseAuth.getInstance().getCurrentUser();
        if(organizer==null || organizer.getUid() ==null){
            return;
        }

        // Unread items come from the in-memory list, so only notifications already loaded are
        // marked.
        final Iterable current = (Iterable) notificationsState.getValue();

        final ArrayList unread = new ArrayList();
        for (final Object element : current) {
            if (!((AppNotification) element).isRead()) {
                unread.add(element);
            }
        }

        // One batch commits all updates together; with no unread items it commits an empty batch.
        final WriteBatch batch = firestore.batch();
        for (final Object element : unread) {
            final AppNotification notification = (AppNotification) element;

            final DocumentReference docRef = firestore.collection("notifications").document(notification.getId());

            batch.update(docRef, "isRead", Boolean.TRUE);
        }

        batch.commit();
    }

    @Override
    public final void onCleared() {
        final ListenerRegistration existing = listener;
        if (existing != null) {
            existing.remove();
        }
        listener = null;
    }

}
