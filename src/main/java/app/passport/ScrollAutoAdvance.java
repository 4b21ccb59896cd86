/*
 * Responds to an offset value. Once the value falls below peekPx, it starts one bounce animation
 * while the bounce budget lasts. Otherwise it asks PassportUi to start the scroll. Nothing happens
 * while hasBounced is true.
 */
package app.passport;

import java.util.List;

import coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Offset;

import androidx.compose.animation.core.Animatable;

import app.feed2.EventCoroutine;

public final class ScrollAutoAdvance implements Function1 {
    public CoroutineScope coroutineScope;
    public MutableState hasBounced;
    public Animatable isBounceTileVisible;
    public int firstVisibleTile;
    public MutableState remaining;
    public float peekPx;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List stampColors = PassportUi.stampColors;
        // The whole body is gated on hasBounced, so only the first qualifying call in a bounce
        // cycle acts.
        if (!((Boolean) this.hasBounced.getValue()).booleanValue()) {
            if (j1.c_2.x(obj) < this.peekPx) {
                // The remaining budget is checked again before spending. With remaining 3 it drops
                // to 1, then to -1, after which no more bounces start.
                if (!((Boolean) this.hasBounced.getValue()).booleanValue() && ((Number) this.remaining.getValue()).intValue() > 0) {
                    // Set before the launch so that calls arriving while the coroutine runs fall
                    // through the outer check.
                    this.hasBounced.setValue(Boolean.TRUE);
                    this.remaining.setValue(Integer.valueOf(((Number) this.remaining.getValue()).intValue() - 2));
                    BuildersKt.launch(this.coroutineScope, null, new EventCoroutine(this.isBounceTileVisible, this.hasBounced, null, 18), 3);
                }
            } else {
                // Receives the same states as the bounce branch, in the order ScreenRefreshAction
                // uses.
                PassportUi.startScrollOnce(this.firstVisibleTile, this.coroutineScope, this.hasBounced, this.remaining, this.isBounceTileVisible);
            }
        }
        return Unit.INSTANCE;
    }
}
