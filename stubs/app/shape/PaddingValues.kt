// Library names: foundation's RoundedCornerShape(percent: Int) under the invented holder
// app.shape.PaddingValues (b; the edit form's save button in app/ui2/ConcertEventContentLambda).
package app.shape

import androidx.compose.foundation.shape.RoundedCornerShape

object PaddingValues {
    @JvmStatic fun b(percent: Int): RoundedCornerShape = RoundedCornerShape(percent)
}
