package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.editorial.AppColors

/** Text labels that the decompiled lambdas call by this name. */
object Labels {
    /** [text] as a plain label in the secondary text colour, laid out by [modifier]. */
    @JvmStatic @Composable
    fun renderLabel(text: String, modifier: Modifier) = Text(text, modifier, color = AppColors.textSecondary)
}
