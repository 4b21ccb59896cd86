package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import r0.compose
import viewmodel.UserViewModel

/** Text pieces of the co-creator info lists (ConcertScreenContent) and other screens, in the decompiled call form. */
object AppTypography {
    /** Decompiled form (text, composer, changed) of [BulletItem]. */
    @JvmStatic
    fun bulletItem(text: String, composer: Composer, changed: Int) = composer.compose { BulletItem(text) }

    /*
     * The user screens that DialogLambda (kinds 0-2) runs again with the view model and its one
     * callback, in decompiled form: the two-argument screens of that form that no other name of
     * the lambda matches (the profile editor, the notification preferences, the sign-in).
     */
    @JvmStatic
    fun userHeader(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = composer.compose { UserOptionsScreen(viewModel, onDone) }

    /**
     * Like userHeader, this takes (view model, callback, composer, changed) but does not pass
     * changed on; the screen is composed through compose with only its two arguments.
     */
    @JvmStatic
    fun userSummary(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = composer.compose { UserInfoScreen(viewModel, onDone) }

    /**
     * AuthScreen takes the composer and changed flags as its own last arguments, so it is called
     * directly rather than through compose.
     */
    @JvmStatic
    fun userFooter(viewModel: UserViewModel, onDone: () -> Unit, composer: Composer, changed: Int) = AuthScreen(viewModel, onDone, composer, changed)

    /** The placeholder of the review field (ReviewFormContent). */
    @JvmField
    val reviewPlaceholder: @Composable () -> Unit = { Text("Jak se vám koncert líbil?", color = AppColors.textSecondary) }

    /** The placeholder of the report's description field (CommentSectionLambda kind 2). */
    @JvmField
    val descriptionPlaceholder: @Composable () -> Unit = { Text("Popište, co je špatně…", color = AppColors.textSecondary) }

    /** The notice under the report's description (CommentSectionLambda kind 2): what happens with a report. */
    @JvmField
    val reportNotice: @Composable () -> Unit = {
        Text(
            "Nahlášení prověří správci aplikace. Nahlášený uživatel se nedozví, kdo ho nahlásil.",
            Modifier.padding(12.dp), color = AppColors.textPrimary, style = MaterialTheme.typography.bodySmall,
        )
    }

    /** The hide button's label of a reported post (FeedPostLambda). */
    @JvmField
    val iconLambda: @Composable RowScope.() -> Unit = { Text("Skrýt") }

    /** The delete button's label of a reported post (FeedPostLambda). */
    @JvmField
    val labelLambda: @Composable RowScope.() -> Unit = { Text("Smazat") }
}

/** One line of a list: an accent bullet and the text. */
@Composable
fun BulletItem(text: String) {
    // The 8 dp gap separates the bullet from the text. A long text wraps inside its own Text, so
    // wrapped lines start after the bullet.
    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // The bullet uses the same bodyMedium style as the text, so both share one size and
        // baseline; only the colour differs.
        Text("•", color = AppColors.accent, style = MaterialTheme.typography.bodyMedium)
        Text(text, color = AppColors.textPrimary, style = MaterialTheme.typography.bodyMedium)
    }
}
