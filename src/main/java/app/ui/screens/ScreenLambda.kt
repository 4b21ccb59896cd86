/*
 * Adapts one object to Compose's composable-lambda shape, (Composer, Int) -> Unit, so one class
 * can stand in for many screen fragments. A caller creates it with a kind, fills the untyped
 * fields arg0, slot1, arg2 and flags, then passes it where a composable lambda is expected. Each
 * invoke reads those fields again and casts them to the parameter types the chosen branch needs.
 * Kind 7 draws its row inline, and every other kind hands off to a composable defined elsewhere.
 */
package app.ui.screens

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DragHandle
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.clip.ClipModifiers
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.FeedComposables
import app.icons.IconFactory
import app.passport.PassportComposables
import app.passport.SearchComposables
import app.ui.article.ArticleComposables
import app.ui2.AdminDataLoader
import app.ui2.ArticleEntry
import app.ui2.EventComposables
import app.ui2.StatItem
import app.ui2.primaryButtonContent
import app.ui2.secondaryButtonContent
import app.venue.VenueComposables
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.ProgramItem
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import viewmodel.FeedViewModel
import viewmodel.NotificationViewModel
import viewmodel.UserViewModel
import r0.compose

// Shared class for several captured composable lambdas; kind selects which one runs.
class ScreenLambda(private val kind: Int) : Function2<Composer, Int, Unit> {
    /**
     * Roles differ by kind: arg0 is usually the main model or text, but kind 7 reads it as the
     * second button's click handler.
     */
    var arg0: Any? = null
    /**
     * Mostly a callback, yet kinds 11 and 17 cast it to Modifier and kind 16 to List<String>.
     */
    var slot1: Any? = null
    /**
     * May stay null only where the branch casts to a nullable type (Int? in kinds 0 and 18); a
     * null cast to a non-null type throws.
     */
    var arg2: Any? = null
    /**
     * Read only by kinds 5, 7, 10 and 11; kind 7 prints it as the row's number, so flags = 3 shows
     * "3".
     */
    var flags: Int = 0

    /**
     * Fields are read on each call rather than at construction, so a later invocation uses
     * whatever values were set last. A value whose class does not match the branch throws
     * ClassCastException, while element types such as List<Float> are not checked by the cast.
     */
    override operator fun invoke(composer: Composer, changed: Int) = composer.compose {
        // Any kind outside 0 to 18, negatives included, falls through to the search results
        // branch.
        when (kind) {
            0 -> SectionHeader(arg0 as String, arg2 as Int?, slot1 as () -> Unit)
            1 -> ConcertComposables.UserEditor(arg0 as User, arg2 as (String?, String?) -> Unit, slot1 as () -> Unit)
            2 -> ConcertComposables.TextInputDialog(arg0 as String, slot1 as () -> Unit, arg2 as (String) -> Unit)
            3 -> ConcertComposables.NotificationList(arg0 as NotificationViewModel, arg2 as (String, String) -> Unit, slot1 as () -> Unit)
            4 -> VenueComposables.VenueCard(arg0 as Venue, arg2 as Modifier, slot1 as () -> Unit)
            5 -> ClipModifiers.SelectionRow(flags, arg0 as List<Float>, slot1 as () -> Unit, arg2 as Modifier)
            6 -> AdminDataLoader.UserActions(arg0 as User, slot1 as () -> Unit, arg2 as () -> Unit)
            7 -> {
                // In this kind slot1 feeds the first button and arg0 the second, while arg2
                // supplies the program item.
                val onPrimaryClick0: () -> Unit = slot1 as () -> Unit
                val onSecondaryClick0: () -> Unit = arg0 as () -> Unit
                val item0: ProgramItem = arg2 as ProgramItem
                val typography0 = MaterialTheme.typography
                Row(
                    modifier = Modifier.fillMaxWidth().padding(AppDimens.itemPadding),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Icon(
                        imageVector = Icons.Default.DragHandle,
                        contentDescription = "Přetáhnout",
                        modifier = Modifier.size(18.dp),
                        tint = AppColors.iconTint,
                    )
                    Spacer(modifier = Modifier.width(AppDimens.itemSpacing))
                    // A fixed 24dp width keeps the text column lined up across rows when the
                    // numbers differ in digit count.
                    Text(flags.toString(), modifier = Modifier.width(24.dp), color = AppColors.accent, fontWeight = FontWeight.Bold, style = typography0.labelMedium)
                    // Weight 1 gives this column all width left after the icon, spacer, number and
                    // two buttons, pushing the buttons to the row's end.
                    Column(
                        modifier = Modifier.weight(1.0F),
                    ) {
                        Text(item0.composer, color = AppColors.primaryText, style = typography0.bodyMedium)
                        Text(item0.title, color = AppColors.secondaryText, style = typography0.bodySmall)
                    }
                    // Button contents are shared lambdas, so rows differ only in their click
                    // handlers.
                    IconButton(onClick = onPrimaryClick0, content = primaryButtonContent)
                    IconButton(onClick = onSecondaryClick0, content = secondaryButtonContent)
                }
            }
            8 -> EventComposables.EventDatesList(arg0 as ConcertEvent, arg2 as List<ConcertEvent>, slot1 as (ConcertEvent) -> Unit)
            9 -> EventComposables.GroupedEntries(arg0 as Map<String, List<String>>, arg2 as List<String>, slot1 as () -> Unit)
            10 -> ArticleEntry.ValueSelector(arg0 as List<Float>, flags, arg2 as List<Float>, slot1 as (List<Float>) -> Unit)
            11 -> StatItem(arg2 as ImageVector, flags, arg0 as String, slot1 as Modifier)
            12 -> ArticleEntry.ConfirmDialog(arg0 as String, slot1 as () -> Unit, arg2 as () -> Unit)
            13 -> ArticleEntry.StoryCard(arg0 as Story, arg2 as UserViewModel, slot1 as () -> Unit)
            14 -> IconFactory.EventCard(arg0 as ConcertEvent, slot1 as () -> Unit, arg2 as Modifier)
            15 -> FeedComposables.FeedContent(arg0 as FeedViewModel, arg2 as UserViewModel, slot1 as () -> Unit)
            16 -> ArticleComposables.CategoryFilterChip(arg0 as String, arg2 as (Boolean) -> Unit, slot1 as List<String>)
            17 -> ArticleComposables.deletableLabel(arg0 as String, arg2 as (Int) -> Unit, slot1 as Modifier)
            18 -> PassportComposables.OptionSelector(arg0 as List<String>, arg2 as Int?, slot1 as (Int) -> Unit)
            else -> SearchComposables.drawSearchResults(arg0 as UserViewModel, arg2 as (ConcertEvent, String) -> Unit, slot1 as () -> Unit)
        }
    }
}
