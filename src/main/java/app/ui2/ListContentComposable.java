/*
 * Shows one of two sheets with the stored list, number and dismiss callback: variant 0 shows
 * EventComposables.InterestedUsersSheet, and every other variant shows
 * ConcertEventScreen.PhotoPager.
 */
package app.ui2;

import java.util.List;

import app.concert.ui.ConcertEventScreen;
import androidx.compose.runtime.Composer;
import app.eventdetail.ComposeUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ListContentComposable implements Function2 {
    public List items;
    /**
     * Used in two ways: as the flags value for variant 0, and as a plain argument to PhotoPager
     * for the other variants.
     */
    public int number;
    public Function0 onDismiss;
    public final int variant;

    public ListContentComposable(int variant) {
        this.variant = variant;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        List list = this.items;
        int number = this.number;
        Function0 onDismiss = this.onDismiss;
        Composer composer = (Composer) obj;
        switch (this.variant) {
            case 0:
                ((Integer) obj2).intValue();
                // number ORed with 1 becomes the flags here, while the PhotoPager branches pass
                // the fixed value 385 instead.
                EventComposables.InterestedUsersSheet(list, onDismiss, composer, ComposeUtils.updateChangedFlags(number | 1));
                return unit;
            case 1:
                ((Integer) obj2).getClass();
                ConcertEventScreen.PhotoPager(list, number, onDismiss, composer, ComposeUtils.updateChangedFlags(385));
                return unit;
            // Identical to case 1.
            default:
                ((Integer) obj2).getClass();
                ConcertEventScreen.PhotoPager(list, number, onDismiss, composer, ComposeUtils.updateChangedFlags(385));
                return unit;
        }
    }
}
