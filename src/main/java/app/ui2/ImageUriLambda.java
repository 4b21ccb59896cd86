/*
 * Callback for a picked image Uri. When the Uri is non-null, it builds a VideoUploader from the
 * stored scope, context, event, FirebaseManager, EventViewModel and the image, progress, error and
 * result states. It then hands that uploader to kc.o0_2.o with the same scope. All collaborators
 * are fixed in the constructor, so every pick writes to the same states.
 */
package app.ui2;

import android.content.Context;
import android.net.Uri;

import com.lanroria.promusica.models.ConcertEvent;

import app.firebase.FirebaseManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import viewmodel.EventViewModel;

/**
 * Launches the import coroutine for a picked Uri; a null result is ignored.
 */
public final class ImageUriLambda implements Function1 {
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.runtime.MutableState imageUriState;

    public final Context context;
    public final ConcertEvent event;
    public final FirebaseManager imageRepo;
    public final EventViewModel dataSource;
    // UI state containers
    public final androidx.compose.runtime.MutableState progressState;
    public final androidx.compose.runtime.MutableState errorState;
    public final androidx.compose.runtime.MutableState resultState;

    public ImageUriLambda(kotlinx.coroutines.CoroutineScope scope, androidx.compose.runtime.MutableState imageUriState, Context context, ConcertEvent event, FirebaseManager imageRepo, EventViewModel dataSource, androidx.compose.runtime.MutableState progressState, androidx.compose.runtime.MutableState errorState, androidx.compose.runtime.MutableState resultState) {
        this.scope = scope;
        this.imageUriState = imageUriState;
        this.context = context;
        this.event = event;
        this.imageRepo = imageRepo;
        this.dataSource = dataSource;
        this.progressState = progressState;
        this.errorState = errorState;
        this.resultState = resultState;
    }

    @Override public Object invoke(Object obj) {
        Uri picked = (Uri) obj;
        // A null input skips the upload, changes no state and still returns Unit.INSTANCE.
        if (picked != null) {
            kc.o0_2.o(scope, null, new VideoUploader(imageUriState, context, picked, event, imageRepo, dataSource, scope, progressState, errorState, resultState, null), 3);
        }
        return Unit.INSTANCE;
    }
}
