/*
 * Runs a coroutine effect over two shared MutableState values, where mode decides which types
 * those values must hold and which one may be written. Mode 1 does nothing.
 */
package app.screens

import app.firebase.Achievement
import com.lanroria.promusica.models.Article
import kotlinx.coroutines.CoroutineScope
import androidx.compose.runtime.MutableState

// Several small state effects share this class; mode selects which one runs.
class ArticleStateLambda(
    val dataState: MutableState<Any?>,
    val selectionState: MutableState<Any?>,
    val mode: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Each cast is unchecked against the mode, so a state holding another type makes the effect
     * throw.
     */
    override suspend fun invoke(p1: CoroutineScope) {
        when(mode) {
            0-> {
                val tabs = NavigationTabs.tabs
                if ((dataState.value as List<*>).isNotEmpty()) {
                    selectionState.value = true
                }

            }
            1 -> {
            }
            2 -> {
                // Only the pair data true, selection false changes anything: it becomes false,
                // false, while true, true is left alone.
                if (dataState.value as Boolean && !(selectionState.value as Boolean)) {
                    dataState.value = false
                }
            }


            3 -> {
                // Replace the selected article with its current copy from the list.
                val match = (dataState.value as List<*>).firstOrNull {
                    (it as Article).id == (selectionState.value as Article).id
                } as Article?
                if (match != null) {
                    selectionState.value = match
                }
            }



            else -> {
                // An existing dataState value is never overwritten, and an empty list leaves it
                // null.
                if (dataState.value == null && (selectionState.value as List<*>).isNotEmpty()) {
                    dataState.value = rb.e_2.e0(selectionState.value as List<*>) as Achievement
                }

            }
        }
    }


}
