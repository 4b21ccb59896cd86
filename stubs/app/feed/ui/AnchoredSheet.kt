// Library names: material3's anchored-draggable sheet state (o_2) and the sheet node that holds it
// (i1_2), as viewmodel/SuspendTaskLambda2's kinds 3 and 4 (animating the sheet to an anchor under the
// state's MutatorMutex) use them. Their members are internal to material3: plain holders of the
// fields read; the members that would do the library's work throw. Nothing in the tree creates
// those kinds.
package app.feed.ui

import androidx.compose.foundation.MutatorMutex
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class i1_2 {
    @JvmField var z: Boolean = false
    @JvmField var y_3: o_2 = o_2()
}

class o_2 {
    @JvmField var a: Anchor = Anchor()
    @JvmField var b: Float = 0f
    @JvmField var c: Float = 0f
    @JvmField var d: Offset = Offset()
    @JvmField var e: MutatorMutex = MutatorMutex()

    fun e(target: Int): Unit = throw UnsupportedOperationException("material3's internal sheet state")

    fun j(offset: Float): Any? = throw UnsupportedOperationException("material3's internal sheet state")

    /** The current anchor; f() its ordinal. */
    class Anchor(@JvmField var ordinal: Int = 0) {
        fun f(): Int = ordinal
    }

    class Offset {
        @JvmField val e: MutableState<Float> = mutableStateOf(0f)
    }

    companion object {
        @JvmStatic fun k(offset: Float): Int = throw UnsupportedOperationException("material3's internal sheet state")
    }
}
