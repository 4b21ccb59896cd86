/*
 * Draws one bottom-navigation icon inside a box scope. When $selected is true it uses the selected
 * icon of $item tinted with $activeColor; otherwise it uses the unselected icon tinted with
 * AppColors.inactive.
 */
package app.screens;

import androidx.compose.foundation.layout.BoxScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.feed.ui.IconComposable;
import modifier.ModifierCompanion;
import androidx.compose.runtime.Composer;
import app.editorial.AppColors;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class HighlightedText implements Function3 {
    public boolean $selected;
    public BottomNavItem $item;
    public long $activeColor;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        boolean z = this.$selected;
        BottomNavItem bottomNavItem = this.$item;
        long j = this.$activeColor;
        BoxScope animatedScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Compose skip test on the third argument: when the bits under mask 17 equal exactly 16
        // and the composer is skipping, the body is skipped. For example, 16 or 18 both give 16
        // and may skip, while 17 or 0 always draw.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            ImageVector imageVector = z ? bottomNavItem.getSelectedIcon() : bottomNavItem.getUnselectedIcon();
            IconComposable.Icon(imageVector, bottomNavItem.getLabel(), androidx.compose.foundation.layout.c_2.o(ModifierCompanion.INSTANCE, 24), z ? j : AppColors.inactive, composer, 384, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
