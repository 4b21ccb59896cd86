/*
 * Composable lambda that replays one of two venue views for the stored venue and click callback:
 * variant 0 draws a map preview with the ModifierCompanion instance, any other id a clickable
 * card. Both OR 1 into the stored flags before normalizing them, and the second invoke argument is
 * ignored.
 */
package app.feed2;

import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;

import com.lanroria.promusica.models.Venue;

import modifier.ModifierCompanion;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Runs the venue composables with the captured fields.
 */
public final class VenueContentInvoker implements Function2 {
    public final int classId;
    public Venue venue;
    public Function0 onClick;
    public int flags;

    public VenueContentInvoker(int i) {
        this.classId = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.classId) {
            case 0:
                FeedComposables.VenueMapPreview(this.venue, ModifierCompanion.INSTANCE, this.onClick, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
            default:
                FeedComposables.VenueClickableCard(this.venue, this.onClick, (Composer) obj, ComposeUtils.updateChangedFlags(this.flags | 1));
                break;
        }
        return Unit.INSTANCE;
    }
}
