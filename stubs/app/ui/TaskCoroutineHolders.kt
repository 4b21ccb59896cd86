// Library names: the library kinds of app/ui/TaskCoroutine. Kind 4 is NavHost's effect that,
// once its transition has settled, marks the removed back-stack entries' transitions complete
// (TransitionHolder: the Transition's current and target state; ItemController: the navigator,
// whose NavigatorState is protected in the library, so it is held here as a field; finish is
// NavigatorState.markTransitionComplete). Kind 0 launches two effects of a text field's gesture
// handling on its PointerInputScope (app.pointer.CoroutineScopeHolder) whose library classes were
// not identified (SessionHolder, EditorController, HolderCollectEffect, ParcelEffect): plain
// holders of the values written, as WidgetKit's unidentified helpers are.
package app.ui

import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavigatorState

class TransitionHolder(@JvmField val current: Any?, @JvmField val targetState: State<Any?>) {
    /**
     * Returns the value fixed at construction, unlike the library Transition, whose currentState
     * changes as it runs.
     */
    fun currentState(): Any? = current
}

class ItemController(@JvmField val navigatorState: NavigatorState) {
    fun state(): NavigatorState = navigatorState
}

fun NavigatorState.finish(entry: NavBackStackEntry) = markTransitionComplete(entry)

class SessionHolder
class EditorController

class HolderCollectEffect(@JvmField val holder: PointerInputScope, @JvmField val session: SessionHolder, @JvmField val completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}

class ParcelEffect(@JvmField val holder: PointerInputScope, @JvmField val controller: EditorController, @JvmField val completion: Any?, @JvmField val kind: Int) :
    Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, continuation: Any?): Any? = Unit
}
