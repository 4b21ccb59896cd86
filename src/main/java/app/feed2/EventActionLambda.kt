/*
 * Packs many small callbacks into one Function1: kind selects a branch of invoke, and first and
 * second carry that branch's captured values, which are cast to the types the branch expects on
 * every call. Kinds 2 and 10, and kind 9 when its event's video is processing, attach a Firestore
 * snapshot listener to a document in the events collection and return a disposer holding the
 * registration. The other branches scale tap positions, open the URL annotation at a text offset,
 * write to value holders, fill lazy lists through items, filter events by type, or forward a
 * boolean after a haptics call.
 */
package app.feed2

import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.ListenerRegistration
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventType
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import viewmodel.EventSnapshotListener
import viewmodel.EventViewModel
import viewmodel.ToggleCoroutine
import effects.DisposeAction
import kotlin.jvm.internal.Ref
import keys.ItemKeyFunction
import app.ui2.EnumEntryLambda
import app.feed.ui.eb_2
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.text.AnnotatedString
import lazy.items
import screens.PhotoItemContent
import screens.VideoStatusListener
import venue.VenuePin

class EventActionLambda : Function1<Any?, Any?> {
    /**
     * Every value from 14 upward falls into the final else branch.
     */
    val kind: Int
    var first: Any? = null
    var second: Any? = null

