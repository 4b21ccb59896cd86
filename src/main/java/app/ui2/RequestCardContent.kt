package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import com.lanroria.promusica.models.CoCreatorRequest
import r0.compose

/**
 * The concert of a received co-creator request, on the card's inner surface (written from its
 * caller, app/ui2/CoCreatorDialogContent kind 0, which passes kind 2): its title and day.
 */
class RequestCardContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * This must be set before the card is drawn. The !! below throws on null.
     */
    @JvmField var request: CoCreatorRequest? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val request = request!!
        Column(Modifier.padding(12.dp)) {
            Text(request.eventTitle, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
            // The date is formatted with formatDate and follows the "Koncert:" prefix.
            Text("Koncert: ${formatDate(request.eventDate)}", fontSize = 12.sp, color = AppColors.textSecondary)
        }
    }
}

/** Button labels that app/ui2/CoCreatorDialogContent hands to its buttons. */
object EventDetailUi {
    /** The reject button of a received co-creator request (kind 0's outlined button, RequestAction 3). */
    val acceptButtonLabel: @Composable RowScope.() -> Unit = { Text("ZAMÍTNOUT", color = AppColors.textPrimary) }

    /** The text button of kind 2 that opens a photo (ConfirmAction 2). */
    val photoActionLabel: @Composable RowScope.() -> Unit = { Text("Zobrazit") }
}
