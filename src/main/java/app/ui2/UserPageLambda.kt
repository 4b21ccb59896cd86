/*
 * Fills one page of the statistics pager. It reads the current statistics and shows a single lazy
 * column item, drawn by StatsCardsLambda with the page number as its kind. Page n therefore shows
 * piece n of the same snapshot.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.editorial.AppDimens
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import r0.compose

/**
 * A page of the statistics pager (UserListContent): page n shows the dashboard's piece n
 * (StatsCardsLambda: the totals, the new ones, the verified and upcoming, the roles, the concert
 * types) of [stats].
 */
class UserPageLambda : Function4<PagerScope, Int, Composer, Int, Unit> {
    @JvmField var scope: CoroutineScope? = null
    @JvmField var firestore: FirebaseFirestore? = null
    /**
     * Must be set before the page composes; the double-bang read throws if it is null.
     */
    @JvmField var stats: MutableState<UserStats>? = null
    @JvmField var filter: MutableState<UserFilter>? = null
    @JvmField var isLoading: MutableState<Boolean>? = null
    @JvmField var error: MutableState<String?>? = null
    @JvmField var sort: MutableState<UserSort>? = null
    @JvmField var dialogState: MutableState<UserDialogState>? = null
    @JvmField var confirmDelete: MutableState<User?>? = null

    override fun invoke(pagerScope: PagerScope, page: Int, composer: Composer, changed: Int) = composer.compose {
        // Reading the value inside composition subscribes the page, so new statistics redraw it.
        val state = stats!!.value
        LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(AppDimens.spacingMedium)) {
            // A fresh StatsCardsLambda is built with the page number as its kind, given the
            // snapshot, and invoked directly with the current composer and no changed bits.
            item { StatsCardsLambda(page).also { it.state = state }(this, currentComposer, 0) }
        }
    }
}
