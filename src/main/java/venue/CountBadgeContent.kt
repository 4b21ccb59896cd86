package venue

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * A venue's map pin: a circle in [color] with the number of its concerts, ringed in white when
 * every one of them is already behind the user ([allAttended]).
 */
class CountBadgeContent(private val color: Color, private val venue: VenuePin, private val allAttended: Boolean) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Box(
            Modifier.size(30.dp).background(color, CircleShape).border(if (allAttended) 2.dp else 0.dp, Color.White, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // A pin with no concerts shows 0.
            Text("${venue.concerts.size}", color = Color.White, fontSize = 12.sp, fontWeight = FontWeight.Bold)
        }
    }
}
