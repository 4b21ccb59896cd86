package text

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.text.font.FontWeight
import app.editorial.AppColors
import r0.compose

/**
 * An R8-merged composable over a list. The kind created so far (3, the actions of the "Sleduji"
 * bar in ButtonRowContent) shows how many entries [items] holds.
 */
class ItemsLambda(@JvmField val kind: Int) : Function2<Composer, Int, Unit> {
    @JvmField var items: List<*>? = null

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // items must be set before composing; a null list throws at the non-null assertion. Only
        // the count is shown, and kind is not read.
        Text("${items!!.size}", fontWeight = FontWeight.Bold, color = AppColors.accent)
    }
}
