@file:JvmName("ComposeScreensKt")
@file:JvmMultifileClass

package app.ui2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors

// The fixed rows of the feed's list (FeedContentLambda); one facade class with ComposeScreens.kt.

/** The feed's heading row. */
val editorialHeader: @Composable LazyItemScope.() -> Unit = {
    Text("Komunita", fontSize = 26.sp, fontWeight = FontWeight.ExtraBold, color = AppColors.textPrimary, modifier = Modifier.padding(16.dp))
}

/** The row under the posts while more are loading. */
val loadingFooter: @Composable LazyItemScope.() -> Unit = {
    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) { CircularProgressIndicator(color = AppColors.accent) }
}

/** The row of a tab without posts. */
val emptyPlaceholder: @Composable LazyItemScope.() -> Unit = {
    Text("Zatím tu nejsou žádné příspěvky.", color = AppColors.textSecondary, modifier = Modifier.fillMaxWidth().padding(32.dp))
}
