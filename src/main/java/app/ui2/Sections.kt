package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens

// The section layouts that ComposableLambda (kinds 1 and others) picks, written from that one
// caller: a heading [text] over the [content].

/** A section whose label sits over its content, without a frame. */
@Composable
fun LabeledSection(text: String, content: @Composable () -> Unit) {
    // spacedBy puts the gap only between children, so no gap sits above the label or below the
    // content.
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        Text(text, color = AppColors.textSecondary, fontSize = 13.sp, fontWeight = FontWeight.SemiBold)
        content()
    }
}

/** A section framed as a card, its title over the content. */
@Composable
fun DetailSection(text: String, content: @Composable () -> Unit) {
    // The order matters. Clipping before background rounds the filled area, and padding last
    // insets the content inside the card.
    Column(
        Modifier.fillMaxWidth().clip(RoundedCornerShape(12.dp)).background(AppColors.surface).padding(AppDimens.spacingMedium),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
    ) {
        Text(text, color = AppColors.textPrimary, fontSize = 15.sp, fontWeight = FontWeight.Bold)
        content()
    }
}
