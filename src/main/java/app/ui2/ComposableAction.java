/*
 * Draws an icon button in Compose whose click handler is a TimeSettingLambda bound to the time
 * picker model and two state holders. The constructor's kind picks one of two variants: kind 0
 * builds TimeSettingLambda(0) with icon content from getComposableLambda81, and any other kind
 * builds TimeSettingLambda(1) with getComposableLambda115. The model, selectedState and
 * expandedState fields must be set before the composer invokes the object. The handler is cached
 * in the composition and reused across recompositions until the model changes.
 */
package app.ui2;

import java.lang.invoke.VarHandle;

import app.feed.ui.IconButton;
import androidx.compose.material3.TimePickerState;
import androidx.compose.runtime.Composer;
import runtime.ComposerKt;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposableAction implements Function2 {
    public final int kind;
    public TimePickerState model;
    public MutableState selectedState;
    public MutableState expandedState;

    public ComposableAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        // Both branches have the same shape and differ only in the TimeSettingLambda kind and the
        // icon content passed to IconButton.
        switch (this.kind) {
            case 0: {
                TimePickerState model = this.model;
                MutableState selectedState = this.selectedState;
                MutableState expandedState = this.expandedState;
                // arg2 is the changed-flags integer. The body is skipped through skipToGroupEnd
                // only when its low two bits equal 2 and the composer allows skipping. For
                // example, flags 6 give 6 & 3 = 2 and are skipped while skipping is on, but flags
                // 1 always draw.
                if ((((Integer) arg2).intValue() & 3) != 2 || !((Composer) arg1).getSkipping()) {
                    Composer composer = (Composer) arg1;
                    boolean changed = composer.changed(model);
                    Object rememberedValue = composer.rememberedValue();
                    // A new handler is built when the composer reports that model differs from the
                    // last composition, or when the slot holds ComposerKt.Empty on first
                    // composition. A change to selectedState or expandedState alone keeps the old
                    // handler, which still refers to the earlier state objects.
                    if (changed || rememberedValue == ComposerKt.Empty) {
                        TimeSettingLambda content = new TimeSettingLambda(0);
                        rememberedValue = content;
                        content.settings = model;
                        content.dateState = selectedState;
                        content.visibleState = expandedState;
                        // The fence orders the three field writes before the handler is stored in
                        // the composer, so a reader of the remembered value sees the filled
                        // fields.
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered value is cast back to Function0 here, so whatever is stored
                    // in this slot must be the handler built above.
                    IconButton.IconButton((Function0) rememberedValue, null, false, null, null, null, ComposeScreensKt.getComposableLambda81(), (Composer) arg1, 805306368, 510);
                } else {
                    ((Composer) arg1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                TimePickerState model = this.model;
                MutableState selectedState = this.selectedState;
                MutableState expandedState = this.expandedState;
                if ((((Integer) arg2).intValue() & 3) != 2 || !((Composer) arg1).getSkipping()) {
                    Composer composer = (Composer) arg1;
                    boolean changed = composer.changed(model);
                    Object rememberedValue = composer.rememberedValue();
                    // Same caching rule as the kind 0 branch: the handler is rebuilt only on a
                    // model change or an empty slot.
                    if (changed || rememberedValue == ComposerKt.Empty) {
                        TimeSettingLambda content = new TimeSettingLambda(1);
                        rememberedValue = content;
                        content.settings = model;
                        content.dateState = selectedState;
                        content.visibleState = expandedState;
                        VarHandle.storeStoreFence();
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // Same call as the kind 0 branch; only the icon content lambda differs.
                    IconButton.IconButton((Function0) rememberedValue, null, false, null, null, null, ComposeScreensKt.getComposableLambda115(), (Composer) arg1, 805306368, 510);
                } else {
                    ((Composer) arg1).skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
