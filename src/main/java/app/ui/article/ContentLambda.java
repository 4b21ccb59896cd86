/*
 * Composable callback that draws the captured ad slot through showAdSlot with the captured
 * modifier and weight. Both branches take the same path, and the flags are the constant 439.
 */
package app.ui.article;

import app.firebase.AdSlot;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

public final class ContentLambda implements Function2 {
    public AdSlot $ad;
    public Modifier $shimmerBrush;
    /**
     * Forwarded untouched to showAdSlot; nothing in this class checks its range.
     */
    public float $weight;
    public final int $opcode;

    public ContentLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                ArticleComposables.showAdSlot(this.$ad, this.$shimmerBrush, this.$weight, composer, e_2.N(439));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                ArticleComposables.showAdSlot(this.$ad, this.$shimmerBrush, this.$weight, composer2, e_2.N(439));
                return Unit.INSTANCE;
        }
    }
}
