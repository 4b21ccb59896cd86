/*
 * Renders one of several small UI pieces chosen by kind, each tied to the callback held in
 * content. These are a pending-verification notice with a dismiss button, a close button alone or
 * in a panel, a back button, a top app bar, or screens built by other helpers. Kind 0 builds its
 * column here. Kinds 1 and 4, and any value below 0 or above 6, pass content on to other
 * composables.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.icons.StatusIcons
import app.passport.PassportComposables
import ca.WidgetKit

internal class ScreenContentLambda(
    private val kind: Int,
    private val content: () -> Unit,
) {
    /**
     * The opt-in is needed because TopAppBar, used by kind 6, is an experimental Material 3 API.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    operator fun invoke() {
        when (kind) {
            0 -> {
                // Kind 0 is a padded, centered column telling the user that the verification
                // request is waiting to be processed.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(AppDimens.screenPadding),
                    verticalArrangement = Arrangement.spacedBy(AppDimens.itemSpacing),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Icon(
                        imageVector = StatusIcons.pendingIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(48.dp),
                        tint = AppColors.accent
                    )
                    Text(
                        text = "Žádost čeká na zpracování",
                        style = MaterialTheme.typography.titleSmall,
                        color = AppColors.textPrimary
                    )
                    Text(
                        text = "Vaše žádost o ověření je zpracovávána. Budete informováni o výsledku.",
                        style = MaterialTheme.typography.bodyMedium,
                        color = AppColors.textSecondary,
                        textAlign = TextAlign.Center
                    )
                    // Clicking the dismiss button calls content directly. Its label comes from
                    // SharedComposables.dismissButtonContent.
                    TextButton(onClick = content, content = SharedComposables.dismissButtonContent)
                }
            }
            1 -> ComposeCommon.dismissableScreen(content)
            // Kinds 2 and 3 show the same close text button. Kind 2 wraps it in a panel that is
            // not highlighted.
            2 -> WidgetKit.panel(
                content = { WidgetKit.textButton("ZAVŘÍT", content, null) },
                highlighted = false
            )
            3 -> WidgetKit.textButton("ZAVŘÍT", content, null)
            4 -> renderFooter(content)
            // Kinds 5 and 6 share the back icon and click handler. Kind 6 places that button as
            // the navigation icon of a top bar with a surface-colored background.
            5 -> IconButton(onClick = content, content = PassportComposables.backIcon)
            6 -> TopAppBar(
                title = PassportComposables.topBarTitle,
                navigationIcon = {
                    IconButton(onClick = content, content = PassportComposables.backIcon)
                },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface)
            )
            else -> PassportComposables.titlesScreen(content)
        }
    }
}
