package app.actions

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import r0.compose

/**
 * Composable contents that the decompiled screens hand to buttons, by [kind]; written from their
 * callers. 8: the create form's save button label (app/ui2/SettingsScreenContent); 12: the edit
 * form's save button label (app/ui2/ConcertEventContentLambda); both read [state], the saving flag.
 */
class ContentBlocks(private val kind: Int) : (RowScope, Composer, Int) -> Unit {
    @JvmField var state: MutableState<*>? = null

    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = composer.compose {
        when (kind) {
            8 -> Text(if (state?.value == true) "Vytvářím…" else "Vytvořit koncert")
            12 -> Text(if (state?.value == true) "Ukládám…" else "Uložit změny")
        }
    }
}
