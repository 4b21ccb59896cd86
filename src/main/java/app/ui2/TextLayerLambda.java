/*
 * Replays TextLayerItem for a Composer, using a captured story text layer, its x and y position,
 * an update callback and a select callback.
 */
package app.ui2;

import com.lanroria.promusica.models.StoryTextLayer;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

public final class TextLayerLambda implements Function2 {
    public StoryTextLayer layer;
    public float x;
    public float y;
    public Function4 onUpdate;
    public Function0 onSelect;

    @Override
    public final Object invoke(Object composerObj, Object flagsObj) {
        StoryTextLayer layer = this.layer;
        float x = this.x;
        float y = this.y;
        Function4 onUpdate = this.onUpdate;
        Function0 onSelect = this.onSelect;
        Composer composer = (Composer) composerObj;
        // The flags are always the constant 1 passed through updateChangedFlags, and the flags
        // argument is ignored. The class has only the default constructor, so every field must be
        // assigned before invoke.
        CreateStoryScreenKt.TextLayerItem(layer, x, y, onUpdate, onSelect, composer, ComposeUtils.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
