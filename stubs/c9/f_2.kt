// Library names: an R8-merged class under the name c9.f_2: z is rememberSaveable in its decompiled
// form (inputs, saver, key, init, composer, changed, default; a null saver is the autoSaver), w and
// p material icon getters read off what they mark (the role icons "music_note" and "event" of
// UserRole.icon), y Icons.Filled.Person (the "Od sledovaných umělců" alert switch), x Icons.Filled.Search
// (beside a search field's placeholder), o Icons.Filled.Add ("Přidat", the edit form's programme), D setOf(element).
package c9

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Event
import androidx.compose.material.icons.filled.Person
import androidx.compose.material.icons.filled.MusicNote
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.graphics.vector.ImageVector
import libnames.value

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun z(inputs: Array<Any?>, saver: Saver<Any, out Any>?, key: String?, init: Function0<Any?>, composer: Composer, changed: Int, default: Int): Any =
        composer.value { rememberSaveable(*inputs, saver = (saver ?: autoSaver()) as Saver<Any, Any>, key = key, init = init as () -> Any) }

    @JvmStatic fun w(): ImageVector = Icons.Filled.MusicNote
    @JvmStatic fun p(): ImageVector = Icons.Filled.Event
    @JvmStatic fun y(): ImageVector = Icons.Filled.Person
    @JvmStatic fun x(): ImageVector = Icons.Filled.Search
    @JvmStatic fun o(): ImageVector = Icons.Filled.Add

    /** setOf(element) (a selection replaced by one value). */
    @JvmStatic fun D(element: Any?): Set<Any?> = setOf(element)
}
