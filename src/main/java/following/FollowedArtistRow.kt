package following

import androidx.compose.runtime.Composer
import app.passport.FollowedEntry
import app.passport.FollowedEntryItem

/** Decompiled form (artist, index, onClick, composer, changed): one row of the followed artists (FollowedEntryItem). */
fun FollowedArtistRow(artist: FollowedEntry, index: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    FollowedEntryItem(artist, index, onClick, composer, changed)
