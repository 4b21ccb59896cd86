/*
 * Draws an unread-count badge in a box scope only when $unreadCount is positive. It wraps a
 * BadgeContent holding the count in a composable lambda and shows it inside a Surface given
 * $containerColor and ColorUtils.contentColor. A zero or negative count draws nothing.
 */
package app.screens;

import java.lang.invoke.VarHandle;

import androidx.compose.foundation.layout.BoxScope;
import compose.ComposableLambdaFactory;
import graphics.ColorUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import app.feed.ui.Surface;
import androidx.compose.runtime.Composer;

public final class ProgressSlot implements Function3 {
    public int $unreadCount;
    public long $containerColor;

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i = this.$unreadCount;
        long j = this.$containerColor;
        BoxScope animatedScope = (BoxScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Both branches open replaceable groups with different keys and share the
        // endReplaceableGroup below, so the composer can tell which branch ran when the count
        // crosses zero.
        if ((intValue & 17) != 16 || !composer.getSkipping()) {
            if (i > 0) {
                composer.startReplaceableGroup(1569870476);
                long j2 = ColorUtils.contentColor;
                BadgeContent badgeContent = new BadgeContent();
                badgeContent.count = i;
                VarHandle.storeStoreFence();
                Surface.Surface(null, j, j2, ComposableLambdaFactory.composableLambda(-968225238, badgeContent, composer), composer, 3456);
            } else {
                composer.startReplaceableGroup(1502374672);
            }
            composer.endReplaceableGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
