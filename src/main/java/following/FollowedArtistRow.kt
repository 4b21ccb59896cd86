package following

import androidx.compose.runtime.Composer
import app.passport.FollowedEntry
import app.ui.screens.ArtistRow
import r0.compose

/** Decompiled form (artist, index, onClick, composer, changed): one row of the followed artists. */
@Suppress("UNUSED_PARAMETER")
fun FollowedArtistRow(artist: FollowedEntry, index: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { ArtistRow(artist, artist.upcomingCount, onClick) }
