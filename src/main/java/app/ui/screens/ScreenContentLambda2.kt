/*
 * Acts as one reusable two-argument callback whose behavior is chosen by the caseIndex given at
 * construction. The creator fills firstCapture and secondCapture, and the caller then calls
 * invoke. In most cases the first argument is a Composer, and the branch casts the two captured
 * values to the types that case needs and emits one piece of UI, such as a request list, a
 * following grid, notification rows, map markers or a toggle pair. Cases 10 and 28 draw nothing:
 * 10 handles a pointer change, and 28 clears a flag and forwards two strings. Several branches
 * build nested runners the same way, filling their fields inside remember.
 */
package app.ui.screens

import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.DiscussionComment
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import com.lanroria.promusica.models.Story
import com.lanroria.promusica.models.StoryGroup
import com.lanroria.promusica.models.Venue
import com.lanroria.promusica.models.VerificationRequest

import viewmodel.UserViewModel
import viewmodel.EventViewModel
import viewmodel.AppNotification

import app.firebase.CoCreatorService
import app.firebase.Achievement
import app.screens.NavigationTabs
import app.feed2.AdFormat
import app.feed2.CommentItem
import feed.DetailFormComposables
import feed.FeedCallbackRunner
import app.feed2.FeedComposables
import app.ui2.AdminDataLoader
import app.ui2.AuthMode
import components.CardClickRunner
import app.ui2.ConcertScreenContent
import app.ui2.authModeOption
import app.ui2.surfaceContent
import app.firebase.RankedUser
import app.ui2.ConcertsScreen
import components.DiscussionComposables
import app.ui2.MessageStatus
import components.PanelColors
import app.ui2.MessageStatusAction
import app.concert.ui.CommentSectionKt
import app.passport.PassportComposables
import badges.PassportPhotoHelper
import bridge.ActionBridge
import app.editorial.AppColors
import graphics.ComposeColors as ColorUtils
import text.FontWeights
import shape.CornerShapes
import material.ActionButtonComposables
import app.feed.ui.ToggleControl
import venue.CountBadgeContent
import venue.VenuePin
import maps.MapMarkers
import location.LatLngHolder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.pager.PagerState
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import r0.compose
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/**
 * One instance serves exactly one case for its whole life, because caseIndex is fixed at
 * construction; any value outside 0..28 falls into the league-section branch.
 */
class ScreenContentLambda2(val caseIndex: Int) : Function2<Any?, Any?, Any> {
    /**
     * Must be assigned before invoke runs. Each case casts it to a different type (a service, a
     * Modifier, a lambda, a MutableState and so on), so a value of the wrong type makes the cast
     * throw a ClassCastException.
     */
    var firstCapture: Any? = null // first captured variable
    /**
     * Same rule as firstCapture. In most branches this field holds the data item being shown, and
     * firstCapture holds the callback or modifier that goes with it.
     */
    var secondCapture: Any? = null // second captured variable

