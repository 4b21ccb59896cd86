/*
 * Opens the activity built by BorderStroke.intentFor for the stored event, using the stored
 * Context. Kinds 0 and 1 start it directly, so a failure is thrown to the caller. Any other kind
 * catches every Exception and drops it, so a failed launch does nothing.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;

import com.lanroria.promusica.models.ConcertEvent;

import parcel.creators.BorderStroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class StartEventActivityAction implements Function0 {
    /**
     * Chooses only whether a failure when starting the activity is thrown to the caller or
     * silently ignored.
     */
    public final int kind;
    public Context context;
    public ConcertEvent event;

    public StartEventActivityAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                Context context = this.context;
                // Any exception from startActivity, for example when no activity matches the
                // intent, propagates to the click handler.
                context.startActivity(BorderStroke.intentFor(context, this.event));
                break;
            }
            case 1: {
                Context context = this.context;
                context.startActivity(BorderStroke.intentFor(context, this.event));
                break;
            }
            default: {
                Context context = this.context;
                Intent intent = BorderStroke.intentFor(context, this.event);
                // Only the start call is guarded; an exception thrown by intentFor still escapes.
                try {
                    context.startActivity(intent);
                } catch (Exception unused) {
                }
                return Unit.INSTANCE;
            }
        }
        return Unit.INSTANCE;
    }
}
