/*
 * Runs one of two actions, chosen by label, over five shared mutable states. Label 0 reads the
 * text, first-word, remainder and user states and passes them to PassportScoring.updatePassport.
 * Any other label writes the text into those states, splitting it into a first piece and the rest.
 */
package app.ui2

import androidx.compose.runtime.MutableState
import app.firebase.PassportScoring
import collections.ListUtils
import com.lanroria.promusica.models.User
import text.StringUtils2

class SplitNameLambda(private val label: Int, private val text: String, private val textState: MutableState<Any?>, private val firstWordState: MutableState<Any?>, private val remainderState: MutableState<Any?>, private val userState: MutableState<Any?>) {
    suspend operator fun invoke() {
        when (label) {
            0 -> {
                val value = textState.value as List<*>?
                val combined = ListUtils.concat(remainderState.value as List<*>?, firstWordState.value as List<*>?)
                // A user with no completedWeeklyChallenges passes 0.
                PassportScoring.updatePassport(value as List<com.lanroria.promusica.models.PassportStamp>, combined as ArrayList<com.lanroria.promusica.models.ConcertEvent>, text, (userState.value as User?)?.totalPoints, (userState.value as User?)?.completedWeeklyChallenges?.size ?: 0)
            }
            else -> {
                textState.value = text
                val words = StringUtils2.split(text, arrayOf(" "), 6)
                if (words.size >= 2) {
                    firstWordState.value = words[0] as String
                    remainderState.value = ListUtils.joinToString(ListUtils.drop(words, 1), " ", null, null, null, 62)
                } else {
                    // With a single piece, the whole text becomes the first word and
                    // remainderState keeps its previous value.
                    firstWordState.value = text
                }
                userState.value = text
            }
        }
    }

}