    /**
     * In the composable cases, rawMarker must be the Composer and second is ignored. In case 28,
     * both arguments are the strings passed on to the callback. In case 10, rawMarker is the
     * pointer change.
     */
    override fun invoke(rawMarker: Any?, second: Any?): Any {
        when (caseIndex) {
            0 -> {
                (rawMarker as Composer).compose {
                // Both casts run inside the composition block, so a type mismatch surfaces at
                // composition time rather than at construction.
                val listCapture = secondCapture as List<CoCreatorRequest>
                val coCreatorCapture = firstCapture as CoCreatorService
                    // An empty list shows only the empty-state text, with no cards and no
                    // dividers.
                    if (listCapture.isEmpty()) {
                        EmptyStateText(text = "Žádné nové žádosti.")
                    } else {
                        listCapture.forEachIndexed { index, item ->
                            CoCreatorRequestCard(item, coCreatorCapture)
                            // Dividers go only between cards. For example, three requests give
                            // indices 0, 1 and 2, and only 0 and 1 pass index < 2, so two dividers
                            // are drawn.
                            if (index < listCapture.size - 1) {
                                ActionButtonComposables.divider(
                                    modifier = Modifier.padding(horizontal = 14.dp),
                                    color = ColorUtils.withAlpha(0.05f, ColorUtils.dividerBase)
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            1 -> {
                (rawMarker as Composer).compose {
                val item = (secondCapture as CoCreatorRequest)
                val coCreatorCapture = (firstCapture as CoCreatorService)
                CoCreatorRequestCard(item, coCreatorCapture)
                }
                return Unit
            }
            2 -> {
                (rawMarker as Composer).compose {
                val list = (secondCapture as List<FollowingEntry>)
                // The navigator is kept as an untyped Function2 here. It is not called directly;
                // it is handed to ClickActionRunner, which runs when a tile is tapped.
                val navigator = firstCapture as Function2<*, *, *>

                    if (list.isEmpty()) {
                        EmptyStateText(text = "Nikoho zatím nesledujete.")
                    } else {
                        // At most eight entries are shown, which makes at most two rows of four.
                        // With 11 followed entries, the first 8 are split into rows of 4 and 4,
                        // and the other 3 are not shown.
                        val preview = list.take(8)
                        Column(
                            modifier = Modifier.fillMaxWidth().padding(14.dp),
                            verticalArrangement = Arrangement.spacedBy(12.dp)
                        ) {
                        // rows of four tiles, the last row padded with empty slots
                        preview.chunked(4).forEach { row ->
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.spacedBy(10.dp)
                            ) {
                                    row.forEach { item ->
                                        Box(modifier = Modifier.weight(1f)) {
                                            // The runner is cached under the pair (navigator,
                                            // item), so recomposition reuses the same click object
                                            // until either key changes. A fresh one is then built
                                            // with the new values.
                                            val onClick = remember(navigator, item) {
                                                ClickActionRunner(0).also {
                                                    it.first = navigator
                                                    it.second = item
                                                }
                                            }
                                            ArtistItem(item) { onClick() }
                                        }
                                    }
                                    // The spacers keep tile widths equal in a short row. With 6
                                    // entries, the second row has 2 tiles, so 4 - 2 = 2 weighted
                                    // spacers fill the remaining slots.
                                    repeat(4 - row.size) {
                                        Spacer(modifier = Modifier.weight(1f))
                                    }
                            }
                        }
                        }
                    }
                }
                return Unit
            }
            3 -> {
                (rawMarker as Composer).compose {
                val item = (secondCapture as FollowingEntry)
                // Unlike case 2, the navigator here is already a no-argument lambda and is passed
                // straight to ArtistItem as its click handler.
                val navigator = (firstCapture as () -> Unit)
                ArtistItem(item, navigator)
                }
                return Unit
            }
            4 -> {
                (rawMarker as Composer).compose {
                val notifications = secondCapture as List<AppNotification>
                // The callback is stored untyped and is cast to (String, String) -> Unit only when
                // each row is built.
                val onMarkRead = (firstCapture as Function2<*, *, *>)

                    if (notifications.isEmpty()) {
                        EmptyStateText(text = "Zatím žádná upozornění.")
                    } else {
                        notifications.forEachIndexed { index, item ->
                            ArtistSearchResult(item, onMarkRead as (String, String) -> Unit)
                            // Same between-items rule as case 0: n notifications give n - 1
                            // dividers.
                            if (index < notifications.size - 1) {
                                ActionButtonComposables.divider(
                                    modifier = Modifier.padding(horizontal = 14.dp),
                                    color = ColorUtils.withAlpha(0.05f, ColorUtils.dividerBase)
                                )
                            }
                        }
                    }
                }
                return Unit
            }
            5 -> {
                (rawMarker as Composer).compose {
                ArtistSearchResult(
                    (secondCapture as AppNotification),
                    (firstCapture as (String, String) -> Unit)
                )
                }
                return Unit
            }
            6 -> {
                (rawMarker as Composer).compose {
                // Both view models come from the captures; this case adds no state or layout of
                // its own.
                NavigationTabs.PostListScreen(viewModel = (secondCapture as UserViewModel), topLevelViewModel = (firstCapture as EventViewModel))
                }
                return Unit
            }
            7 -> {
                (rawMarker as Composer).compose {
                val comment = (secondCapture as DiscussionComment)
                val modifier = (firstCapture as Modifier)
                CommentItem(comment = comment, modifier = modifier)
                }
                return Unit
            }
            8 -> {
                (rawMarker as Composer).compose {
                val modifier = (secondCapture as Modifier)
                val adFormat = firstCapture as AdFormat
                // The captured roles differ from the neighbouring cases here: secondCapture holds
                // the Modifier and firstCapture holds the ad format.
                FeedComposables.adSlot(modifier, adFormat)
                }
                return Unit
            }
            9 -> {
                (rawMarker as Composer).compose {
                val reaction = (secondCapture as ReactionType)
                val modifier = (firstCapture as Modifier)
                FeedComposables.reactionButton(reaction, modifier)
                }
                return Unit
            }
            10 -> {
                // This branch runs as a pointer handler, not inside a composition; no Composer is
                // involved.
                val onResult = (secondCapture as (Float, Float) -> Unit)
                val layout = firstCapture as PointerInputScope
                val change = rawMarker as PointerInputChange
                // consume() marks the change as handled, so other pointer handlers that check
                // consumption will skip it.
                change.consume()
                val position = change.position
                // The position is divided by the input area size and clamped. For example, x = 150
                // in a 300-wide area gives 0.5, and x = -20 gives -0.067, which is clamped to 0.
                onResult.invoke(
                    (position.x / layout.size.width).coerceIn(0f, 1f),
                    (position.y / layout.size.height).coerceIn(0f, 1f)
                )
                return Unit
            }
            11 -> {
                (rawMarker as Composer).compose {
                val vm = (secondCapture as PagerState)
                val files = (firstCapture as MutableState<List<*>>)
                // The page index is zero-based, so it is shifted by one for display. Page 0 of a
                // three-file state shows "1 / 3". The total is read from the MutableState, so
                // changing its list recomposes the label.
                val text = "${vm.currentPage + 1} / ${files.value.size}"
                Text(
                    text = text,
                    modifier = Modifier.padding(horizontal = 14.dp, vertical = 6.dp),
                    color = ColorUtils.foreground,
                    fontSize = 14.sp,
                    fontWeight = FontWeights.emphasis
                )
                }
                return Unit
            }
            12 -> {
                (rawMarker as Composer).compose {
                FeedComposables.storyGroupItem(
                    (secondCapture as StoryGroup),
                    (firstCapture as () -> Unit)
                )
                }
                return Unit
            }
            13 -> {
                (rawMarker as Composer).compose {
                val venue = (secondCapture as Venue)
                val source = (firstCapture as LatLngHolder)
                val name = venue.name
                val address = venue.address
                // Most marker arguments are passed as null, zero or false. Only the position
                // source, the snippet line and the title come from the venue.
                MapMarkers.marker(
                    null,
                    source,
                    0f,
                    0L,
                    0L,
                    (if (address.length == 0) venue.city else address),
                    name,
                    false,
                    null,
                    null,
                    null,
                    null
                )
                }
                return Unit
            }
            14 -> {
                (rawMarker as Composer).compose {
                val onStyleChange = (secondCapture as String)
                val state = firstCapture as Function1<*, *>
                // The captured String is passed as the field's current value, and the Function1
                // receives changes.
                DetailFormComposables.selectionField(
                    state = (onStyleChange),
                    onStateChanged = state
                )
                }
                return Unit
            }
            15 -> {
                (rawMarker as Composer).compose {
                val name = (secondCapture as Achievement)
                val imageUrl = (firstCapture as Modifier)
                // The achievement is shown as a badge; firstCapture holds the Modifier, despite
                // the local variable name.
                PassportPhotoHelper.achievementBadge(name, imageUrl)
                }
                return Unit
            }
            16 -> {
                (rawMarker as Composer).compose {
                // This state is not read here. It is only handed to each marker's
                // FeedCallbackRunner, which receives it when that marker is clicked.
                val entry = firstCapture as MutableState<*>
                (secondCapture as List<VenuePin>).forEach { venue ->
                    val concerts = venue.concerts
                    // The position holder is cached by venue id, so recomposition keeps the same
                    // holder for the same venue even if the VenuePin object is replaced.
                    val pos = remember(venue.id) { LatLngHolder(venue.position) }
                    // all returns true for an empty concert list, so a venue with no concerts gets
                    // hasUpcoming = true.
                    val hasUpcoming = concerts.all { item -> item.attended }
                    val hasAnyUpcoming = concerts.any { item -> item.attended }
                    // Because all implies any for a non-empty list, the colour is highlight
                    // whenever at least one concert has attended set, and also for an empty list.
                    // It is muted only when concerts exist and none is attended.
                    val markerColor = if (hasUpcoming || hasAnyUpcoming) AppColors.highlight else AppColors.muted
                    // Keyed on the whole venue object, so an equal venue reuses the runner, and a
                    // changed venue builds a new one holding the same entry state.
                    val onClick = remember(venue) {
                        FeedCallbackRunner(3).also {
                            it.first = venue
                            it.second = entry
                        }
                    }
                    MapMarkers.markerWithContent(
                        arrayOf<Any?>(venue.id),
                        pos,
                        "${venue.subtitle} · ${concerts.size}×",
                        venue.title,
                        onClick,
                        CountBadgeContent(markerColor, venue, hasUpcoming)
                    )
                }
                }
                return Unit
            }
            17 -> {
                (rawMarker as Composer).compose {
                AdminDataLoader.verificationRequestCard(
                    (secondCapture as VerificationRequest),
                    (firstCapture as () -> Unit)
                )
                }
                return Unit
            }
            18 -> {
                (rawMarker as Composer).compose {
                authModeOption(
                    (secondCapture as AuthMode),
                    (firstCapture as Function1<*, *>)
                )
                }
                return Unit
            }
            19 -> {
                (rawMarker as Composer).compose {
                // The bridge and the status state are shared by both toggles below. Each toggle
                // gets its own MessageStatusAction variant (0 for received, 1 for sent).
                val message  = (secondCapture as ActionBridge)
                val selected = (firstCapture as MutableState<MessageStatus>)
                // Cached by the bridge only, so a new ActionBridge instance rebuilds both actions.
                // The status state captured on first build is kept until then.
                val onReceived = remember(message) {
                    MessageStatusAction(0).also {
                        it.bridge = message
                        it.statusState = selected
                    }
                }
                ToggleControl(
                    (selected.value == MessageStatus.RECEIVED),
                    onReceived,
                    null,
                    false,
                    ConcertScreenContent(4),
                    0L,
                    0L
                )
                val onSent = remember(message) {
                    MessageStatusAction(1).also {
                        it.bridge = message
                        it.statusState = selected
                    }
                }
                ToggleControl(
                    (selected.value == MessageStatus.SENT),
                    onSent,
                    null,
                    false,
                    ConcertScreenContent(5),
                    0L,
                    0L
                )
                }
                return Unit
            }
            20 -> {
                (rawMarker as Composer).compose {
                DiscussionComposables.feedPostCard(
                    (secondCapture as FeedPost),
                    (firstCapture as Modifier)
                )
                }
                return Unit
            }
            21 -> {
                (rawMarker as Composer).compose {
                val open = secondCapture as Function1<*, *>
                val isProjectSectionExpanded  = firstCapture as MutableState<*>
                // The runner is keyed only on open. It keeps the MutableState it captured the
                // first time until open changes.
                val onClick = remember(open) {
                    CardClickRunner(0).also {
                        it.first = open
                        it.second = isProjectSectionExpanded
                    }
                }
                val a = PanelColors.background
                // The surface's inner content comes from the shared surfaceContent lambda. This
                // branch supplies only the click, shape, colour and a thin border at 0.28 alpha.
                Surface(
                    modifier = Modifier.clickable(onClick = onClick),
                    shape = CornerShapes.defaultShape(),
                    color = a,
                    border = BorderStroke(1.dp, ColorUtils.withAlpha(0.28f, ColorUtils.foreground)),
                    content = surfaceContent
                )
                }
                return Unit
            }
            22 -> {
                (rawMarker as Composer).compose {
                val onBack = (secondCapture as () -> Unit)
                val spectator = firstCapture as ImageVector
                // The whole box is the tap target for onBack, not just the 16dp icon, because
                // clickable is applied to the fill-max-size modifier.
                Box(
                    modifier = Modifier.fillMaxSize().clickable(onClick = onBack),
                    contentAlignment = Alignment.Center
                ) {
                        Icon(
                            (spectator),
                            null,
                            Modifier.size(16.dp),
                            ColorUtils.foreground
                        )
                }
                }
                return Unit
            }
            23 -> {
                (rawMarker as Composer).compose {
                val index = (secondCapture as EventType)
                val p = firstCapture as Function1<*, *>
                // The untyped Function1 is cast to accept a nullable EventType when passed to the
                // chip.
                ConcertsScreen.eventTypeChip(index, p as (EventType?) -> Unit)
                }
                return Unit
            }
            24 -> {
                (rawMarker as Composer).compose {
                val id = (secondCapture as AppNotification)
                val date = (firstCapture as () -> Unit)
                DiscussionComposables.notificationBanner(id, date)
                }
                return Unit
            }
            25 -> {
                (rawMarker as Composer).compose {
                val modifier = (secondCapture as Story)
                val onClose = (firstCapture as Modifier)
                // secondCapture holds the Story and firstCapture holds the Modifier, whatever the
                // local names say.
                DiscussionComposables.storyThumbnail(modifier, onClose)
                }
                return Unit
            }
            26 -> {
                (rawMarker as Composer).compose {
                val banner = (secondCapture as String)
                val onDismissBanner = (firstCapture as () -> Unit)
                // The banner text and the dismiss callback are forwarded unchanged.
                CommentSectionKt.requestSentBanner(
                    banner = (banner),
                    onDismissBanner = (onDismissBanner)
                )
                }
                return Unit
            }
            27 -> {
                (rawMarker as Composer).compose {
                val onInvite = (secondCapture as Achievement)
                val onClick = (firstCapture as () -> Unit)
                PassportComposables.achievementTile(onInvite, onClick)
                }
                return Unit
            }
            28 -> {
                // The callback is nullable, so a null capture skips the call. The flag is still
                // reset either way.
                val onAction = (secondCapture as ((String, String) -> Unit)?)
                val isRead = firstCapture as MutableState<Boolean>
                val text = rawMarker as String
                val emoji = second as String
                // The flag is cleared before the callback runs, so any code reached from onAction
                // already sees false.
                isRead.value = false
                onAction?.invoke(text, emoji)
                return Unit
            }
            else -> {
                (rawMarker as Composer).compose {
                // The league id is a String capture and the list is cast to ranked users only when
                // passed on; a list of other element types is not checked at this point.
                val leagueId = firstCapture as String
                val profile = secondCapture as List<*>
                PassportComposables.leagueSection(leagueId, profile as List<RankedUser>)
                }
            }
        }
        // Every numbered case returns earlier, so only the fallback branch reaches this line.
        return Unit
    }
}
