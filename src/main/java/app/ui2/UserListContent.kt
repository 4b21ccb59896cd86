/*
 * Lays out the user admin content: a header wired to a Firestore load action, a scrollable row of
 * tab chips, and either a loading spinner or a horizontal pager of user pages. The chips and the
 * pager share one PagerState, so the chip highlight follows the current page. The screen's shared
 * states are passed into the load action and the page content object, which read and write them
 * outside this function. isLoading decides whether the spinner or the pager is shown.
 */
package app.ui2

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.firebase.firestore.FirebaseFirestore
import com.lanroria.promusica.models.User
import kotlinx.coroutines.CoroutineScope
import app.editorial.AppColors
import app.editorial.AppDimens

@Composable
fun UserListContent(
    paddingValues: PaddingValues,
    scope: CoroutineScope,
    firestore: FirebaseFirestore,
    isLoading: MutableState<Boolean>,
    error: MutableState<String?>,
    stats: MutableState<UserStats>,
    filter: MutableState<UserFilter>,
    sort: MutableState<UserSort>,
    dialogState: MutableState<UserDialogState>,
    confirmDelete: MutableState<User?>,
    pagerState: PagerState,
    tabs: List<String>,
    onRetry: () -> Unit
) {
    Column(modifier = Modifier.fillMaxSize().padding(paddingValues)) {
        // This is keyed on scope and firestore only, so the action is built once per pair and
        // keeps the state objects it first captured, even if different ones are passed later.
        val loadUsers = remember(scope, firestore) {
            FirestoreLoadAction(0).apply {
                this.scope = scope
                this.firestore = firestore
                this.loadingState = isLoading
                this.errorState = error
                this.dataState = stats
                this.pageState = filter
                this.filterState = sort
                this.sortState = dialogState
                this.selectionState = confirmDelete
            }
        }
        ContentCenterHeader(
            loadUsers = loadUsers,
            onRetry = onRetry
        )
        // The row scrolls horizontally, so any number of tabs fits in one row.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .horizontalScroll(rememberScrollState())
                .padding(horizontal = AppDimens.spacingMedium, vertical = AppDimens.spacingSmall),
            horizontalArrangement = Arrangement.spacedBy(AppDimens.spacingSmall)
        ) {
            tabs.forEachIndexed { index, title ->
                val selectTab = remember(scope, pagerState, index) {
                    DeferredListClickAction(0).apply {
                        this.source = scope
                        this.target = pagerState
                        this.index = index
                    }
                }
                tabChip(
                    label = title,
                    onClick = selectTab,
                    isSelected = pagerState.currentPage == index
                )
            }
        }
        // While loading, the pager is not composed at all, so any state remembered inside its
        // pages is discarded and rebuilt when loading ends.
        if (isLoading.value) {
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                Column(
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    CircularProgressIndicator(color = AppColors.primary)
                    Spacer(modifier = Modifier.height(AppDimens.spacingMedium))
                    Text(
                        text = "Načítám statistiky...",
                        color = AppColors.textSecondary,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        } else {
            HorizontalPager(
                state = pagerState,
                modifier = Modifier.fillMaxSize(),
                pageContent = UserPageLambda().apply {
                    this.scope = scope
                    this.firestore = firestore
                    this.stats = stats
                    this.filter = filter
                    this.isLoading = isLoading
                    this.error = error
                    this.sort = sort
                    this.dialogState = dialogState
                    this.confirmDelete = confirmDelete
                } as @Composable PagerScope.(Int) -> Unit
            )
        }
    }
}
