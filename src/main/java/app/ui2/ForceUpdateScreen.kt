/*
 * Two full-screen composables that stand in for the whole app: one for a required update, one for
 * maintenance. Both read config values from AppConfigService flows as Compose state, so they
 * redraw as soon as the config changes. The update screen keeps its download state in remembered
 * values and passes the same state objects to ActionLambda, which runs as a LaunchedEffect keyed
 * on the downloading flag. The button drives the flow: it first sets that flag to start the
 * download, and once finished is set it starts the install instead.
 */
package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.feed2.ComposeBlock2
import app.firebase.AppConfigService
import app.ui.screens.BackgroundAction
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import viewmodel.ActionLambda

/**
 * Shown instead of the app while config/app asks for a newer version than this one: the minimum
 * version, the changelog, and the download of the APK from config/app's androidDownloadUrl
 * (ActionLambda branch 1 runs ApkDownloader, whose progress ComposeBlock2 kind 2 draws and which
 * opens the installer when done; "Nainstalovat" opens it again).
 */
@Suppress("UNCHECKED_CAST")
@Composable
fun ForceUpdateScreen() {
    // Both ActionLambda and BackgroundAction take this context.
    val context = LocalContext.current
    // onClick cannot suspend, so the install runs in this scope; the scope is cancelled when the
    // screen leaves the composition.
    val scope = rememberCoroutineScope()
    // A null value means the config has not given one: minVersion null drops the parenthesis,
    // downloadUrl null keeps the button disabled, and changelog null shows no bullets.
    val minVersion by AppConfigService.userFlow.collectAsState()
    val downloadUrl by AppConfigService.eventFlow.collectAsState()
    val changelog by AppConfigService.venueFlow.collectAsState()
    // These states are shared with ActionLambda, which writes them while this screen reads them.
    // remember keeps them across recompositions but not across a configuration change.
    val downloading = remember { mutableStateOf(false) }
    val finished = remember { mutableStateOf(false) }
    val error = remember { mutableStateOf<String?>(null) }
    val speed = remember { mutableStateOf<String?>("") }
    val progress = remember { mutableFloatStateOf(0f) }
    val total = remember { mutableLongStateOf(0L) }
    val downloaded = remember { mutableLongStateOf(0L) }
    // The effect restarts whenever downloading.value changes, and the block is built from the
    // values current at that moment. The casts only change the static type, since generics are
    // erased, so ActionLambda gets the same speed and error objects the screen reads.
    LaunchedEffect(
        downloading.value,
        block = ActionLambda(
            context, downloadUrl ?: "", null, downloading, finished, (speed as Any) as MutableState<Boolean>,
            (error as Any) as MutableState<Boolean>, progress, total, downloaded
        ) as suspend CoroutineScope.() -> Unit
    )
    Column(
        Modifier.fillMaxSize().background(AppColors.background).padding(AppDimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Je potřeba aktualizace", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        // For example, minVersion "2.1" ends the sentence with " (2.1)."; null ends it with "."
        // alone.
        Text(
            "Tato verze aplikace už není podporována. Stáhněte si prosím novou verzi" + (minVersion?.let { " ($it)" } ?: "") + ".",
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center
        )
        changelog?.forEach { Text("• $it", color = AppColors.textPrimary, modifier = Modifier.fillMaxWidth()) }
        // The progress block stays on screen after finished, so the final state remains visible.
        // Its fourth argument is true only once total is above zero. invoke(this) draws it inside
        // this Column's scope.
        if (downloading.value || finished.value) {
            ComposeBlock2(2, speed, downloaded, total.longValue > 0, progress, total).invoke(this)
        }
        error.value?.let { Text(it, color = AppColors.error, textAlign = TextAlign.Center) }
        // The button is enabled only with a URL and while not downloading, so the install tap also
        // needs downloading to be false again.
        Button(
            onClick = {
                if (finished.value) {
                    // After a finished download, the tap runs BackgroundAction kind 9 instead of
                    // downloading again.
                    scope.launch { BackgroundAction(9, context).run() }
                } else {
                    // Clears the last failure so a retry does not show a stale message.
                    error.value = null
                    // Changing this key restarts the LaunchedEffect, which starts the download,
                    // and it also disables the button.
                    downloading.value = true
                }
            },
            enabled = downloadUrl != null && !downloading.value,
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
            modifier = Modifier.fillMaxWidth()
        ) { Text(if (finished.value) "Nainstalovat" else "Stáhnout aktualizaci") }
    }
}

/** Shown instead of the app while config/app has maintenanceMode on, with its maintenanceMessage. */
@Composable
fun MaintenanceScreen() {
    // When no maintenanceTextState message is set, the fixed Czech fallback text is shown.
    val message by AppConfigService.maintenanceTextState.collectAsState()
    Column(
        Modifier.fillMaxSize().background(AppColors.background).padding(AppDimens.screenPadding),
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Probíhá údržba", color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.Bold)
        Text(
            message ?: "Aplikace je dočasně nedostupná. Zkuste to prosím později.",
            color = AppColors.textSecondary,
            textAlign = TextAlign.Center
        )
    }
}
