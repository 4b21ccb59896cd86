package app.ui.screens;

import androidx.compose.runtime.DisposableEffectResult;

import app.firebase.AnalyticsTracker;

/**
 * The onDispose of the screens' DisposableEffect that logs the screen when it is shown
 * (AnalyticsTracker.logScreen): leaving the screen ends its session, so its time on screen is
 * logged. kind names the screen's call site; every kind ends the current screen the same way.
 */
public final class NavRoute implements DisposableEffectResult {
    public final int kind;

    public NavRoute(int kind) {
        this.kind = kind;
    }

    @Override
    public void dispose() {
        // Ends whichever screen the tracker holds as current; kind plays no part in it.
        AnalyticsTracker.INSTANCE.endCurrentScreen();
    }
}
