/*
 * Forwards the stored reaction type, modifier, size, colour and variant, together with the given
 * composer, to FeedComposables.ReactionIcon.
 */
package app.feed2;

import com.lanroria.promusica.models.ReactionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ReactionIconComposable implements Function2 {
    public ReactionType value;
    public androidx.compose.ui.Modifier modifier;
    public float iconSize;
    public long color;
    public float variant;
    public int changed;
    public int defaults;

    @Override
    public final Object invoke(Object o, Object o1) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) o;
        // changed has bit 1 set before it goes through r0.e_2.N, while defaults is passed
        // unchanged.
        FeedComposables.ReactionIcon(value, modifier, iconSize, color, variant, composer, r0.e_2.N(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
