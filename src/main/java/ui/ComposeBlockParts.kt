package ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.AppDimens
import com.lanroria.promusica.models.ConcertEvent
import java.text.SimpleDateFormat
import java.util.Locale

// The parts that app.feed2.ComposeBlock2 draws its co-creator request and update progress with.

/** The concert a co-creator request is about: title, date and venue. */
@Composable
fun ConcertSummary(concert: ConcertEvent) {
    Column(Modifier.padding(AppDimens.contentPadding)) {
        Text(concert.title, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, fontSize = 16.sp)
        // Czech format: day and month without leading zeros, 24-hour time, in the device's time
        // zone. A new formatter is made per call because SimpleDateFormat is not thread-safe to
        // share.
        Text(
            SimpleDateFormat("d. M. yyyy, HH:mm", Locale("cs", "CZ")).format(concert.startDate) + " · " + concert.venue.name,
            color = AppColors.textSecondary,
            fontSize = 13.sp
        )
    }
}

/** The send button's label of a co-creator request; a spinner while [isSending]. */
@Composable
fun ClaimButtonLabel(isSending: Boolean) {
    // While sending, the spinner replaces the text.
    if (isSending) CircularProgressIndicator(Modifier.size(18.dp), color = Color.White, strokeWidth = 2.dp)
    else Text("Požádat o spolupráci", fontWeight = FontWeight.Bold)
}

/** The label of the button that closes a co-creator request without sending it. */
@Composable
fun DismissButtonLabel() {
    Text("Zrušit", color = AppColors.textSecondary)
}

/** A byte count as the update download shows it: "850 B", "420 KB", "12 MB". */
fun formatFileSize(bytes: Long): String = when {
    // Binary units with integer division, so sizes round down: 1_572_864 bytes shows "1 MB" and
    // 1023 bytes shows "1023 B". A negative count falls through to bytes.
    bytes >= 1024L * 1024L -> "${bytes / (1024L * 1024L)} MB"
    bytes >= 1024L -> "${bytes / 1024L} KB"
    else -> "$bytes B"
}
