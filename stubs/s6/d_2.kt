// Library names: Media3's DefaultTimeBar under its R8 name s6.d_2, as the library branch of
// app/feed2/AnimationUpdateListener (the scrubber's scale animation, merged by R8 with the app's
// overlay fade) reads it: O is the private scrubberScale, a the private seekBounds. A plain holder:
// the served DefaultTimeBar keeps both private and animates them itself, so no object of the app
// is of this type and that branch stays unreached here.
package s6

import android.content.Context
import android.graphics.Rect
import android.view.View

open class d_2(context: Context) : View(context) {
    @JvmField var O: Float = 0f
    @JvmField val a: Rect = Rect()
}
