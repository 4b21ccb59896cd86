// Library names: androidx.compose.material3.DateRangePickerState under the R8 name app.feed.ui.DateRange.
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package app.feed.ui

typealias DateRange = androidx.compose.material3.DateRangePickerState
