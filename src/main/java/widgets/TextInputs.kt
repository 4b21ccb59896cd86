/*
 * Provides a full-width, padded, centred Compose text field that draws its text and cursor in one
 * ARGB colour at a given sp size. `TextInputs` is a static bridge that passes untyped arguments
 * through `composer.compose` to that field. A null text is shown as empty, and a null callback
 * makes edits do nothing.
 */
package widgets

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import r0.compose

/**
 * The story editor's text input (TextFieldIconContent kind 2): the text as it will stand on the
 * story, in [textColor] (ARGB) at [fontSize] sp, centred.
 */
@Composable
fun StoryTextInput(text: String, onChange: (String) -> Unit, textColor: Int, fontSize: Int) =
    BasicTextField(
        text, onChange, Modifier.fillMaxWidth().padding(16.dp),
        textStyle = TextStyle(color = Color(textColor), fontSize = fontSize.sp, textAlign = TextAlign.Center),
        cursorBrush = SolidColor(Color(textColor)),
    )

/**
 * Entry point for callers that hold only raw `Function1` and `Composer` values, not typed Kotlin
 * lambdas.
 */
object TextInputs {
    // Function types are erased at runtime, so the cast of `onChange` to a String callback cannot
    // be checked. The safe call then skips invocation when the callback is null.
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun textInput(text: String?, onChange: Function1<*, *>?, textColor: Int, fontSize: Int, composer: Composer, changed: Int) =
        composer.compose { StoryTextInput(text.orEmpty(), { (onChange as ((String) -> Unit)?)?.invoke(it) }, textColor, fontSize) }
}
