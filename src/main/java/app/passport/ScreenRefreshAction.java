/*
 * Forwards one call to PassportUi.startScrollOnce with the stored tile index, scope, two states
 * and animatable.
 */
package app.passport;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import androidx.compose.animation.core.Animatable;

public final class ScreenRefreshAction implements Function0 {
    public Animatable isBounceTileVisible;
    public int firstVisibleTile;
    public CoroutineScope coroutineScope;
    public MutableState bounceTrigger;
    public MutableState currentYear;

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // bounceTrigger and currentYear take the slots where ScrollAutoAdvance passes hasBounced
        // and remaining.
        PassportUi.startScrollOnce(this.firstVisibleTile, this.coroutineScope, this.bounceTrigger, this.currentYear, this.isBounceTileVisible);
        return Unit.INSTANCE;
    }
}
