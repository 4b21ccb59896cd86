@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names: material3's TypographyKeyTokens (internal) under its R8 name q0.d_2, with the one
// entry the date range picker's months list reads (app/feed/ui/CalendarOrPostContent.kt): z,
// TitleSmall (DatePickerModalTokens.RangeSelectionMonthSubheadFont).
package q0

import androidx.compose.material3.tokens.TypographyKeyTokens

internal object d_2 {
    val z: TypographyKeyTokens get() = TypographyKeyTokens.TitleSmall
}
