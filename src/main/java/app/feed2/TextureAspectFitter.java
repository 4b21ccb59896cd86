/*
 * Player listener that resets one TextureView's transform each time the player reports a new video
 * size.
 */
package app.feed2;

import android.graphics.Matrix;
import android.view.TextureView;

public final class TextureAspectFitter implements androidx.media3.common.Player.Listener {
    public TextureView textureView;

    // Scales the texture so the video fills the view, cropping the overflow evenly.
    @Override
    public final void onVideoSizeChanged(androidx.media3.common.VideoSize videoSize) {
        TextureView textureView = this.textureView;
        float width = textureView.getWidth();
        float height = textureView.getHeight();
        float videoWidth = videoSize.width;
        float videoHeight = videoSize.height;
        // Any zero size, such as before layout or before the video size is known, skips the
        // update, so no division by zero occurs.
        if (width > 0.0f && height > 0.0f && videoWidth > 0.0f && videoHeight > 0.0f) {
            // Example: a 1080x1920 view and a 1920x1080 video give factors 0.5625 and 1.778, so
            // max is 1.778. That yields 3413x1920, a scale of (3.16, 1) and an x shift of -1167.
            float max = Math.max(width / videoWidth, height / videoHeight);
            float scaledWidth = videoWidth * max;
            float scaledHeight = videoHeight * max;
            Matrix matrix = new Matrix();
            matrix.setScale(scaledWidth / width, scaledHeight / height);
            matrix.postTranslate((width - scaledWidth) / 2.0f, (height - scaledHeight) / 2.0f);
            textureView.setTransform(matrix);
        }
    }
}
