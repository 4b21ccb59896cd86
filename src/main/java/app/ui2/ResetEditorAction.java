/*
 * Handles the story editor's main action in one of three ways. If a text layer is being edited, it
 * commits that layer through CreateStoryScreenKt.commitTextLayer. Otherwise, if clearAll is set,
 * it resets every editor state, clears and releases the media player, and relaunches the picker.
 * In the remaining case it calls onSave. All the state fields must be set before invoke runs.
 */
package app.ui2;

import com.lanroria.promusica.models.StoryFontStyle;
import com.lanroria.promusica.models.StoryTextColor;

import launcher.ActionButton;
import media.MediaPlayer;
import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;

public final class ResetEditorAction implements Function0 {
    /**
     * Checked only when no text layer is being edited, so an active edit always wins over a reset.
     */
    public boolean clearAll;
    public ActionButton launcher;
    public Function0 onSave;
    public MutableState isEditing;
    public MutableState titleState;
    public MutableState dateState;
    public MutableState tagsState;
    public MutableState fontState;
    public MutableState colorState;
    public MutableState mediaState;
    public MutableState coverState;
    public MediaPlayer editor;
    public MutableState listState;
    public MutableState venueState;
    public MutableState priceState;
    public MutableState linkState;
    public MutableState durationState;
    public MutableState captionState;

    @Override
    public final Object invoke() {
        boolean clearAll = this.clearAll;
        ActionButton launcher = this.launcher;
        Function0 onSave = this.onSave;
        MutableState isEditing = this.isEditing;
        MutableState titleState = this.titleState;
        MutableState dateState = this.dateState;
        MutableState tagsState = this.tagsState;
        MutableState fontState = this.fontState;
        MutableState colorState = this.colorState;
        MutableState mediaState = this.mediaState;
        MutableState coverState = this.coverState;
        MediaPlayer editor = this.editor;
        MutableState listState = this.listState;
        MutableState venueState = this.venueState;
        MutableState priceState = this.priceState;
        MutableState linkState = this.linkState;
        MutableState durationState = this.durationState;
        MutableState captionState = this.captionState;
        // isEditing must hold a non-null Boolean, because unboxing a null throws a
        // NullPointerException. commitTextLayer receives eight of the state holders, including
        // isEditing itself, in this exact order.
        if ((Boolean) isEditing.getValue()) {
            CreateStoryScreenKt.commitTextLayer(titleState, dateState, tagsState, fontState, colorState, isEditing, mediaState, coverState);
        } else if (clearAll) {
            // The same EmptyList instance is stored in both listState and tagsState. Nullable
            // fields go to null, text fields to an empty string, and the duration to 0.0.
            EmptyList emptyList = EmptyList.INSTANCE;
            listState.setValue(emptyList);
            venueState.setValue(null);
            priceState.setValue(null);
            linkState.setValue(null);
            durationState.setValue(Double.valueOf(0.0d));
            tagsState.setValue(emptyList);
            dateState.setValue(null);
            titleState.setValue("");
            // Font and color return to CLASSIC and WHITE instead of null, so readers of these
            // states can assume a value is always present after a reset.
            fontState.setValue(StoryFontStyle.CLASSIC);
            colorState.setValue(StoryTextColor.WHITE);
            captionState.setValue("");
            // isEditing is already false on this path; it is written again so the reset leaves it
            // in a known state.
            isEditing.setValue(Boolean.FALSE);
            // The player is cleared before it is released, and both happen before the new launch
            // so the old media is dropped first.
            editor.clear();
            editor.release();
            launcher.launch("*/*");
        } else {
            onSave.invoke();
        }
        return Unit.INSTANCE;
    }
}
