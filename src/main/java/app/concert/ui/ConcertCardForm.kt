package app.concert.ui

import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.ConcertEvent
import r0.compose

/** Decompiled form of the concert card (concerts.ui.ConcertCard), as app/feed2/LazyItemContent kind 5 calls it. */
fun ConcertCard(event: ConcertEvent, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { concerts.ui.ConcertCard(event, onClick) }
