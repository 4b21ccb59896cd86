package labels

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import r0.compose

/**
 * The text slot of a menu entry: [label] as plain text. The kind numbers tell the call sites apart
 * (13 the memories screen's month menu, 24 the stamp timeline's) and draw the same.
 */
class LabelContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    @JvmField var label: String = ""

    override fun invoke(composer: Composer, changed: Int) = composer.compose { Text(label) }
}
