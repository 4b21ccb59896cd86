package app.lambdas;

import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.MutableState;

/** The onDispose of a DisposableEffect over one state (ValueSetterLambda 18, kind 13): leaving the composition clears [state]. */
public final class Observer implements DisposableEffectResult {
    /**
     * Only stored; dispose does not read it.
     */
    public final int kind;
    public MutableState state;

    public Observer(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // state must be set before the effect is disposed; if it is still null, this throws
        // NullPointerException.
        state.setValue(null);
    }
}
