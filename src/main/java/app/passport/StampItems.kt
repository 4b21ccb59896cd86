package app.passport

import androidx.compose.runtime.Composer
import app.ui.screens.restartable
import com.lanroria.promusica.models.PassportStamp

/** Decompiled form (stamp, index, onClick): one stamp of the list (StampCard), restarted by ComposableContentLambda 15. */
@Suppress("UNUSED_PARAMETER")
fun PassportStampItem(stamp: PassportStamp, index: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(15, stamp, onClick, index, composer) { StampCard(stamp, index, onClick) }

/** Decompiled form (entry, index, onClick): one followed artist (ArtistRow), restarted by ComposableContentLambda 16. */
@Suppress("UNUSED_PARAMETER")
fun FollowedEntryItem(entry: FollowedEntry, index: Int, onClick: () -> Unit, composer: Composer, changed: Int) =
    restartable(16, entry, onClick, index, composer) { ArtistRow(entry, index, onClick) }
