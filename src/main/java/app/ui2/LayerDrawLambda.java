/*
 * Holds the arguments of one story photo layer item and draws it through
 * CreateStoryScreenKt.PhotoLayerItem when the composer calls invoke. All fields are public and are
 * assigned after construction.
 */
package app.ui2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import com.lanroria.promusica.models.StoryPhotoLayer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

/**
 * Kotlin captured-lambda shim: closes over 7 outer fields and invokes
 * CreateStoryScreenKt.PhotoLayerItem. Variant selects the invoke() body.
 */
public final class LayerDrawLambda implements Function2 {
    /**
     * Both branches make the same call, so this value has no effect on what is drawn.
     */
    public final int kind;
    public StoryPhotoLayer layer;
    public boolean enabled;
    public float offsetX;
    public float offsetY;
    /**
     * Forwarded as the fifth argument of PhotoLayerItem.
     */
    public ColorFilter config;
    /**
     * Forwarded as the sixth argument; it is not called here.
     */
    public Function0 onDismiss;
    /**
     * Forwarded as the seventh argument; it is not called here.
     */
    public Function4 onAction;
    public LayerDrawLambda(int kind) { this.kind = kind; }
    @Override
    public Object invoke(Object p0, Object p1) {
        // p1 is not read. The changed value passed on is always
        // ComposeUtils.updateChangedFlags(1).
        switch (kind) {
            case 0: {
                StoryPhotoLayer layer = this.layer;
                boolean enabled = this.enabled;
                float offsetX = this.offsetX;
                float offsetY = this.offsetY;
                ColorFilter previewPreset = this.config;
                Function0 hasExif = this.onDismiss;
                Function4 hdrLabel = this.onAction;
                Composer composer = (Composer) p0;
                // The argument order is fixed: layer, enabled, the two offsets, config, onDismiss,
                // onAction, then the composer. The locals above only carry these fields.
                CreateStoryScreenKt.PhotoLayerItem(layer, enabled, offsetX, offsetY, previewPreset, hasExif, hdrLabel, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
            default: {
                StoryPhotoLayer layer = this.layer;
                boolean enabled = this.enabled;
                float offsetX = this.offsetX;
                float offsetY = this.offsetY;
                ColorFilter previewPreset = this.config;
                Function0 hasExif = this.onDismiss;
                Function4 hdrLabel = this.onAction;
                Composer composer = (Composer) p0;
                CreateStoryScreenKt.PhotoLayerItem(layer, enabled, offsetX, offsetY, previewPreset, hasExif, hdrLabel, composer, ComposeUtils.updateChangedFlags(1));
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
