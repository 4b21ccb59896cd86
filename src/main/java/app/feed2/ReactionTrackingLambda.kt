package app.feed2

import com.lanroria.promusica.models.ReactionType
import feedback.ActionBridge
import feedback.ActionBridgeImpl
import gestures.LaunchHelper
import pointer.Dispatcher
import pointer.GestureScope
import pointer.PointerEventUtils

// This function continuously tracks a pointer gesture from down (pressed) until it is released
// or no further change arrives. It measures how long and how far the user moved, and determines
// which reaction type the gesture corresponds to using EventDetailComposables.findReactionType().
// Once the gesture ends, it either treats it as a short press or a full reaction selection.

suspend fun GestureScope.trackReactionGesture(
  feedback: ActionBridge,
  onSelected: (ReactionType) -> Unit,   // callback when a reaction is finalized
  onCancelled: () -> Unit,              // callback when the gesture ends without a reaction
  onChanged: (ReactionType?) -> Unit,   // callback when the hovered reaction changes
  onShortPress: () -> Unit,             // callback for short taps
  onStart: () -> Unit,                  // callback when the press is held long enough
  centerX: Float,
  centerY: Float,
  region: w2.b_2,
  innerRadius: Float,
  outerRadius: Float,
  startAngle: Float,
  sweep: Float,
  index: Int
) {
  // Wait for the first down event
  val firstDown = LaunchHelper.awaitDown(this, 2)
  var touchStartTime = System.currentTimeMillis()
  // Holds the down event's timestamp value, not a pointer position.
  val touchStartPosition = firstDown.timestamp
  var dragOffset = 0L
  var isDragging = false
  var selectedReaction: ReactionType? = null
  // Each loop pass looks only at the first sample; an event with no samples ends tracking with no
  // callback.
  var currentSamples = awaitEvent(Dispatcher.Main)


  while (true) {
    val pressEvent = currentSamples.samples.firstOrNull() ?: break
    // A released sample ends the gesture; any other sample continues it.
    val isConsumed = PointerEventUtils.isReleased(pressEvent)
    if (!isConsumed) {
      // Movement accumulates in one packed value, later read as a distance for the short-press
      // test.
      dragOffset = j1.c_2.j(dragOffset, PointerEventUtils.positionDelta(pressEvent, false))
      val elapsed = System.currentTimeMillis() - touchStartTime
      // Elapsed time is only checked when a new event arrives, so a still finger may pass 400 ms
      // before the switch.
      if (!isDragging && elapsed >= 400) {
        // Held for 400 ms: switch to reaction selection.
        (feedback as ActionBridgeImpl).perform(0)
        onStart()
        isDragging = true
      }
      if (isDragging) {
        val reaction = EventDetailComposables.findReactionType(
          centerX,
          centerY,
          region,
          innerRadius,
          outerRadius,
          startAngle,
          sweep,
          index,
          pressEvent.timestamp
        )
        // onChanged fires only when the hovered reaction differs, including a change back to null.
        if (reaction != selectedReaction) {
          onChanged(reaction)

          // Haptic feedback plays only when a reaction is entered, not when leaving one.
          if (reaction != null)
            (feedback as ActionBridgeImpl).perform(9)
          selectedReaction = reaction
        }
      }
      pressEvent.consume()
      currentSamples = awaitEvent(Dispatcher.Main)
    } else {
      pressEvent.consume()
      if (!isDragging && System.currentTimeMillis() - touchStartTime >= 400) {
        // Held for 400 ms without movement: switch to reaction selection before release.
        (feedback as ActionBridgeImpl).perform(0)
        onStart()
        isDragging = true
      }
      if (isDragging) {
        val reaction = EventDetailComposables.findReactionType(
          centerX,
          centerY,
          region,
          innerRadius,
          outerRadius,
          startAngle,
          sweep,
          index,
          pressEvent.timestamp
        )
        if (reaction != null) {
          (feedback as ActionBridgeImpl).perform(9)
          onSelected(reaction)
        } else
          onCancelled()
        // Clears the hovered state after both selection and cancellation.
        onChanged(null)
      } else {
        val timeElapsed = System.currentTimeMillis() - touchStartTime
        val dragDistance = j1.c_2.e(dragOffset)
        // A quick release with little movement counts as a short press.
        if (timeElapsed < 400 && dragDistance < 30) {
          (feedback as ActionBridgeImpl).perform(9)
          onShortPress()
        }
      }
      break
    }
  }
}
