/*
 * Replays a confirmation dialog with its dismiss and confirm callbacks, text labels and busy flag,
 * passing the stored values back with the composer given to invoke.
 */
package app.editorial;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import ca.WidgetKit;

import app.eventdetail.ComposeUtils;
import androidx.compose.runtime.Composer;

/**
 * Holds the arguments of one confirmDialog call so it can be run again on recomposition.
 */
public final class DialogLambda implements Function2 {
    public Function0 onDismiss;
    public String title;
    public String body;
    public String confirmLabel;
    public String dismissLabel;
    public String detail;
    public boolean busy;
    public Function0 onConfirm;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0 is set on changed before updateChangedFlags, and defaults passes through
        // unchanged, so parameters marked as defaulted keep their defaults.
        WidgetKit.confirmDialog(onDismiss, title, body, confirmLabel, dismissLabel, detail, busy, onConfirm, composer, ComposeUtils.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
