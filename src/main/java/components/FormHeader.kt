package components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppFonts

/**
 * A form's heading: the small [kicker] line, the title [titleStart] followed by [titleAccent] in the
 * accent colour, and the [subtitle] under it.
 */
@Composable
fun FormHeader(kicker: String, titleStart: String, titleAccent: String, subtitle: String) {
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(6.dp)) {
        Text(kicker, color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.Bold, letterSpacing = 1.8.sp)
        Text(
            buildAnnotatedString {
                append(titleStart)
                withStyle(SpanStyle(color = AppColors.accent)) { append(titleAccent) }
            },
            color = AppColors.textPrimary,
            fontSize = 30.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFonts.Heading
        )
        Text(subtitle, color = AppColors.textSecondary, fontSize = 14.sp)
    }
}