    /**
     * The kind-only constructor leaves first and second null, so they must be assigned before
     * invoke or the branch's casts throw.
     */
    constructor(event: ConcertEvent, second: Any?, kind: Int) {
        this.kind = kind
        this.first = event
        this.second = second
    }

    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                // Reports the tap position as fractions of the pointer area
                val onPosition = first as Function2<Any?, Any?, Any?>
                val pointerScope = second as PointerInputScope
                // Worked example: with a pointer area 200 wide, an x of 50 gives 0.25, and an x of
                // -10 gives -0.05, which is raised to 0.
                val offset = value as Offset
                onPosition.invoke(
                    (offset.x / pointerScope.size.width).coerceIn(0.0f, 1.0f),
                    (offset.y / pointerScope.size.height).coerceIn(0.0f, 1.0f)
                )
                return Unit
            }
            1 -> {
                val text = first as AnnotatedString
                val uriHandler = second as c2.e1_2
                val offset = value as Int
                // Only annotations tagged URL that cover the offset count, and the first one is
                // used. With none, nothing happens.
                val range = text.getStringAnnotations("URL", offset, offset).firstOrNull()
                if (range != null) {
                    try {
                        uriHandler.openUri(range.item)
                    } catch (e: Exception) {
                    }
                }
                return Unit
            }
            2 -> {
                val eventId = first as String
                val onUpdate = second as Function1<*, *>
                val reference = FirebaseFirestore.getInstance().collection("events").document(eventId)
                // The listener gets onUpdate as its target, and the RegistrationDisposer returned
                // to the caller carries the registration.
                val listener = EventSnapshotListener(4)
                listener.target = onUpdate
                val registration = reference.addSnapshotListener(listener)
                val disposer = RegistrationDisposer(0)
                disposer.registration = registration
                return disposer
            }
            3 -> {
                val pin = first as VenuePin?
                val selectedPin = second as r0.x0_2<Any?>
                // The pin may be null. The branch reports true after storing it.
                selectedPin.value = pin
                return true
            }
            4 -> {
                val photos = first as List<*>
                val onClick = second as Function0<*>
                val scope = value as y.f_2
                val size = photos.size
                val contentType = ItemKeyFunction(photos, 11)
                val content = ListItemContent(1, photos, onClick)
                // No key is passed. The item count is the list size at invoke time, and every
                // items call in this class passes the same -632812321 number.
                scope.items(size, null, contentType, z0.a_2(-632812321, content, true))
                return Unit
            }
            5 -> {
                val coroutineScope = first as pc.f_2
                val visible = second as r0.x0_2<Any?>
                val enabled = value as Boolean
                // Visible becomes true before the ToggleCoroutine is handed on, whatever enabled
                // holds.
                visible.value = true
                kc.o0_2.o(coroutineScope, null, ToggleCoroutine(enabled, visible, null, 1), 3)
                return Unit
            }
            6 -> {
                val photos = first as List<*>
                val selectedPhoto = second as r0.x0_2<Any?>
                val scope = value as y.f_2
                val size = photos.size
                val contentType = ItemKeyFunction(photos, 10)
                val content = PhotoItemContent(photos, selectedPhoto, 0)
                scope.items(size, null, contentType, z0.a_2(-632812321, content, true))
                return Unit
            }
            7 -> {
                val selectedStyle = first as StoryFontStyle?
                val onSelect = second as Function1<*, *>
                val scope = value as y.f_2
                // The item count equals the number of StoryFontStyle constants. Each item receives
                // the entry list with the currently selected style, which may be null.
                val entries = StoryFontStyle.entries
                val size = entries.size
                val contentType = EnumEntryLambda(entries, 2)
                val content = LazyItemContent(entries, selectedStyle, onSelect, 3)
                scope.items(size, null, contentType, z0.a_2(-632812321, content, true))
                return Unit
            }
            8 -> {
                val selectedColor = first as StoryTextColor?
                val onSelect = second as Function1<*, *>
                val scope = value as y.f_2
                val entries = StoryTextColor.entries
                val size = entries.size
                // Mirrors the font-style branch for StoryTextColor, with different kind numbers
                // for EnumEntryLambda and LazyItemContent.
                val contentType = EnumEntryLambda(entries, 0)
                val content = LazyItemContent(entries, selectedColor, onSelect, 2)
                scope.items(size, null, contentType, z0.a_2(-632812321, content, true))
                return Unit
            }
            9 -> {
                val event = first as ConcertEvent
                val viewModel = second as EventViewModel
                // When the event is not processing, no listener is added and the element stays
                // null. A DisposeAction holding this Ref is still returned.
                val registrationRef = Ref.ObjectRef<ListenerRegistration>()
                // Only events whose video is still processing are watched for updates
                if (event.isVideoProcessing) {
                    val reference = FirebaseFirestore.getInstance().collection("events").document(event.id)
                    val listener = VideoStatusListener()
                    listener.viewModel = viewModel
                    listener.event = event
                    registrationRef.element = reference.addSnapshotListener(listener)
                }
                val disposer = DisposeAction(14)
                disposer.target = registrationRef
                return disposer
            }
            10 -> {
                val event = first as ConcertEvent
                val eventState = second as r0.x0_2<Any?>
                val reference = FirebaseFirestore.getInstance().collection("events").document(event.id)
                // Same pattern as kind 2, but keyed by event.id, with eventState as the listener's
                // target.
                val listener = EventSnapshotListener(5)
                listener.target = eventState
                val registration = reference.addSnapshotListener(listener)
                val disposer = RegistrationDisposer(1)
                disposer.registration = registration
                return disposer
            }
            11 -> {
                val pageIndex = first as r0.k2_2
                val changed = second as r0.x0_2<Any?>
                // Both writes happen on every call. Value must be an Int or the cast throws.
                pageIndex.intValue = value as Int
                changed.value = true
                return Unit
            }
            12 -> {
                val viewModel = first as EventViewModel
                val selected: r0.u2_2<*> = second as r0.x0_2<*>
                val type = value as EventType?
                val current = selected.value as EventType?
                val selectedType = viewModel.typeFilter
                // Selecting the active type again clears the filter
                if (current == type) {
                    selectedType.value = null
                    viewModel.refresh()
                } else {
                    selectedType.value = type
                    viewModel.refresh()
                }
                return Unit
            }
            13 -> {
                val haptics = first as r1.a_2
                val onChange = second as Function1<Any?, Any?>
                val checked = value as Boolean
                // Haptics and the number 9 go to r1.b_2.a before onChange receives the boolean.
                r1.b_2.a(haptics, 9)
                onChange.invoke(checked)
                return Unit
            }
            else -> {
                val photosState: r0.u2_2<*> = first as r0.x0_2<*>
                val selectedIds = second as Set<*>
                val scope = value as y.f_2
                // The list is read from photosState when invoke runs, so the item count reflects
                // that moment's value.
                val photos = photosState.value as List<*>
                val keySelector = DispatchFunction1(28)
                val size = photos.size
                // This is the only items call here that supplies a key, built by eb_2 from
                // DispatchFunction1(28) and the photo list.
                val key = eb_2(9, keySelector, photos)
                val contentType = ItemKeyFunction(photos, 27)
                val content = ListItemContent(2, photos, selectedIds)
                scope.items(size, key, contentType, z0.a_2(-632812321, content, true))
                return Unit
            }
        }
    }

    /**
     * Fields are assigned afterwards in this case, as ActionCoroutine does for kind 0.
     */
    constructor(kind: Int) {
        this.kind = kind
    }
}
