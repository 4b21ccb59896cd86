/*
 * Draws one switch row of the notification preferences. The kind picks an icon, a title and a
 * subtitle. ComposeCommon.toggleRow shows them with the Boolean held in state, and each toggle is
 * written straight back into that same state.
 */
package app.actions

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AlternateEmail
import androidx.compose.material.icons.filled.Bedtime
import androidx.compose.material.icons.filled.ChatBubble
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.NotificationsActive
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material.icons.filled.Star
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.ui2.ComposeCommon
import r0.compose

/**
 * One switch of the notification preferences (SettingsScreenContent2's sections), on [state]: kind 18
 * reactions, 19 new followers, 20 quiet hours, 21 the watchdog, 22 rating reminders, 23 mentions, 24
 * comments on concerts.
 */
class StateContent(private val kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * Must be set before the first composition. The content asserts it with !! and reads its value
     * as a Boolean, so a null field or a non-Boolean value throws.
     */
    @JvmField var state: MutableState<Any?>? = null

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose {
        val state = state!!
        // Any kind outside 18 to 23 falls through to the comments row, so kind 24 and any other
        // kind draw the same row.
        val (icon, title, subtitle) = when (kind) {
            18 -> Triple(Icons.Filled.Favorite, "Reakce", "Když někdo zareaguje na váš příspěvek")
            19 -> Triple(Icons.Filled.PersonAdd, "Noví sledující", "Když vás někdo začne sledovat")
            20 -> Triple(Icons.Filled.Bedtime, "Tichý režim", "V noci bez upozornění")
            21 -> Triple(Icons.Filled.NotificationsActive, "Hlídač koncertů", "Koncerty podle vašich oblíbených")
            22 -> Triple(Icons.Filled.Star, "Připomínka hodnocení", "Po koncertu, který jste navštívili")
            23 -> Triple(Icons.Filled.AlternateEmail, "Zmínky", "Když vás někdo označí")
            else -> Triple(Icons.Filled.ChatBubble, "Komentáře", "Ke koncertům, které sledujete")
        }
        // The change callback writes the new value into state itself. That recomposes this row
        // with the new value, and nothing else is told here.
        ComposeCommon.toggleRow(icon, title, subtitle, state.value as Boolean, { state.value = it })
    }
}
