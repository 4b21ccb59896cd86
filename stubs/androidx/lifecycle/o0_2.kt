// Library names: androidx.lifecycle's ViewModelKt under the R8 name o0_2: h(viewModel) is
// viewModelScope.
package androidx.lifecycle

import kotlinx.coroutines.CoroutineScope

object o0_2 {
    @JvmStatic fun h(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
