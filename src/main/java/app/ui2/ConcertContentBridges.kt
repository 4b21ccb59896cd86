@file:Suppress("UNUSED_PARAMETER", "UNCHECKED_CAST")

package app.ui2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.concert.ui.ConcertEventScreen
import app.passport.StampInfoRow
import app.ui.screens.ArticleEntry
import app.ui.screens.ConcertComposables
import app.ui.screens.restartable
import coil.compose.AsyncImagePainter
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor

// The decompiled forms (arguments, composer, changed) of the composables that
// app.ui.screens.ComposableContentLambda restarts, each restarted by its kind.

/** A label and its value (StampInfoRow). */
fun InfoRow(label: String, value: String, composer: Composer, changed: Int) =
    restartable(4, label, value, 0, composer) { StampInfoRow(label, value) }

fun FontStyleOption(style: StoryFontStyle, onSelect: (StoryFontStyle) -> Unit, composer: Composer, changed: Int) =
    restartable(6, style, onSelect, 0, composer) { FontStyleOption(style, onSelect) }

fun TextColorOption(color: StoryTextColor, onSelect: (StoryTextColor) -> Unit, composer: Composer, changed: Int) =
    restartable(7, color, onSelect, 0, composer) { TextColorOption(color, onSelect) }

/** The concerts' card (ConcertComposables.ConcertEventList). */
fun ConcertEventList(items: List<*>, onSelect: (ConcertEvent) -> Unit, composer: Composer, changed: Int) =
    restartable(8, items, onSelect, 0, composer) { ConcertComposables.ConcertEventList(items as List<ConcertEvent>, onSelect) }

fun ConcertDetailContent(event: ConcertEvent, painter: AsyncImagePainter, composer: Composer, changed: Int) =
    restartable(9, event, painter, 0, composer) { ConcertDetailContent(event, painter) }

fun ConcertPollSection(event: ConcertEvent, onClick: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(10, event, onClick, 0, composer) { ConcertPollSection(event, onClick) }

fun ConcertTriviaSection(name: String, onClick: (Any?, Any?) -> Unit, composer: Composer, changed: Int) =
    restartable(11, name, onClick, 0, composer) { ConcertTriviaSection(name, onClick) }

fun ConcertHeader(event: ConcertEvent, modifier: Modifier, composer: Composer, changed: Int) =
    restartable(12, event, modifier, 0, composer) { ConcertHeader(event, modifier) }

/** The photos full screen from [index] (ConcertEventScreen.PhotoPager). */
fun FullScreenMediaViewer(media: ArticleEntry, index: Int, onDismiss: () -> Unit, composer: Composer, changed: Int) =
    restartable(13, media, onDismiss, index, composer) { ConcertEventScreen.PhotoPager(media.photos, index, onDismiss) }

fun PageNavigation(page: Int, onPrevious: () -> Unit, onNext: () -> Unit, composer: Composer, changed: Int) =
    restartable(14, onPrevious, onNext, page, composer) { PageNavigation(page, onPrevious, onNext) }
