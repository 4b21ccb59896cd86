package app.feed2

import androidx.compose.runtime.Composable
import com.lanroria.promusica.models.StoryGroup

/**
 * The user's own place in the story row (ComposeBlock2 kind 0): their story group, which
 * [onOpen] opens and whose plus [onAdd] makes a new story, or, with no group yet, the card that
 * makes the first one. Nothing is tappable while [isUploading].
 */
@Composable
internal fun ButtonRow(story: StoryGroup?, isUploading: Boolean, onAdd: () -> Unit, onOpen: (StoryGroup) -> Unit) {
    // A placeholder group stands in when the user has none. onOpen only ever gets the real story.
    val group = story ?: StoryGroup("", "", null, false, emptyList())
    FeedComposables.StoryGroupCard(
        group,
        true,
        { if (!isUploading) { if (story != null) onOpen(story) else onAdd() } },
        { if (!isUploading) onAdd() }
    )
}
