/*
 * Stores the arguments of one Motifs.MotifChip call in public fields. Each time it is invoked with
 * a Composer and an Integer, it replays that call and returns Unit.
 */
package venue;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public int flags;
    public int count;
    public String title;
    public String subtitle;
    public String label;
    public Modifier state;
    public boolean enabled;
    public boolean selected;
    public int size;

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int count = this.count;
        boolean enabled = this.enabled;
        String title = this.title;
        String subtitle = this.subtitle;
        String label = this.label;
        boolean selected = this.selected;
        Modifier state = this.state;
        int flags = this.flags;
        int size = this.size;
        // The value of changedArg is ignored. The cast throws ClassCastException for a
        // non-Integer, and getClass throws NullPointerException for null.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        // The low bit of flags is set before the value goes through r0.e_2.N, and size is passed
        // last.
        Motifs.MotifChip(count, enabled, title, subtitle, label, selected, state, composer, r0.e_2.N(flags | 1), size);
        return Unit.INSTANCE;
    }
}
