/*
 * Groups the state of one text field, mixing plain references with snapshot states that the
 * getters unwrap by casting their current values.
 */
package app.ui;

import androidx.compose.runtime.ParcelableSnapshotMutableState;

import androidx.compose.runtime.ScopeUpdateScope;
import app.platform.KeyboardHandle;
import app.text.AnnotatedText;

import kotlin.jvm.functions.Function1;

public final class TextFieldBundle {
    public AnnotatedText text;
    public androidx.recyclerview.widget.i_2 lastSelection;
    public ParcelableSnapshotMutableState measuredSize;
    public LayoutLineSpacing startHandle;
    public LayoutLineSpacing endHandle;
    public z1.q_2 layoutCoordinates;
    public ParcelableSnapshotMutableState decorationBox;
    public boolean singleLine;
    public long dragStartOffset;
    public Function1 onValueChange;
    public ParcelableSnapshotMutableState visualTransform;
    public q2.f0_2 textInput;
    public q2.j_2 inputSession;
    public ScopeUpdateScope recomposeScope;
    public ParcelableSnapshotMutableState cursorVisible;
    public ParcelableSnapshotMutableState focusState;
    public ParcelableSnapshotMutableState selectionState;
    public TextLayoutDelegate layoutState;
    public ParcelableSnapshotMutableState pendingFocus;
    public ParcelableSnapshotMutableState hoverState;
    public ParcelableSnapshotMutableState selectionHandles;
    public KeyboardHandle keyboardHandle;
    public ImeActionHandler actionHandler;
    public final SelectionController getMagnifierState() {
        // Casts the magnifierState value to SelectionController; a value of another type throws
        // ClassCastException.
        return (SelectionController) this.magnifierState.getValue();
    }
    public ParcelableSnapshotMutableState magnifierState;
    public final boolean isFocused() {
        // Unboxes the stored Boolean, so focusState must hold a non-null Boolean before this is
        // called.
        return (Boolean) this.focusState.getValue();
    }
    public final z1.q_2 getAttachedCoordinates() {
        final z1.q_2 layoutCoordinates = this.layoutCoordinates;
        // Returns layoutCoordinates only when it is non-null and passes j(); otherwise null, which
        // callers must handle.
        if (layoutCoordinates != null && layoutCoordinates.j()) {
            return layoutCoordinates;
        }
        return null;
    }
    public final e0.r0_2 getSelectionState() {
        return (e0.r0_2) this.selectionState.getValue();
    }
    public ParcelableSnapshotMutableState scrollState;
}
