package app.feed2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.outlined.Circle
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.sp
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.TextButton
import app.firebase.UploadState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.delay
import r0.compose

/**
 * Decompiled form (changed, label, onClick, composer, selected): one option of a paywall, outlined
 * in the accent colour while [selected].
 */
fun showPaywallCard(changed: Int, label: String, onClick: () -> Unit, composer: Composer, selected: Boolean) = composer.compose {
    PaywallOption(label, selected, onClick)
}

@Composable
private fun PaywallOption(label: String, selected: Boolean, onClick: () -> Unit) {
    // Clipping before the background makes the fill follow the rounded corners. Clickable comes
    // before the padding, so the whole padded card is the tap area.
    val shape = RoundedCornerShape(12.dp)
    Text(
        label,
        modifier = Modifier.fillMaxWidth().clip(shape).background(if (selected) AppColors.accent.copy(alpha = 0.1f) else AppColors.surface)
            .border(if (selected) 2.dp else 1.dp, if (selected) AppColors.accent else AppColors.divider, shape)
            .clickable(onClick = onClick).padding(AppDimens.spacingMedium),
        fontWeight = if (selected) FontWeight.Bold else FontWeight.Normal, color = AppColors.textPrimary,
    )
}

/**
 * Decompiled form (camera, latitude, initial delay, step, longitude, composer, changed): after
 * [initialDelay] ms the camera centres on the place, and after [interval] ms more it closes in.
 * The position is set directly, which needs no loaded map.
 */
fun MapCamera(state: CameraPositionState, centerLat: Double, initialDelay: Long, interval: Long, centerLng: Double, composer: Composer, changed: Int) = composer.compose {
    // The effect restarts only when the state or the coordinates change; new delays alone do not
    // restart it. If the map leaves the composition early, the coroutine is cancelled and the
    // later zoom never happens.
    LaunchedEffect(state, centerLat, centerLng) {
        delay(initialDelay)
        // Zoom 13 first, then 15 after the interval.
        state.position = CameraPosition.fromLatLngZoom(LatLng(centerLat, centerLng), 13f)
        delay(interval)
        state.position = CameraPosition.fromLatLngZoom(LatLng(centerLat, centerLng), 15f)
    }
}

/**
 * Decompiled form (LayoutParamsInvoker): a video upload's progress: the bar at [progress] (0 to 1),
 * [sentBytes] of [totalBytes] in MB and the speed [megabytesPerSecond]. Written from that restart
 * lambda alone.
 */
fun showUploadProgress(progress: Double, sentBytes: Long, totalBytes: Long, megabytesPerSecond: Double, composer: Composer, changed: Int) =
    composer.compose { UploadProgress(progress, sentBytes, totalBytes, megabytesPerSecond) }

@Composable
private fun UploadProgress(progress: Double, sentBytes: Long, totalBytes: Long, megabytesPerSecond: Double) {
    Column(Modifier.fillMaxWidth().padding(vertical = AppDimens.spacingSmall)) {
        // Values below 0 show an empty bar, and values above 1 show a full one.
        LinearProgressIndicator(progress = { progress.toFloat().coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth(), color = AppColors.accent)
        // MB is binary. With the Czech locale, 5,242,880 of 10,485,760 bytes at 1.5 shows "5,0 /
        // 10,0 MB · 1,5 MB/s". The speed is not divided, so it must already be in MB.
        val mb = 1024.0 * 1024.0
        Text(
            String.format(java.util.Locale("cs", "CZ"), "%.1f / %.1f MB · %.1f MB/s", sentBytes / mb, totalBytes / mb, megabytesPerSecond),
            fontSize = 12.sp,
            color = AppColors.textSecondary
        )
    }
}

/**
 * Decompiled form (StringFlagsInvoker): one step of a video upload's status, shown while
 * [isVisible]: a check when [isChecked], a spinner while [isEnabled] (the step running), else an
 * empty circle, and its [title]. Written from that restart lambda alone.
 */
fun showStatusRow(title: String, isChecked: Boolean, isEnabled: Boolean, isVisible: Boolean, composer: Composer, changed: Int) =
    composer.compose { StatusRow(title, isChecked, isEnabled, isVisible) }

@Composable
private fun StatusRow(title: String, isChecked: Boolean, isEnabled: Boolean, isVisible: Boolean) {
    // A hidden step takes no space at all.
    if (!isVisible) return
    Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)) {
        // When both flags are set, the check wins over the spinner.
        when {
            isChecked -> Icon(Icons.Filled.CheckCircle, contentDescription = null, tint = AppColors.success, modifier = Modifier.size(18.dp))
            isEnabled -> CircularProgressIndicator(modifier = Modifier.size(18.dp), color = AppColors.accent, strokeWidth = 2.dp)
            else -> Icon(Icons.Outlined.Circle, contentDescription = null, tint = AppColors.textMuted, modifier = Modifier.size(18.dp))
        }
        // The title is muted only while the step is neither done nor running.
        Text(title, fontSize = 13.sp, color = if (isChecked || isEnabled) AppColors.textPrimary else AppColors.textMuted)
    }
}

/**
 * Decompiled form (ComposeForwarder): a video upload in a dialog: the stage of [state], its
 * progress ([UploadProgress]) and [text]; once done, "Hotovo" hands the state to [onResult],
 * "Zavřít" runs [onClose]. Written from that restart lambda alone ([config] is only carried).
 */
fun showUploadDialog(
    state: UploadState?, progress: Double, sentBytes: Long, totalBytes: Long, megabytesPerSecond: Double,
    @Suppress("UNUSED_PARAMETER") config: StoryConfig?, text: String, onResult: (Any?) -> Unit, onClose: () -> Unit,
    composer: Composer, changed: Int,
) = composer.compose {
    // Tapping outside the dialog or pressing back runs onClose, the same as "Zavřít".
    AlertDialog(
        onDismissRequest = onClose,
        title = { Text(state?.displayName.orEmpty()) },
        text = {
            Column {
                // An empty text adds no line.
                if (text.isNotEmpty()) Text(text, fontSize = 13.sp, color = AppColors.textSecondary)
                UploadProgress(progress, sentBytes, totalBytes, megabytesPerSecond)
            }
        },
        confirmButton = { if (state == UploadState.DONE) TextButton(onClick = { onResult(state) }) { Text("Hotovo") } },
        dismissButton = { TextButton(onClick = onClose) { Text("Zavřít") } },
    )
}

/** What a story upload carries to [showUploadDialog] (ComposeForwarder); nothing reads it yet. */
class StoryConfig

/**
 * Decompiled form (TripleFlagLambda, an animated slot): a spinner while [isRefreshing] or
 * [shimmerLoading], else [value] as text; [standalone] fills the screen. Written from that lambda
 * alone.
 */
fun LoadingContent(value: Any?, isRefreshing: Boolean, standalone: Boolean, shimmerLoading: Boolean, composer: Composer, changed: Int) = composer.compose {
    // A standalone slot fills the screen. Otherwise it spans the width with padding and takes only
    // the height its content needs.
    Box(if (standalone) Modifier.fillMaxSize() else Modifier.fillMaxWidth().padding(AppDimens.spacingMedium), contentAlignment = Alignment.Center) {
        // Either flag shows the spinner. When neither is set and value is null, the box stays
        // empty. Any other value is shown through toString.
        if (isRefreshing || shimmerLoading) CircularProgressIndicator(color = AppColors.accent) else value?.let { Text(it.toString(), color = AppColors.textSecondary) }
    }
}
