package media

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.firebase.ShareConcertLambda
import com.lanroria.promusica.ProMusicaApplication
import com.lanroria.promusica.models.ConcertEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// The full-screen video player's overlays (app/screens/ConcertScreenLambda kind 2) and the concert share.

/** The player's failure: [message] in the middle of the dark screen, and a way to close the player. */
@Composable
fun ErrorMessage(message: String, onClose: () -> Unit) {
    // The spaced arrangement centres the text and the button as one group, with 12dp between them.
    Column(Modifier.fillMaxSize().padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(message, color = Color.White, textAlign = TextAlign.Center)
        // The text is white because this overlay sits on the player's dark screen. The button only
        // calls onClose and does not retry.
        TextButton(onClick = onClose) { Text("Zavřít", color = Color.White) }
    }
}

/** The player's wait: a spinner in the middle of the dark screen. */
@Composable
fun LoadingMessage() {
    // The spinner is white for the same dark background, and it is centred in the full screen.
    Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = Color.White) }
}

/** The round close button over the video. */
@Composable
fun CloseButton(modifier: Modifier, onClick: () -> Unit) {
    // size comes before background, so the half-transparent circle is exactly 40dp. The circle
    // keeps the white icon visible over bright video.
    IconButton(onClick = onClick, modifier = modifier.size(40.dp).background(Color.Black.copy(alpha = 0.5f), CircleShape)) {
        Icon(Icons.Filled.Close, contentDescription = "Zavřít", tint = Color.White)
    }
}

/** Shares the concert (its title, link and picture: ShareConcertLambda) through the system chooser. */
suspend fun shareEvent(event: ConcertEvent) {
    // This is the application context, not an activity. That is why the flag is added at the send.
    val context = ProMusicaApplication.instance
    // Building the share intent runs on the IO dispatcher, off the caller's thread. The chooser is
    // started after this returns to the caller's dispatcher.
    val intent = withContext(Dispatchers.IO) { ShareConcertLambda(event, context).invoke() }
    // Starting an activity from a non-activity context needs FLAG_ACTIVITY_NEW_TASK, or Android
    // throws.
    context.startActivity(Intent.createChooser(intent, "Sdílet koncert").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
}
