/*
 * Draws a labelled, full-width outlined text field whose text is owned by the caller.
 */
@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens

/**
 * A form field with its [label] above it, bound to [value]; at most [maxLines] lines, one when
 * [singleLine]. One facade class with ComposeScreens.kt.
 */
@Composable
fun showLabeledTextField(value: String, onValueChange: (String) -> Unit, label: String, maxLines: Int, singleLine: Boolean) {
    Column(Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingXs)) {
        Text(label, fontSize = 13.sp, fontWeight = FontWeight.Medium, color = AppColors.textSecondary)
        // With singleLine the field gets one line; otherwise maxLines is raised to at least 1
        // because the field needs one line or more. For example, maxLines 0 gives 1 and maxLines 4
        // gives 4.
        OutlinedTextField(
            value = value,
            onValueChange = onValueChange,
            modifier = Modifier.fillMaxWidth(),
            singleLine = singleLine,
            maxLines = if (singleLine) 1 else maxLines.coerceAtLeast(1),
            shape = RoundedCornerShape(8.dp),
        )
    }
}
