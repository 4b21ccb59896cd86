// Library names: the R8-merged kotlin.collections helpers under the name lists.ListUtils: listOf(array)
// and listOfOne(item) are listOf, throwIndexOverflow the stdlib's index-overflow error; restoreIcon and
// cancelIcon material icon getters merged into it (Icons.Filled.Restore, Cancel: the concert menu's
// "Obnovit"/"Zrušit" entries).
package lists;

import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.CancelKt;
import androidx.compose.material.icons.filled.RestoreKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class ListUtils {
    private ListUtils() {}

    public static ImageVector restoreIcon() { return RestoreKt.getRestore(Icons.Filled.INSTANCE); }
    public static ImageVector cancelIcon() { return CancelKt.getCancel(Icons.Filled.INSTANCE); }
    /** The cache of the first commit's own Filled.Today icon (NotificationSettingsContent builds it). */
    public static ImageVector todayIcon;

    @SafeVarargs
    public static <T> List<T> listOf(T... items) { return CollectionsKt.listOf(items); }

    public static <T> List<T> listOfOne(T item) { return CollectionsKt.listOf(item); }

    public static void throwIndexOverflow() { CollectionsKt.throwIndexOverflow(); }
}
