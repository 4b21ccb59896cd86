package app.ui2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import coil.compose.AsyncImage
import libnames.scopedSlot
import r0.compose

/**
 * The profile form's pieces as app/ui2/CommentSectionLambda (kind 1) calls them, in the decompiled
 * call form; written from that caller.
 */
object ActionBridge {
    /** Decompiled form of [ProfilePhotoHeader]. */
    @JvmStatic
    fun ProfileHeader(imageUrl: String?, displayName: String, uploading: Boolean, message: String?, onPickImage: () -> Unit, composer: Composer, changed: Int) =
        composer.compose { ProfilePhotoHeader(imageUrl, displayName, uploading, message, onPickImage) }

    /** A section of the profile form: [FormSection]'s title and hint over the column-scoped [content]. */
    @JvmStatic
    fun SettingsSection(title: String, subtitle: String, content: Any, composer: Composer, changed: Int) =
        composer.compose { FormSection(title, subtitle) { Column(content = content.scopedSlot<ColumnScope>()) } }
}

/**
 * The profile photo (or the name's initial) with the button that picks a new one ([onPickImage]);
 * a spinner while [uploading], else the upload's [message] when there is one.
 */
@Composable
fun ProfilePhotoHeader(imageUrl: String?, displayName: String, uploading: Boolean, message: String?, onPickImage: () -> Unit) {
    Column(
        Modifier.fillMaxWidth().padding(AppDimens.screenPadding),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall),
    ) {
        // Taps on the photo are off during an upload, so a second pick cannot start while one
        // runs.
        Box(
            Modifier.size(96.dp).clip(CircleShape).background(AppColors.photoBackground).clickable(enabled = !uploading, onClick = onPickImage),
            contentAlignment = Alignment.Center,
        ) {
            // With no image URL, the name's first letter is shown in upper case; an empty name
            // shows "?".
            if (imageUrl != null) AsyncImage(imageUrl, displayName, Modifier.fillMaxSize(), contentScale = ContentScale.Crop)
            else Text(displayName.firstOrNull()?.uppercase() ?: "?", fontSize = 32.sp, fontWeight = FontWeight.Bold, color = AppColors.textSecondary)
            // The spinner is drawn last in the box, so it sits on top of the photo or the initial.
            if (uploading) CircularProgressIndicator(Modifier.size(32.dp), color = AppColors.accent, strokeWidth = 2.dp)
        }
        // This button is disabled during an upload as well, so it matches the photo's tap target.
        TextButton(onClick = onPickImage, enabled = !uploading) { Text("Změnit fotku", color = AppColors.accent) }
        // The message line is left out when there is no message, so the column keeps no empty gap.
        if (message != null) Text(message, fontSize = 12.sp, color = AppColors.textSecondary)
    }
}

/** The report's error [message] in its tinted box (CommentSectionLambda kind 2). */
@Composable
fun ErrorNoticeText(message: String) = Text(message, Modifier.padding(12.dp), color = AppColors.danger, fontSize = 13.sp)
