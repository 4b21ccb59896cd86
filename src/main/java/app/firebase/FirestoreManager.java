package app.firebase;

import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.ListenerRegistration;

/**
 * Singleton holder; instance is volatile, so a write made under lock is seen by all threads.
 */
public final class FirestoreManager {
    public static volatile FirestoreManager instance;
    public static final ServiceLocator lock = new ServiceLocator();
    public nc.l0 _currentUser;
    public FirebaseFirestore firestore;
    public nc.w_2 currentUser;
    public ListenerRegistration listenerRegistration;
}
