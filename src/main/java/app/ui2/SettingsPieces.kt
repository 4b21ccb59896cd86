package app.ui2

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import java.util.Locale
import r0.compose

// The pieces of ScreenContent's cases (payment summary, suggestions, filter chip, alert switches,
// support actions), in the decompiled form their one caller uses.

/** Decompiled form: what is being paid for, its price and whether it is a gift. */
fun PriceSummary(content: String, price: Double, giftMode: Boolean, composer: Composer, changed: Int) = composer.compose {
    Column(Modifier.fillMaxWidth().padding(AppDimens.spacingMedium)) {
        Text(content, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
        Text(String.format(Locale("cs", "CZ"), "%.0f Kč", price), fontSize = 20.sp, fontWeight = FontWeight.Bold, color = AppColors.accent)
        if (giftMode) Text("Jako dárek", fontSize = 12.sp, color = AppColors.textSecondary)
    }
}

/** Decompiled form: the note of a search without suggestions. */
fun EmptySuggestions(modifier: Modifier, composer: Composer, changed: Int) = composer.compose {
    Text("Žádné návrhy.", modifier.padding(AppDimens.sectionSpacing), color = AppColors.textSecondary, textAlign = TextAlign.Center)
}

/** Decompiled form (changed, label, onClick, composer, selected): one chip of a filter. */
fun FilterChipItem(changed: Int, label: String, onClick: () -> Unit, composer: Composer, selected: Boolean) = composer.compose {
    FilterChip(selected = selected, onClick = onClick, label = { Text(label) })
}

/**
 * Decompiled form (icon, title, subtitle, checked, onChange, indented, the last flag unread,
 * composer, changed, default): an alert setting's switch row; an indented one is a sub-option.
 */
@Suppress("UNUSED_PARAMETER")
fun ToggleRow(icon: ImageVector, title: String, subtitle: String?, checked: Boolean, onChange: (Boolean) -> Unit, indented: Boolean, dense: Boolean, composer: Composer, changed: Int, default: Int) =
    composer.compose {
        Row(Modifier.fillMaxWidth().padding(start = if (indented) AppDimens.sectionSpacing else AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = AppColors.accent, modifier = Modifier.padding(end = AppDimens.spacingMedium))
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.textPrimary)
                subtitle?.let { Text(it, fontSize = 12.sp, color = AppColors.textSecondary) }
            }
            Switch(checked = checked, onCheckedChange = onChange)
        }
    }

/** Decompiled form (icon, title, subtitle, the flag unread, onClick, composer, changed, default): a settings action row. */
@Suppress("UNUSED_PARAMETER")
fun ActionRow(icon: ImageVector, title: String, subtitle: String?, destructive: Boolean, onClick: () -> Unit, composer: Composer, changed: Int, default: Int) =
    composer.compose {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = AppDimens.spacingSmall), verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            Icon(icon, contentDescription = null, tint = AppColors.accent)
            Column(Modifier.weight(1f)) {
                Text(title, color = AppColors.textPrimary)
                subtitle?.let { Text(it, fontSize = 12.sp, color = AppColors.textSecondary) }
            }
        }
    }

/** An R8-merged switch change: kinds 1 to 3 put the new value into their alert setting ([first]). */
class ToggleLambda(@JvmField val kind: Int) : (Boolean) -> Unit {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(checked: Boolean) {
        (first as MutableState<Boolean>).value = checked
    }
}

/** An R8-merged action with a context; kind 1 writes an e-mail to the app's support. */
class ContextLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null

    override fun invoke() {
        val context = first as Context
        // With no mail app, startActivity throws; the tap then does nothing.
        try {
            context.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:info@sonora.example")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: ActivityNotFoundException) {
        }
    }
}

/** An R8-merged action that shows a dialog; kind 1 sets its visibility ([first]). */
class ShowDialogLambda(@JvmField val kind: Int) : () -> Unit {
    @JvmField var first: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        (first as MutableState<Boolean>).value = true
    }
}

/**
 * The list of suggestions (kind 3): each [first] item as a row, the chosen one ([third], its index)
 * marked; a tap hands the index and the item to [second].
 */
class LazyContentLambda(@JvmField val kind: Int) : (LazyListScope) -> Unit {
    @JvmField var first: Any? = null
    @JvmField var second: Any? = null
    @JvmField var third: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: LazyListScope) {
        val items = first as List<*>
        val onSelect = second as (Any?, Any?) -> Any?
        val selected = third as MutableState<*>
        scope.itemsIndexed(items) { index, item ->
            Text(
                item.toString(),
                Modifier.fillMaxWidth().clickable { onSelect(index, item) }.padding(AppDimens.spacingMedium),
                color = if (selected.value == index) AppColors.accent else AppColors.textPrimary,
            )
        }
    }
}
