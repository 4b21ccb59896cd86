/*
 * Commits the current text layer through CreateStoryScreenKt.commitTextLayer, passing eight shared
 * states in a fixed order; variant 0 first empties the text state, while any other variant commits
 * the text as it stands.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetStates implements Function0 {
    /**
     * The eight states are handed to commitTextLayer by position in this order (text, style,
     * colour, size, alignment, offset, layers, editing), so the argument order in both calls must
     * keep matching it.
     */
    public androidx.compose.runtime.MutableState textState;
    public androidx.compose.runtime.MutableState styleState;
    public androidx.compose.runtime.MutableState colorState;
    public androidx.compose.runtime.MutableState sizeState;
    public androidx.compose.runtime.MutableState alignmentState;
    public androidx.compose.runtime.MutableState offsetState;
    public androidx.compose.runtime.MutableState layersState;
    public androidx.compose.runtime.MutableState editingState;
    // selects which of the merged lambda bodies runs
    public final int variant;

    public ResetStates(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (variant) {
            case 0:
                {
                    androidx.compose.runtime.MutableState textState = this.textState;
                    androidx.compose.runtime.MutableState styleState = this.styleState;
                    androidx.compose.runtime.MutableState colorState = this.colorState;
                    androidx.compose.runtime.MutableState sizeState = this.sizeState;
                    androidx.compose.runtime.MutableState alignmentState = this.alignmentState;
                    androidx.compose.runtime.MutableState offsetState = this.offsetState;
                    androidx.compose.runtime.MutableState layersState = this.layersState;
                    androidx.compose.runtime.MutableState editingState = this.editingState;
                    // Setting the empty string before the commit means commitTextLayer reads ""
                    // from textState rather than the typed text.
                    textState.setValue("");
                    CreateStoryScreenKt.commitTextLayer(textState, styleState, colorState, sizeState, alignmentState, offsetState, layersState, editingState);
                    break;
                }
            default:
                // Reads the fields directly instead of copying them to locals; the arguments are
                // the same as in variant 0.
                CreateStoryScreenKt.commitTextLayer(this.textState, this.styleState, this.colorState, this.sizeState, this.alignmentState, this.offsetState, this.layersState, this.editingState);
                break;
        }
        return Unit.INSTANCE;
    }
}
