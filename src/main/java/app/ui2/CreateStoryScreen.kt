package app.ui2

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.util.Log
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.outlined.AddPhotoAlternate
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import com.lanroria.promusica.models.User
import kotlinx.coroutines.launch
import viewmodel.StoryManager
import java.io.ByteArrayOutputStream

/**
 * The story editor: a photo from the gallery with an optional caption over it, published for 24
 * hours through [storyManager]; [onDismiss] closes it, also after publishing.
 */
@Composable
fun CreateStoryScreen(storyManager: StoryManager, user: User?, onDismiss: () -> Unit) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    var bitmap by remember { mutableStateOf<Bitmap?>(null) }
    var caption by remember { mutableStateOf("") }
    var publishing by remember { mutableStateOf(false) }
    var error by remember { mutableStateOf<String?>(null) }
    val picker = rememberLauncherForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
        if (uri != null) bitmap = loadBitmap(context, uri)
    }
    Box(Modifier.fillMaxSize().background(Color.Black)) {
        val image = bitmap
        if (image != null) {
            Image(image.asImageBitmap(), contentDescription = "Fotka příběhu", modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Fit)
        } else {
            Column(Modifier.align(Alignment.Center), horizontalAlignment = Alignment.CenterHorizontally) {
                MediaPickerButton(Icons.Outlined.AddPhotoAlternate) {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
                Text("Vyberte fotku", color = Color.White, modifier = Modifier.padding(top = 12.dp))
            }
        }
        Row(Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.SpaceBetween) {
            ToolbarIcon(Icons.Filled.Close, "Zavřít", onClick = onDismiss)
            if (image != null) {
                ToolbarIcon(Icons.Outlined.AddPhotoAlternate, "Jiná fotka") {
                    picker.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
                }
            }
        }
        if (image != null) {
            Column(Modifier.align(Alignment.BottomCenter).fillMaxWidth().padding(16.dp)) {
                error?.let { Text(it, color = AppColors.error, modifier = Modifier.padding(bottom = 8.dp)) }
                TextField(
                    value = caption,
                    onValueChange = { if (it.length <= 200) caption = it },
                    placeholder = { Text("Přidat text…", color = Color.White.copy(alpha = 0.6f)) },
                    textStyle = androidx.compose.ui.text.TextStyle(color = Color.White, fontSize = 18.sp, textAlign = TextAlign.Center),
                    colors = TextFieldDefaults.colors(
                        focusedContainerColor = Color.Black.copy(alpha = 0.4f),
                        unfocusedContainerColor = Color.Black.copy(alpha = 0.4f)
                    ),
                    modifier = Modifier.fillMaxWidth()
                )
                Box(Modifier.fillMaxWidth().padding(top = 12.dp), contentAlignment = Alignment.CenterEnd) {
                    SubmitFab(publishing) {
                        val author = user
                        if (author == null) {
                            error = "Pro přidání příběhu se přihlaste."
                            return@SubmitFab
                        }
                        publishing = true
                        error = null
                        scope.launch {
                            val bytes = ByteArrayOutputStream().also { image.compress(Bitmap.CompressFormat.JPEG, 85, it) }.toByteArray()
                            val ok = storyManager.createPhotoStory(context, bytes, caption, author)
                            publishing = false
                            if (ok) onDismiss() else error = "Příběh se nepodařilo zveřejnit."
                        }
                    }
                }
            }
        }
    }
}

/** The publish button of the story editor; shows progress while [busy] and then ignores taps. */
@Composable
fun SubmitFab(busy: Boolean, onClick: () -> Unit) {
    FloatingActionButton(onClick = { if (!busy) onClick() }, containerColor = AppColors.accent, contentColor = Color.White) {
        if (busy) {
            CircularProgressIndicator(color = Color.White, strokeWidth = 2.dp, modifier = Modifier.size(24.dp))
        } else {
            Icon(Icons.AutoMirrored.Filled.Send, contentDescription = "Zveřejnit")
        }
    }
}

/** A large round button that opens the media picker. */
@Composable
fun MediaPickerButton(icon: ImageVector, modifier: Modifier = Modifier, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = modifier.size(72.dp).background(Color.White.copy(alpha = 0.15f), CircleShape)) {
        Icon(icon, contentDescription = "Vybrat fotku", tint = Color.White, modifier = Modifier.size(36.dp))
    }
}

/** A tool of the editor's top bar; [selected] tints it in the accent colour. */
@Composable
fun ToolbarIcon(icon: ImageVector, description: String, selected: Boolean = false, onClick: () -> Unit) {
    IconButton(onClick = onClick, modifier = Modifier.background(Color.Black.copy(alpha = 0.35f), CircleShape)) {
        Icon(icon, contentDescription = description, tint = if (selected) AppColors.accent else Color.White)
    }
}

/**
 * The picked image, scaled down so that its longer side is at most 1920 px (a story is drawn at
 * 1080×1920); null when it can't be read.
 */
fun loadBitmap(context: Context, uri: Uri): Bitmap? = try {
    val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, bounds) }
    var sample = 1
    while (maxOf(bounds.outWidth, bounds.outHeight) / (sample * 2) >= 1920) sample *= 2
    val options = BitmapFactory.Options().apply { inSampleSize = sample }
    context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it, null, options) }
} catch (e: Exception) {
    Log.e("CreateStoryScreen", "Failed to load image", e)
    null
}
