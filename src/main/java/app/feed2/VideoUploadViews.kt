package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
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
    LaunchedEffect(state, centerLat, centerLng) {
        delay(initialDelay)
        state.position = CameraPosition.fromLatLngZoom(LatLng(centerLat, centerLng), 13f)
        delay(interval)
        state.position = CameraPosition.fromLatLngZoom(LatLng(centerLat, centerLng), 15f)
    }
}
