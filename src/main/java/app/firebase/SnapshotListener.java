/*
 * Firestore event listener that serves two snapshot streams, chosen by listenerType: the app
 * config document and the followed artists query. For config, each known field is type-checked
 * and, when it has the expected type, pushed into its AppConfigService flow; the two maintenance
 * fields are reset on every event. loadedFlow is set to true after every config event, errors and
 * missing data included. For followed artists, the first document's followedArtistIDs list becomes
 * the FollowArtistService._followedArtists set, and anything missing gives an empty set.
 */
package app.firebase;

import android.util.Log;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.EventListener;
import com.google.firebase.firestore.FirebaseFirestoreException;
import com.google.firebase.firestore.QuerySnapshot;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class SnapshotListener implements EventListener {
    // 0 listens to the app config document, any other value to the followed artists query
    public final int listenerType;

    /**
     * Any int is accepted; only 0 selects the config branch.
     */
    public SnapshotListener(int i) {
        this.listenerType = i;
    }

    @Override // com.google.firebase.firestore.EventListener
    public final void onEvent(Object value, FirebaseFirestoreException firebaseFirestoreException) {
        Boolean verificationEnabled;
        Boolean freeVideoAccess;
        String minVersion;
        Set artistIds;
        int i = this.listenerType;
        switch (i) {
            case 0:
                DocumentSnapshot documentSnapshot = (DocumentSnapshot) value;
                MutableStateFlow loadedFlow = AppConfigService.loadedFlow;
                // An error is only logged; the config flows keep their last values.
                if (firebaseFirestoreException != null) {
                    Log.e("AppConfigService", "Chyba listeneru: " + firebaseFirestoreException.getMessage());
                } else {
                    // A missing document gives null data and falls through to the no-data log.
                    Map data = documentSnapshot != null ? documentSnapshot.getData() : null;
                    if (data != null) {
                        // A field that is absent or not a Boolean leaves verificationFlow
                        // unchanged rather than resetting it.
                        Object verificationValue = data.get("verificationEnabled");
                        if (verificationValue instanceof Boolean) {
                            verificationEnabled = (Boolean) verificationValue;
                        } else {
                            verificationEnabled = null;
                        }
                        // The Boolean object itself is stored; the unboxed copy only feeds the
                        // log.
                        if (verificationEnabled != null) {
                            boolean booleanValue = verificationEnabled.booleanValue();
                            MutableStateFlow flow = AppConfigService.verificationFlow;
                            flow.getClass();
                            flow.setValue(verificationEnabled);
                            Log.d("AppConfigService", "verificationEnabled aktualizov\u00e1no na " + booleanValue);
                        }
                        // globalFreeVideoAccess is published to
                        // AppConfigService.updateAvailableFlow, and only when it is a Boolean.
                        Object freeAccessValue = data.get("globalFreeVideoAccess");
                        if (freeAccessValue instanceof Boolean) {
                            freeVideoAccess = (Boolean) freeAccessValue;
                        } else {
                            freeVideoAccess = null;
                        }
                        if (freeVideoAccess != null) {
                            boolean booleanValue2 = freeVideoAccess.booleanValue();
                            MutableStateFlow flow = AppConfigService.updateAvailableFlow;
                            flow.getClass();
                            flow.setValue(freeVideoAccess);
                            Log.d("AppConfigService", "globalFreeVideoAccess aktualizov\u00e1no na " + booleanValue2);
                        }
                        // androidMinVersion is used only as a String; a number stored in that
                        // field is ignored entirely.
                        Object minVersionValue = data.get("androidMinVersion");
                        if (minVersionValue instanceof String) {
                            minVersion = (String) minVersionValue;
                        } else {
                            minVersion = null;
                        }
                        if (minVersion != null) {
                            MutableStateFlow flow = AppConfigService.userFlow;
                            flow.getClass();
                            flow.setValue(minVersion);
                            Log.d("AppConfigService", "androidMinVersion: " + minVersion);
                            // Runs after userFlow already holds the new minimum.
                            AppConfigService.checkForceUpdate(minVersion);
                        }
                        Object downloadUrlValue = data.get("androidDownloadUrl");
                        String downloadUrl = downloadUrlValue instanceof String ? (String) downloadUrlValue : null;
                        if (downloadUrl != null) {
                            MutableStateFlow flow = AppConfigService.eventFlow;
                            flow.getClass();
                            flow.setValue(downloadUrl);
                            Log.d("AppConfigService", "androidDownloadUrl: " + downloadUrl);
                        }
                        // Any List is accepted without checking the types of its elements.
                        Object changelogValue = data.get("androidChangelog");
                        List changelog = changelogValue instanceof List ? (List) changelogValue : null;
                        if (changelog != null) {
                            MutableStateFlow flow = AppConfigService.venueFlow;
                            flow.getClass();
                            flow.setValue(changelog);
                            Log.d("AppConfigService", "androidChangelog: " + changelog);
                        }
                        // Unlike the fields above, maintenance mode is written on every event: a
                        // missing or non-Boolean value sets it to false.
                        Object maintenanceValue = data.get("maintenanceMode");
                        AppConfigService.maintenanceFlow.setValue(maintenanceValue instanceof Boolean && (Boolean) maintenanceValue);
                        Object maintenanceMessage = data.get("maintenanceMessage");
                        // Likewise, a missing or non-String message resets maintenanceText to
                        // null.
                        AppConfigService.maintenanceText.setValue(maintenanceMessage instanceof String ? (String) maintenanceMessage : null);
                    } else {
                        Log.d("AppConfigService", "\u017d\u00e1dn\u00e1 data v config/app");
                    }
                }
                // Reached after errors and empty documents too, so loadedFlow turns true even when
                // no config was read.
                Boolean loaded = Boolean.TRUE;
                loadedFlow.getClass();
                loadedFlow.setValue(loaded);
                return;
            // The error argument is not examined here; a null snapshot or document list ends in an
            // empty set.
            default:
                QuerySnapshot querySnapshot = (QuerySnapshot) value;
                MutableStateFlow followedArtists = FollowArtistService._followedArtists;
                if (querySnapshot != null) {
                    List<DocumentSnapshot> documents = querySnapshot.getDocuments();
                    if (documents != null) {
                        // Only the first document counts: with several matches the rest are
                        // ignored, and with none the set is emptied.
                        DocumentSnapshot userDocument = (DocumentSnapshot) kotlin.collections.CollectionsKt.firstOrNull(documents);
                        if (userDocument != null) {
                            Object artistIdsValue = userDocument.get("followedArtistIDs");
                            List ids = artistIdsValue instanceof List ? (List) artistIdsValue : null;
                            // A missing or non-list field counts as no followed artists.
                            if (ids == null) {
                                ids = EmptyList.INSTANCE;
                            }
                            // Duplicates collapse, so ["a", "b", "a"] becomes {a, b}.
                            artistIds = kotlin.collections.CollectionsKt.toSet(ids);
                        } else {
                            artistIds = EmptySet.INSTANCE;
                        }
                        followedArtists.getClass();
                        followedArtists.setValue(artistIds);
                        return;
                    }
                }
                artistIds = EmptySet.INSTANCE;
                followedArtists.getClass();
                followedArtists.setValue(artistIds);
                return;
        }
    }
}
