/*
 * Provides small text-layout pieces: a placeholder decorator for text fields and a card that sets
 * an old value against a new one. VersionCompare wraps VersionCompareRows in a rounded card inside
 * a Column. The rows stack the two labelled values with a divider between them.
 */
package app.editorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import ca.SectionDivider
import ca.SectionLabel

/**
 * Zástupný text se zobrazí jen tehdy, když je pole prázdné.
 */
@Composable
fun PlaceholderDecoration(
    value: String,
    placeholder: String,
    innerTextField: @Composable () -> Unit,
) {
    // Both conditions are needed: a blank placeholder draws nothing, and any entered text hides
    // the placeholder.
    if (value.isEmpty() && placeholder.isNotEmpty()) {
        Text(
            text = placeholder,
            color = TextHint,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
    }
    // This is called unconditionally after the placeholder, so the field itself is composed
    // whether or not the hint shows.
    innerTextField()
}

/**
 * Porovnání stávající a nové verze na kartě.
 */
@Composable
fun LazyItemScope.VersionCompare(
    oldValue: String,
    newValue: String,
) {
    // As a LazyItemScope extension, this can only be called from inside a lazy list item's
    // content.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shape = RoundedCornerShape(12.dp),
        color = CardColor,
    ) {
        Column {
            // The Column supplies the ColumnScope receiver that VersionCompareRows requires, so
            // its rows stack vertically.
            VersionCompareRows(oldValue, newValue)
        }
    }
}

@Composable
fun ColumnScope.VersionCompareRows(
    oldValue: String,
    newValue: String,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SectionLabel("VA\u0160E VERZE")
        // The old value is tinted AccentAlt and the new one below it Accent, so the two can be
        // told apart at a glance.
        Text(
            text = oldValue,
            color = AccentAlt,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
    }
    // Equal SectionSpacing above and below the divider keeps the two rows evenly separated.
    Spacer(Modifier.height(SectionSpacing))
    SectionDivider()
    Spacer(Modifier.height(SectionSpacing))
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        SectionLabel("NOV\u00c1 VERZE")
        Text(
            text = newValue,
            color = Accent,
            fontSize = 14.sp,
            fontWeight = FontWeight.Bold,
            fontFamily = AppFontFamily,
        )
    }
}
