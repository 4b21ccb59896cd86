// Library names: the coroutine scope that rememberCoroutineScope and viewModelScope hand out, named
// pc.f_2 (R8's kotlinx.coroutines.internal.ContextScope) and pc.AppState by the decompiled files; typed
// as its interface CoroutineScope, which every such scope is. Java lines naming them are pointed at
// kotlinx.coroutines.CoroutineScope.
package pc

typealias f_2 = kotlinx.coroutines.CoroutineScope
typealias AppState = kotlinx.coroutines.CoroutineScope
