@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.editorial.AppColors

// The button labels, back icon and bar title that app/feed2/ScreenContentLambda hands to its
// buttons and top bar (kinds 3, 9, 11, 12, 16-19) and app/feed2/DismissingButtonContent to its
// buttons; one facade class with ComposeScreens.kt. Each text is a guess from its name.

val buttonLabel: @Composable RowScope.() -> Unit = { Text("Zavřít") }
/**
 * Each value is a top-level property, so its lambda is built once and every caller shares the same
 * instance.
 */
val wideButtonLabel: @Composable RowScope.() -> Unit = { Text("Pokračovat") }
val altButtonLabel: @Composable RowScope.() -> Unit = { Text("Zrušit") }
val wideAltButtonLabel: @Composable RowScope.() -> Unit = { Text("Zpět") }
val confirmLabel: @Composable RowScope.() -> Unit = { Text("Potvrdit") }
val dismissLabel: @Composable RowScope.() -> Unit = { Text("Zrušit") }
/**
 * contentDescription is what accessibility services announce for the icon. The tint is fixed here
 * rather than taken from the surrounding content colour.
 */
val navigationIcon: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
val topBarTitle: @Composable () -> Unit = { Text("Zpět", color = AppColors.textPrimary) }
val confirmButtonLabel: @Composable RowScope.() -> Unit = { Text("OK") }
val proceedButtonLabel: @Composable RowScope.() -> Unit = { Text("Pokračovat") }
val acceptButtonLabel: @Composable RowScope.() -> Unit = { Text("Přijmout") }
