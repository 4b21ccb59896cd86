/*
 * Layout callback that decides from the window bounds whether a home section counts as visible.
 * Only when that verdict flips does it store the new value in visibleState and report to
 * AnalyticsTracker: becoming visible records a start time and the deepest section index reached,
 * and becoming hidden logs an impression for the section.
 */
package app.feed2;

import java.util.LinkedHashMap;

import app.firebase.AnalyticsTracker;
import androidx.compose.runtime.MutableState;

import androidx.compose.ui.geometry.Rect;

import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Lambda body: checks 50% visibility and manages home section tracking.
 */
public final class HomeVisibilityTracker implements Function1 {
    public float threshold;
    public String sectionId;
    public MutableState visibleState;

    @Override
    public final Object invoke(Object obj) {
        LayoutCoordinates drawScopeState = (LayoutCoordinates) obj;
        drawScopeState.getClass();
        Rect layoutBounds = LayoutCoordinatesKt.boundsInWindow(drawScopeState);
        // The top is clamped to 0 so parts scrolled above the window don't count. Example: top
        // -100, bottom 300, threshold 1000 gives (300 - 0) / 400 = 0.75, visible; top 800, bottom
        // 1200 gives (1000 - 800) / 400 = 0.5, still visible. The height is floored at 1 so a
        // zero-height layout never divides by zero.
        float max = Math.max(layoutBounds.getTop(), 0f);
        // Visible when at least half of the height lies between the top and the threshold.
        boolean visible;
        if (Math.max(0f, Math.min(layoutBounds.getBottom(), threshold) - max) / Math.max(1f, layoutBounds.getHeight()) >= 0.5f) {
            visible = true;
        } else {
            visible = false;
        }
        MutableState mutableState = this.visibleState;
        // Comparing with the stored value limits analytics calls to transitions rather than every
        // layout pass.
        if (visible != ((Boolean) mutableState.getValue()).booleanValue()) {
            mutableState.setValue(Boolean.valueOf(visible));
            if (visible) {
                // The lock on the tracker instance guards the start-time map and the index map
                // together.
                synchronized (AnalyticsTracker.INSTANCE) {
                    AnalyticsTracker.homeVisibleStarts.put("home:".concat(this.sectionId), Long.valueOf(System.currentTimeMillis()));
                    int indexOf = AnalyticsTracker.homeSections.indexOf(this.sectionId);
                    if (indexOf >= 0) {
                        LinkedHashMap linkedHashMap = AnalyticsTracker.sectionIndices;
                        Integer num = (Integer) linkedHashMap.get("home");
                        // A missing entry counts as -1, so index 0 is stored for the first visible
                        // section; a smaller index never lowers the stored maximum.
                        if (indexOf > (num != null ? num.intValue() : -1)) {
                            linkedHashMap.put("home", Integer.valueOf(indexOf));
                        }
                    }
                }
            } else {
                AnalyticsTracker.INSTANCE.logSectionImpression(this.sectionId);
            }
        }
        return Unit.INSTANCE;
    }
}
