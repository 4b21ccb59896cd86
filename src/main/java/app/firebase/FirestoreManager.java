/*
 * Keeps a live count of Firestore documents in the articles collection whose status is pending,
 * and publishes that count through a state flow. getInstance creates one shared instance lazily.
 * startListening attaches a snapshot listener that writes each result size into pendingCount, and
 * stopListening detaches it.
 */
package app.firebase;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

import android.util.Log;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Singleton holder; instance is volatile, so a write made under lock is seen by all threads.
 * Counts the articles waiting for an admin's review (articles with status "pending").
 */
public final class FirestoreManager {
    public static volatile FirestoreManager instance;
    public static final Object lock = new Object();
    /**
     * Starts at 0, and the same flow is handed to the nc.w_2 object built in the constructor.
     */
    public MutableStateFlow<Integer> pendingCount;
    public FirebaseFirestore firestore;
    public nc.w_2 currentUser;
    public ListenerRegistration pendingListener;

    public FirestoreManager() {
        this.firestore = FirebaseFirestore.getInstance();
        this.pendingCount = StateFlowKt.MutableStateFlow(0);
        this.currentUser = new nc.w_2(this.pendingCount);
    }

    /**
     * Double-checked locking. The unsynchronized read skips the lock once an instance exists. The
     * second read inside the lock stops two threads that both saw null from each creating an
     * instance.
     */
    public static FirestoreManager getInstance() {
        FirestoreManager manager = instance;
        if (manager == null) {
            synchronized (lock) {
                manager = instance;
                if (manager == null) {
                    manager = new FirestoreManager();
                    instance = manager;
                }
            }
        }
        return manager;
    }

    /** Watches the pending articles; a listener already running is replaced. */
    public final void startListening() {
        // Removing the old registration first keeps two listeners from writing the count at the
        // same time.
        stopListening();
        this.pendingListener = this.firestore.collection("articles")
                .whereEqualTo("status", "pending")
                .addSnapshotListener((snapshot, error) -> {
                    // On error the count keeps its last value.
                    if (error != null) {
                        Log.e("PendingArticlesService", "Listener selhal: " + error.getLocalizedMessage());
                        return;
                    }
                    // A null snapshot is reported as 0.
                    this.pendingCount.setValue(snapshot != null ? snapshot.size() : 0);
                });
    }

    public final void stopListening() {
        if (this.pendingListener != null) {
            this.pendingListener.remove();
            // Nulling the field makes a repeated stopListening call do nothing.
            this.pendingListener = null;
        }
    }
}
