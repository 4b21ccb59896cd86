/*
 * Redraws a labelled, selectable button as a two-argument function: classId 0 calls
 * VideoUploadViewsKt.showPaywallCard, and any other value calls AdminDataLoader.tabChip.
 */
package app.feed2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.ui2.AdminDataLoader;

public final class LabeledActionButton implements Function2 {
    public String label;
    public boolean selected;
    public Function0 onClick;
    public final int classId;

    public LabeledActionButton(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = this.label;
        boolean z = this.selected;
        switch (this.classId) {
            case 0:
                // Both targets take the flags first and the selected state last. This branch
                // passes r0.e_2.N(49) and the other passes r0.e_2.N(1); the second invoke argument
                // is ignored in both.
                VideoUploadViewsKt.showPaywallCard(r0.e_2.N(49), str, this.onClick, (androidx.compose.runtime.Composer) obj, z);
                break;
            default:
                AdminDataLoader.tabChip(r0.e_2.N(1), str, this.onClick, (androidx.compose.runtime.Composer) obj, z);
                break;
        }
        return Unit.INSTANCE;
    }
}
