package venue

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.firebase.Achievement
import app.firebase.AchievementCatalog
import com.lanroria.promusica.R
import java.text.SimpleDateFormat
import java.util.Locale
import libnames.toColor

/**
 * The motifs of the passport's achievements, one for each achievement category, in the
 * categories' order: the drawable of the badge image and of the chip.
 */
object Motifs {
    /**
     * Indexed by the category's ordinal, so this order must follow the achievement categories'
     * declaration order. After a reorder, the wrong motif shows. A category past the last drawable
     * gets the first motif.
     */
    private val drawables = intArrayOf(
        R.drawable.motif_epoch, R.drawable.motif_streak, R.drawable.motif_traveler, R.drawable.motif_orchestra,
        R.drawable.motif_concert_type, R.drawable.motif_festival, R.drawable.motif_genre, R.drawable.motif_composer,
    )

    /** The motif of an achievement: the index of its category's motif. */
    @JvmStatic
    fun motifIcon(achievement: Achievement): Int = achievement.category.ordinal

    /** The drawable of motif [index]; an unknown index gets the first motif. */
    @JvmStatic @DrawableRes
    fun drawableFor(index: Int): Int = drawables.getOrElse(index) { drawables[0] }

    /** The badge's footer: when the achievement was earned, or how far it is. */
    @JvmStatic
    fun motifLabel(achievement: Achievement): String = achievement.completedDate
        ?.let { "Získáno " + SimpleDateFormat("d. M. yyyy", Locale("cs", "CZ")).format(it) }
        ?: "${achievement.progress.coerceAtMost(achievement.threshold)}/${achievement.threshold}"

    /**
     * A motif as a seal: the motif in the accent colour (greyed while not [unlocked]), an
     * optional [title], [subtitle] and [label] below it, outlined when [highlighted].
     */
    @JvmStatic @Composable
    fun MotifChip(
        iconIndex: Int,
        unlocked: Boolean = true,
        title: String? = null,
        subtitle: String? = null,
        label: String? = null,
        highlighted: Boolean = false,
        modifier: Modifier = Modifier,
    ) {
        // The elvis binds before if/else. An unlocked chip takes the catalog colour at iconIndex,
        // or the accent when there is none or it is not a Long. A locked chip always uses the
        // disabled colour.
        val tint = if (unlocked) (AchievementCatalog.colors.getOrNull(iconIndex) as? Long)?.toColor() ?: AppColors.accent else AppColors.disabled
        // The fill is the tint at 10%. The border is 1dp at 30%, or 2dp in full tint when
        // highlighted.
        Column(
            modifier.clip(RoundedCornerShape(12.dp)).background(tint.copy(alpha = 0.1f))
                .border(if (highlighted) 2.dp else 1.dp, if (highlighted) tint else tint.copy(alpha = 0.3f), RoundedCornerShape(12.dp))
                .padding(6.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Center,
        ) {
            // fill = false lets the icon take the leftover height without being forced to fill it,
            // so the texts below keep their room.
            Box(Modifier.weight(1f, fill = false), contentAlignment = Alignment.Center) {
                // A locked motif is also drawn at half alpha. The title, when set, is the icon's
                // description.
                Icon(painterResource(drawableFor(iconIndex)), contentDescription = title, tint = tint, modifier = Modifier.fillMaxWidth().alpha(if (unlocked) 1f else 0.5f))
            }
            title?.let { Text(it, fontSize = 11.sp, fontWeight = FontWeight.Bold, color = AppColors.textPrimary, textAlign = TextAlign.Center, maxLines = 2) }
            subtitle?.let { Text(it, fontSize = 10.sp, color = AppColors.textSecondary, textAlign = TextAlign.Center, maxLines = 1) }
            // Kotlin's uppercase() ignores the device locale.
            label?.let { Text(it.uppercase(), fontSize = 9.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.sp, color = tint, textAlign = TextAlign.Center, maxLines = 1) }
        }
    }
}

/** The motif of an achievement, as the award dialog names it. */
fun motifIcon(achievement: Achievement): Int = Motifs.motifIcon(achievement)

/** The motif chip as the award dialog calls it: [selected] outlines it; [showLabel] adds the motif's category. */
@Composable
fun MotifChip(iconIndex: Int, selected: Boolean, showLabel: Boolean, modifier: Modifier = Modifier) =
    Motifs.MotifChip(iconIndex, highlighted = selected, label = if (showLabel) app.firebase.FilterCategory.values().getOrNull(iconIndex)?.displayName else null, modifier = modifier)
