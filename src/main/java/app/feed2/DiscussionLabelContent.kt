/*
 * Renders one of ten small composable bodies, chosen by the integer kind given at construction.
 * The mutable label supplies the text that each body shows or tests, so callers set it before
 * invocation. Kind 0 treats the argument as a Coil subcompose image scope. Kinds 1, 3, 5 and 8
 * ignore the argument. The remaining kinds cast it to a composable lambda and call it after their
 * placeholder.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.TypographyDefaults
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

// Shared content lambdas selected by kind: avatar fallback, button labels and text field placeholders.
// For the placeholder kinds the argument is the text field's inner content, drawn after the placeholder.
internal class DiscussionLabelContent(val kind: Int) {
    /**
     * Text for the chosen kind. It may stay null only for kind 0, because every other branch
     * dereferences it with !! and would throw.
     */
    var label: String? = null

    @Composable
    operator fun invoke(scope: Any) {
        when (kind) {
            0 -> {
                val scope = scope as SubcomposeAsyncImageScope
                // Until the painter reaches Success (while loading, empty or after an error), the
                // initial badge is drawn instead of the image.
                if (scope.painter.state is AsyncImagePainter.State.Success) {
                    scope.SubcomposeAsyncImageContent()
                } else {
                    val label = label ?: "?"
                    Box(modifier = Modifier.size(18.dp).background(AppColors.accent.copy(alpha = 0.15f), CircleShape), contentAlignment = Alignment.Center) {
                        // Shows only the first character, upper-cased with the root locale so the
                        // result does not vary by device language; for example "eva" gives "E",
                        // and a null label gives "?".
                        Text(label.take(1).uppercase(java.util.Locale.ROOT), color = AppColors.accent, fontSize = 9.sp, fontWeight = FontWeight.Bold)
                    }
                }
            }
            1 -> Text(label!!, color = AppColors.buttonText, fontWeight = FontWeight.Normal)
            2 -> {
                val content = scope as @Composable () -> Unit
                // Here label is the current field text: the hint appears only while it is empty,
                // and the field content is still called every time so typed text stays visible.
                if (label!!.isEmpty()) Text("Napište něco…", modifier = Modifier.fillMaxWidth(), color = Color.White.copy(alpha = 0.45f), fontSize = 17.sp, textAlign = TextAlign.Center)
                content()
            }
            3 -> Text(label!!, color = AppColors.buttonText, fontWeight = FontWeight.Normal)
            4 -> {
                val content = scope as @Composable () -> Unit
                if (label!!.isEmpty()) Text("Napište komentář…", color = AppColors.placeholder, fontSize = 13.sp, fontWeight = FontWeight.Normal, fontFamily = TypographyDefaults.playfairFamily)
                content()
            }
            5 -> Text(label!!, modifier = Modifier.fillMaxWidth(), color = AppColors.mutedText, fontSize = 13.sp, textAlign = TextAlign.Center)
            6 -> {
                val content = scope as @Composable () -> Unit
                if (label!!.isEmpty()) Text("Město", color = AppColors.placeholder, fontSize = 14.sp, fontWeight = FontWeight.Normal, fontFamily = TypographyDefaults.interFamily)
                content()
            }
            7 -> {
                val content = scope as @Composable () -> Unit
                if (label!!.isEmpty()) Text("Např. Dvořák, Symfonie, Mozart…", color = AppColors.placeholder, fontSize = 15.sp, fontWeight = FontWeight.Normal, fontFamily = TypographyDefaults.interFamily)
                content()
            }
            8 -> Text(label!!, color = Color.White, fontSize = 15.sp, fontWeight = FontWeight.Bold)
            else -> {
                val content = scope as @Composable () -> Unit
                if (label!!.isEmpty()) Text("Hledat článek", color = AppColors.placeholder, fontSize = 14.sp, fontFamily = TypographyDefaults.interFamily)
                content()
            }
        }
    }
}
