package badges

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.firebase.Achievement
import venue.Motifs

/** The passport's pictures of achievements. */
object PassportPhotoHelper {
    /** An achievement's badge: its motif, coloured once complete. */
    @Composable
    fun achievementBadge(achievement: Achievement, modifier: Modifier) =
        Motifs.MotifChip(Motifs.motifIcon(achievement), achievement.isComplete, modifier = modifier)
}
