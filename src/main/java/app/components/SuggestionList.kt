package app.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

/**
 * The suggestions for the word being typed (a mention or hashtag), under the text field: shown
 * while [visible], "Hledám…" while [loading]; a tap hands the suggestion to [onSelect].
 */
@Composable
fun SuggestionList(suggestions: List<String>, visible: Boolean, loading: Boolean, onSelect: (String) -> Unit) {
    // Nothing is drawn while hidden, or when a finished search found nothing; an empty list still
    // shows the row while loading.
    if (!visible || (!loading && suggestions.isEmpty())) return
    Column(Modifier.fillMaxWidth().padding(top = 4.dp).clip(RoundedCornerShape(12.dp)).background(AppColors.surface)) {
        // The searching line sits above any earlier suggestions, which stay listed and tappable
        // while loading.
        if (loading) Text("Hledám…", fontSize = 13.sp, color = AppColors.textSecondary, modifier = Modifier.padding(12.dp))
        // Each tap hands over the exact suggestion string; this list does not edit the field.
        suggestions.forEach { suggestion ->
            Text(
                suggestion, fontSize = 14.sp, color = AppColors.textPrimary,
                modifier = Modifier.fillMaxWidth().clickable { onSelect(suggestion) }.padding(horizontal = 12.dp, vertical = 10.dp)
            )
        }
    }
}
