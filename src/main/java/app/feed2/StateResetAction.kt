/*
 * Runs one of a fixed set of writes to two Compose MutableState values, chosen by kind, as a
 * no-argument function. Both lateinit states must be assigned, through the secondary constructor
 * or directly, before invoke, or it throws. Kinds 5 to 8 move trimmed text into a list, and kind
 * 13 removes a layer and reselects another.
 */
package app.feed2

import com.lanroria.promusica.models.StoryPhotoLayer
import androidx.compose.runtime.MutableState
import rb.f_2

// Small update of two states; kind selects which update runs.
class StateResetAction(val kind: Int) : () -> Unit {
  /**
   * Must hold the type the kind expects: a String for kinds 5 to 8, a Boolean for 11 and 12, or a
   * StoryPhotoLayer list for 13, else the cast throws.
   */
  lateinit var firstState: MutableState<Any?>
  /**
   * Holds a List for kinds 5 to 8 and the selected layer id for kind 13.
   */
  lateinit var secondState: MutableState<Any?>

  constructor(firstState: MutableState<Any?>, secondState: MutableState<Any?>, kind: Int) : this(kind) {
    this.firstState = firstState
    this.secondState = secondState
  }

  override fun invoke() {
    when (kind) {
      0 -> {
        firstState.value = false
        secondState.value = f_2.a
      }

      1 -> {
        firstState.value = false
        secondState.value = f_2.a
      }

      2 -> {
        firstState.value = IdleState.instance
        secondState.value = null
      }

      3 -> {
        firstState.value = false
        secondState.value = null
      }

      4 -> {
        firstState.value = false
        secondState.value = null
      }

      5 -> {
        // Blank text such as "  " leaves both states untouched; " a b " is appended as "a b" to a
        // new list and the text is cleared.
        if (!(firstState.value as String).isBlank()) {
          secondState.value = (secondState.value as List<Any?>) + (firstState.value as String).trim()
          firstState.value = ""
        }
      }

      6 -> {
        if (!(firstState.value as String).isBlank()) {
          secondState.value = (secondState.value as List<Any?>) + (firstState.value as String).trim()
          firstState.value = ""
        }
      }

      7 -> {
        if (!(firstState.value as String).isBlank()) {
          secondState.value = (secondState.value as List<Any?>) + (firstState.value as String).trim()
          firstState.value = ""
        }
      }

      8 -> {
        if (!(firstState.value as String).isBlank()) {
          secondState.value = (secondState.value as List<Any?>) + (firstState.value as String).trim()
          firstState.value = ""
        }
      }

      9 -> {
        firstState.value = null
        secondState.value = null
      }

      10 -> {
        firstState.value = false
        secondState.value = null
      }

      11 -> {
        // Flips the Boolean, so true becomes false, and resets the second flag.
        firstState.value = !(firstState.value as Boolean)
        secondState.value = false
      }

      12 -> {
        firstState.value = !(firstState.value as Boolean)
        secondState.value = false
      }

      13 -> {
        // Drop the layer with the selected id, then select the last remaining layer.
        firstState.value = (firstState.value as List<StoryPhotoLayer>).filterNot {
          // When no layer has the selected id, the list keeps all its layers.
          it.id == secondState.value
        }

        // An empty list after removal gives null, so no layer stays selected.
        secondState.value = (firstState.value as List<StoryPhotoLayer>).lastOrNull()?.id
      }

      14 -> {
        firstState.value = false
        secondState.value = null
      }

      15 -> {
        firstState.value = null
        secondState.value = null
      }

      16 -> {
        firstState.value = false
        secondState.value = null
      }

      17 -> {
        firstState.value = false
        secondState.value = null
      }

      18 -> {
        firstState.value = false
        secondState.value = null
      }

      19 -> {
        firstState.value = false
        secondState.value = true
      }


      20 -> {
        firstState.value = false
        secondState.value = false
      }

      21 -> {
        firstState.value = true
        secondState.value = true
      }

      else -> {

        // Any kind outside 0 to 21 lands here.
        firstState.value= false
        secondState.value= true
      }
    }
  }
}
