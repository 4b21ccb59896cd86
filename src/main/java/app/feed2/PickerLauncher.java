/*
 * Launches a media picker through the stored launcher, with the variant id choosing the input: a
 * MIME pattern string for video, images or any file, or a PickVisualMediaRequest limited to
 * images. The launcher must have been registered with a contract that takes the kind of input its
 * variant sends.
 */
package app.feed2;

import android.util.Log;

import androidx.activity.result.ActivityResultLauncher;

import androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia;

import androidx.activity.result.PickVisualMediaRequest;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Launches the media picker for the variant's content type.
 */
public final class PickerLauncher implements Function0 {
    public final int classId;
    public ActivityResultLauncher launcher;

    public PickerLauncher(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke() {
        ActivityResultLauncher launcher;
        switch (this.classId) {
            case 0:
                // Variants 0 and 7 ask for video, 1, 3, 4 and 6 for images, and 2 for any type.
                this.launcher.launch("video/*");
                break;
            case 1:
                this.launcher.launch("image/*");
                break;
            case 2:
                this.launcher.launch("*/*");
                break;
            case 3:
                this.launcher.launch("image/*");
                break;
            case 4:
                this.launcher.launch("image/*");
                break;
            case 5:
                // Variant 5 and any unknown id build an image-only visual media request instead of
                // a MIME string.
                PickVisualMediaRequest pickerRequest = new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build();
                launcher = this.launcher;
                launcher.launch(pickerRequest);
                break;
            case 6:
                // Only variant 6 logs before launching.
                Log.d("EventDetail", "Add photo clicked, launching picker");
                this.launcher.launch("image/*");
                break;
            case 7:
                this.launcher.launch("video/*");
                break;
            default:
                PickVisualMediaRequest pickerRequest2 = new PickVisualMediaRequest.Builder().setMediaType(PickVisualMedia.ImageOnly.INSTANCE).build();
                launcher = this.launcher;
                launcher.launch(pickerRequest2);
                break;
        }
        return Unit.INSTANCE;
    }
}
