/*
 * Handles three picker-related callbacks selected by kind, reading untyped fields whose types
 * depend on that kind. Kind 0 reacts to a new photo count by building one of two jobs for the
 * current user. Kind 1 hands a string result to ActionCoroutine. Other kinds check a picked
 * image's size before storing it as the avatar selection. The jobs for kinds 0 and 1 are passed,
 * with the coroutine scope, to o, while the last branch only updates Compose state.
 */
package app.ui2;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.User;
import viewmodel.EventInteractionLambda;
import viewmodel.EventViewModel;
import app.firebase.FirebaseManager;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;
import app.ui.screens.ActionSuspendLambda;

public final class PhotoPickerHandler implements Function1 {
    public final int kind;
    public Object uriState;
    public Object errorState;
    public Object widthState;
    public Object heightState;
    public androidx.compose.runtime.MutableState messageState;
    /**
     * Holds a MutableIntState in kinds 0 and 1 but an Android Context in every other kind.
     */
    public Object context;
    public androidx.compose.runtime.MutableState showErrorState;

    public PhotoPickerHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object param) {
        switch (kind) {
            case 0: {
                androidx.compose.runtime.MutableIntState previousPhotosCount = (androidx.compose.runtime.MutableIntState) this.context;
                androidx.compose.runtime.MutableState currentUserWithFields = this.messageState;
                kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) this.uriState;
                FirebaseManager firebaseStorageService = (FirebaseManager) this.errorState;
                ConcertEvent databaseService = (ConcertEvent) this.widthState;
                EventViewModel eventId = (EventViewModel) this.heightState;
                androidx.compose.runtime.MutableState userId = this.showErrorState;
                int newPhotosCount = (Integer) param;
                int prevPhotosCount = previousPhotosCount.getIntValue();
                // The new count is stored before the user check, so it is recorded even when no
                // user is loaded, and the next call compares against it.
                previousPhotosCount.setIntValue(newPhotosCount);
                User localUser = (User) currentUserWithFields.getValue();
                if (localUser != null) {
                    String currentUserId = localUser.getId();
                    if (currentUserId != null) {
                        // Example: going from 0 to 3 builds EventInteractionLambda, and so does 2
                        // to 5. Going from 3 to 0 builds ActionSuspendLambda. Going from 0 to 0
                        // builds nothing.
                        if (newPhotosCount > 0) {
                            kc.o0_2.o(coroutineScope, null,
                                    new EventInteractionLambda(firebaseStorageService, databaseService, currentUserId, newPhotosCount, eventId, userId, currentUserWithFields, null),
                                    3);
                        } else if (prevPhotosCount > 0) {
                            kc.o0_2.o(coroutineScope, null,
                                    new ActionSuspendLambda(firebaseStorageService, databaseService, eventId, userId, currentUserId, null),
                                    3);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                kotlinx.coroutines.CoroutineScope coroutineScope2 = (kotlinx.coroutines.CoroutineScope) this.uriState;
                FirebaseManager firebaseStorageService2 = (FirebaseManager) this.errorState;
                ConcertEvent databaseService2 = (ConcertEvent) this.widthState;
                EventViewModel eventId2 = (EventViewModel) this.heightState;
                androidx.compose.runtime.MutableState currentAvatarUrl = this.messageState;
                androidx.compose.runtime.MutableIntState avatarUpdateTrigger = (androidx.compose.runtime.MutableIntState) this.context;
                androidx.compose.runtime.MutableState showErrorDialog = this.showErrorState;
                String croppedImageBytes = (String) param;
                // A null string throws NullPointerException here before any job is built.
                croppedImageBytes.getClass();
                kc.o0_2.o(coroutineScope2, null,
                        new ActionCoroutine(firebaseStorageService2, databaseService2, croppedImageBytes, eventId2, currentAvatarUrl, avatarUpdateTrigger, showErrorDialog, null),
                        3);
                return Unit.INSTANCE;
            }
            default: {
                Context context = (Context) this.context;
                androidx.compose.runtime.MutableState showErrorDialog2 = this.messageState;
                androidx.compose.runtime.MutableState showCropScreen = this.showErrorState;
                androidx.compose.runtime.MutableState selectedAvatarUri = (androidx.compose.runtime.MutableState) this.uriState;
                androidx.compose.runtime.MutableState selectedAvatarBitmap = (androidx.compose.runtime.MutableState) this.errorState;
                androidx.compose.runtime.MutableState avatarCropLeft = (androidx.compose.runtime.MutableState) this.widthState;
                androidx.compose.runtime.MutableState avatarCropTop = (androidx.compose.runtime.MutableState) this.heightState;
                Uri uri = (Uri) param;
                // Both crop positions start at this fraction when an image is accepted.
                float MIN_AVATAR_CROP_FRACTION = 0.5f;

                if (uri != null) {
                    try {
                        // Only the image dimensions are read, not its pixels
                        BitmapFactory.Options opts = new BitmapFactory.Options();
                        opts.inJustDecodeBounds = true;
                        InputStream input = context.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            // If decoding throws, closeFinally closes the stream before the
                            // throwable is rethrown. Exceptions then reach the outer catch, while
                            // Errors propagate out of invoke.
                            try {
                                BitmapFactory.decodeStream(input, null, opts);
                            } catch (Throwable t) {
                                CloseableKt.closeFinally(input, t);
                                throw t;
                            }
                            input.close();
                        }
                        // When the stream cannot be decoded, BitmapFactory sets -1 here, which
                        // fails the size check.
                        int w = opts.outWidth;
                        int h = opts.outHeight;
                        int minSize = 1920;
                        // Width must be at least 1920 and height at least 1080, so a 1080×1920
                        // portrait image is rejected. Example: a 1280×720 image puts a message
                        // containing 1280×720 px into messageState and sets showErrorState to
                        // true.
                        if (w >= minSize && h >= 1080) {
                            selectedAvatarUri.setValue(uri);
                            // Clearing the bitmap state drops any bitmap left from an earlier
                            // pick, so only the new uri stays selected.
                            selectedAvatarBitmap.setValue(null);
                            avatarCropLeft.setValue(Float.valueOf(MIN_AVATAR_CROP_FRACTION));
                            avatarCropTop.setValue(Float.valueOf(MIN_AVATAR_CROP_FRACTION));
                        } else {
                            showErrorDialog2.setValue("Obrázek je příliš malý ("
                                    + w + "×" + h + " px). Minimální rozlišení je 1920×1080 px.");
                            showCropScreen.setValue(Boolean.TRUE);
                        }
                    } catch (Exception e) {
                        // If the size can't be read, the picked image is used as it is
                        selectedAvatarUri.setValue(uri);
                        selectedAvatarBitmap.setValue(null);
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
