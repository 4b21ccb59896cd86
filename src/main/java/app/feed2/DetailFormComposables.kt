/*
 * Each static entry wraps a private composable in composer.compose, so callers holding a raw
 * Composer and changed flags can draw it; the changed flags themselves are ignored. Idle and
 * queued forward clicks to optional callbacks, queued passing its event id along, while active
 * draws the upload stage's name above a clamped progress bar.
 */
package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Videocam
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.firebase.UploadState
import r0.compose

/**
 * The three faces of the event video form (PlayerStateLambda, its only caller, picks one by the
 * form's PlayerState), in the decompiled calling form: idle offers the upload, queued says the
 * server still processes the video of [eventId], active shows the upload's stage and progress.
 */
object DetailFormComposables {
    @JvmStatic
    fun idle(onClick: Function0<Unit>?, composer: Composer, changed: Int) = composer.compose { Idle(onClick) }

    @JvmStatic
    fun queued(eventId: String, onAction: Function1<Any?, Unit>?, composer: Composer, changed: Int) = composer.compose { Queued(eventId, onAction) }

    /**
     * Only state and progress reach the drawing; position, duration and speed are accepted but not
     * shown.
     */
    @JvmStatic
    fun active(state: UploadState?, progress: Double, position: Long, duration: Long, speed: Double, composer: Composer, changed: Int) =
        composer.compose { Active(state, progress) }
}

@Composable
private fun Idle(onClick: Function0<Unit>?) {
    // A null onClick leaves the button enabled, but its clicks do nothing.
    OutlinedButton(onClick = { onClick?.invoke() }, modifier = Modifier.padding(AppDimens.spacingMedium)) {
        Icon(Icons.Filled.Videocam, contentDescription = null)
        Text(" Nahrát video koncertu")
    }
}

@Composable
private fun Queued(eventId: String, onAction: Function1<Any?, Unit>?) {
    Column(Modifier.padding(AppDimens.spacingMedium)) {
        Text("Video se zpracovává. Zobrazí se po dokončení.", color = AppColors.surface, fontSize = 13.sp)
        // The event id goes to onAction as its Any? argument; with a null onAction the button does
        // nothing.
        TextButton(onClick = { onAction?.invoke(eventId) }) { Text("Zkontrolovat", color = AppColors.accent) }
    }
}

@Composable
private fun Active(state: UploadState?, progress: Double) {
    Column(Modifier.fillMaxWidth().padding(AppDimens.spacingMedium), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // A null state shows an empty line.
        Text(state?.displayName.orEmpty(), color = AppColors.surface, fontSize = 13.sp)
        // Progress is clamped to 0..1, so 1.5 draws a full bar and -0.2 an empty one.
        LinearProgressIndicator(progress = { progress.toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth())
    }
}
