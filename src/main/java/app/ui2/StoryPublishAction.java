/*
 * Nothing happens while sendingState holds true, which blocks a second publish while one is
 * running. Otherwise the link text is trimmed and given a scheme, and the first non-empty text
 * layer is picked as the main layer. With an image, its text, position, style, rotation and scale
 * go to a StoryUploadCoroutine. Without one, the element list goes to a PublishStoryLambda
 * launched on the given scope. State holders are shared with that lambda.
 */
package app.ui2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import com.lanroria.promusica.models.StoryFontStyle;
import com.lanroria.promusica.models.StoryTextColor;
import com.lanroria.promusica.models.StoryTextLayer;
import com.lanroria.promusica.models.User;
import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import media.MediaPlayer;
import text.StringUtils;
import text.StringUtils2;
import viewmodel.StoryManager;
import viewmodel.StoryUploadCoroutine;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/*
 * Publishes the edited story: with a selected photo and bitmap the upload is started
 * through the view model, otherwise the collected elements are sent on the given scope.
 */
public final class StoryPublishAction implements Function0 {
    public boolean hasImage;
    public MediaPlayer storyUploader;
    public StoryManager viewModel;
    public Context context;
    public User user;
    public Function0 onDone;
    public CoroutineScope scope;
    public MutableState sendingState;
    public MutableState textState;
    public MutableState layersState;
    public MutableState photoUriState;
    public MutableState bitmapState;
    public MutableState elementsState;
    public MutableFloatState pageState;
    public MutableState flagState;

    @Override
    public final Object invoke() {
        boolean hasImage = this.hasImage;
        MediaPlayer storyUploader = this.storyUploader;
        StoryManager viewModel = this.viewModel;
        Context context = this.context;
        User user = this.user;
        Function0 onDone = this.onDone;
        CoroutineScope scope = this.scope;
        MutableState sendingState = this.sendingState;
        State textState = this.textState;
        MutableState layersState = this.layersState;
        State photoUriState = this.photoUriState;
        State bitmapState = this.bitmapState;
        MutableState elementsState = this.elementsState;
        MutableFloatState pageState = this.pageState;
        MutableState flagState = this.flagState;

        // The cast means sendingState must hold a Boolean; a null value would throw when unboxed.
        if (!((Boolean) sendingState.getValue())) {
            String extractedLink = StringUtils2.trim((String) textState.getValue()).toString();
            // Blank text after trimming yields no link at all.
            if (extractedLink.length() == 0) {
                extractedLink = null;
            } else if (!StringUtils.startsWith(extractedLink, "http://", false)) {
                if (!StringUtils.startsWith(extractedLink, "https://", false)) {
                    extractedLink = "https://".concat(extractedLink);
                }
            }

            List<StoryTextLayer> layers = (List<StoryTextLayer>) layersState.getValue();
            Iterator<StoryTextLayer> iterator = layers.iterator();
            // Stays null if the list is empty or every layer is empty, and each value taken from
            // it below then becomes null.
            StoryTextLayer mainLayer = null;
            // The first layer with content is the main layer.
            while (iterator.hasNext()) {
                StoryTextLayer current = iterator.next();
                if (!((StoryTextLayer) current).isEmpty()) {
                    mainLayer = current;
                    break;
                }
            }

            // The image path needs both the flag and a photo; if either is missing, the element
            // path below runs instead.
            if (hasImage && (Uri) photoUriState.getValue() != null) {
                Bitmap bitmap = (Bitmap) bitmapState.getValue();
                // A missing bitmap ends the call without uploading, sending, or calling onDone.
                if (bitmap != null) {
                    // The uploader is prepared and then reset before the upload starts.
                    storyUploader.prepare();
                    storyUploader.reset();
                    Uri photoUri = (Uri) photoUriState.getValue();
                    photoUri.getClass();
                    String text = mainLayer != null ? mainLayer.getText() : null;
                    Double posX = mainLayer != null ? Double.valueOf(mainLayer.getPositionX()) : null;
                    Double posY = mainLayer != null ? Double.valueOf(mainLayer.getPositionY()) : null;
                    StoryFontStyle fontStyle = mainLayer != null ? mainLayer.getFontStyle() : null;
                    StoryTextColor colorName = mainLayer != null ? mainLayer.getColorName() : null;
                    Double rotation = null;
                    if (mainLayer != null) {
                        double angle = mainLayer.getRotation();
                        // A rotation of 0 is sent as null; other angles are converted from degrees
                        // to radians, so 90 becomes about 1.5708.
                        rotation = angle == 0.0 ? null : Double.valueOf(Math.toRadians(angle));
                    }
                    Double scale = null;
                    if (mainLayer != null) {
                        double mainScale = mainLayer.getScale();
                        // A scale of exactly 1.0 is sent as null, while 1.5 is sent as 1.5.
                        scale = mainScale == 1.0 ? null : Double.valueOf(mainScale);
                    }
                    context.getClass();
                    // Each flow is overwritten, so values left from an earlier upload are reset.
                    viewModel.refreshingState.setValue(Boolean.TRUE);
                    viewModel.uploadProgressState.setValue(0.0);
                    viewModel.statusMessageState.setValue("Pripravuji...");
                    viewModel.processingFailedState.setValue(Boolean.FALSE);
                    // Like the flows above, the error message is always cleared.
                    viewModel.errorMessageState.setValue(null);
                    // The upload runs on the scope returned by o0_2.h for the view model, not on
                    // the scope field.
                    BuildersKt.launch(androidx.lifecycle.o0_2.h(viewModel), null, new StoryUploadCoroutine(viewModel, context, photoUri, bitmap, text, posX, posY, fontStyle, colorName, rotation, scale, extractedLink, user, null), 3);
                    // onDone is called right after the launch, before the upload has finished.
                    onDone.invoke();
                }
            } else {
                List elements = (List) elementsState.getValue();
                // An empty element list does nothing: sending stays false and onDone is not
                // called.
                if (!elements.isEmpty()) {
                    // Setting the flag before the launch makes later calls return at once; the
                    // lambda receives sendingState along with the other holders.
                    sendingState.setValue(Boolean.TRUE);
                    BuildersKt.launch(scope, null, new PublishStoryLambda(viewModel, context, extractedLink, user, onDone, pageState, elementsState, layersState, sendingState, flagState, null), 3);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
