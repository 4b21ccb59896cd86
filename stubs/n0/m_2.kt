// Library names: material3's anchored-drag animation block (internal) as viewmodel/SuspendTaskLambda2's
// kinds 3 and 4 use it: a plain holder of its arguments. Nothing in the tree creates those kinds.
package n0

import kotlin.coroutines.Continuation

class m_2(@JvmField val state: app.feed.ui.o_2, @JvmField val target: Any?, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?, @JvmField val kind: Int)
