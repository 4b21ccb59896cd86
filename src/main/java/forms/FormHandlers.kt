package forms

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.lanroria.promusica.models.ProgramItem
import java.util.UUID

/**
 * The confirm of the event form's two-field dialog (ComponentRedirected's submit button, kind 3):
 * the piece of [fourthState] (composer) and [firstState] (title) joins the program in
 * [secondState], the fields empty and the dialog's flag [thirdState] drops.
 */
class FormHandlers(@JvmField val kind: Int) : () -> Unit {
    @JvmField var firstState: State<Any?>? = null
    @JvmField var secondState: MutableState<Any?>? = null
    @JvmField var thirdState: MutableState<Any?>? = null
    @JvmField var fourthState: State<Any?>? = null

    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        val program = secondState!!.value as List<ProgramItem>
        secondState!!.value = program + ProgramItem(UUID.randomUUID().toString(), fourthState!!.value as String, null,
            firstState!!.value as String, null, null, null, program.size)
        (fourthState as MutableState<Any?>).value = ""
        (firstState as MutableState<Any?>).value = ""
        thirdState!!.value = false
    }
}
