package theme

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.lanroria.promusica.models.CoCreatorRequestStatus
import r0.compose

/*
 * Content lambdas of app/ui2/ComposeScreens.kt. The Int constructor argument is the lambda kind
 * the callers pass.
 */

/** A request status badge's text, in the status colour ([color] packed). */
class StatusBadgeLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * Set color and status before composing. status is lateinit and throws if unset.
     */
    var color: Long = 0L
    lateinit var status: CoCreatorRequestStatus

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // The padding sits inside the badge, around the text. The text keeps the label style, made
        // semi-bold.
        Text(
            status.displayName,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color(color.toULong()),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
