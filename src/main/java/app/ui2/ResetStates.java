package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Action that commits the current text layer using the eight states; all of them must be set
 * before invoke.
 */
public final class ResetStates implements Function0 {
    public r0.x0_2 textState;
    public r0.x0_2 styleState;
    public r0.x0_2 colorState;
    public r0.x0_2 sizeState;
    public r0.x0_2 alignmentState;
    public r0.x0_2 offsetState;
    public r0.x0_2 layersState;
    public r0.x0_2 editingState;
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
                    r0.x0_2 textState = this.textState;
                    r0.x0_2 styleState = this.styleState;
                    r0.x0_2 colorState = this.colorState;
                    r0.x0_2 sizeState = this.sizeState;
                    r0.x0_2 alignmentState = this.alignmentState;
                    r0.x0_2 offsetState = this.offsetState;
                    r0.x0_2 layersState = this.layersState;
                    r0.x0_2 editingState = this.editingState;
                    // Variant 0 clears the text before committing, so the committed layer uses an
                    // empty text value.
                    textState.setValue("");
                    CreateStoryScreenKt.commitTextLayer(textState, styleState, colorState, sizeState, alignmentState, offsetState, layersState, editingState);
                    break;
                }
            default:
                // Other variants commit the text as currently entered.
                CreateStoryScreenKt.commitTextLayer(this.textState, this.styleState, this.colorState, this.sizeState, this.alignmentState, this.offsetState, this.layersState, this.editingState);
                break;
        }
        return Unit.INSTANCE;
    }
}
