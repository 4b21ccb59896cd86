package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Tab
import androidx.compose.material3.TabRow
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.ui.article.ArticleComposables

/*
 * Pieces that app/screens/ContentLambda2 names in package app.ui: the photo filters (the first
 * commit's ColorFilter), the notification centre's top bar and empty state (the notification
 * centre, ArticleEntry.NotificationsScreen, draws with them), the magazine's header and empty
 * state, tabs with counts, a social link field and the moderation buttons' labels.
 */

typealias PhotoFilter = app.ui2.ColorFilter

/**
 * Filter colours follow the theme's accent and primary text, so they change with AppColors.
 */
val FilterAccent: Color get() = AppColors.accent
val FilterText: Color get() = AppColors.textPrimary

/** The notification centre's top bar: back, the title and "Vše přečteno" while some are unread. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun NotificationsTopBar(unreadCount: Int, onBack: () -> Unit, onMarkAllRead: () -> Unit) {
    TopAppBar(
        title = { Text("Upozornění", fontWeight = FontWeight.ExtraBold) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět") }
        },
        actions = {
            if (unreadCount > 0) {
                // Shown only while unreadCount is above zero; zero or a negative count hides it.
                TextButton(onClick = onMarkAllRead) { Text("Vše přečteno", color = AppColors.accent) }
            }
        }
    )
}

/**
 * Plain text only, with no layout of its own, so the caller decides placement.
 */
@Composable
fun EmptyNotificationsState() = Text("Zatím žádná upozornění.", color = AppColors.textSecondary)

/** The magazine's header (the archive's). */
@Composable
fun ArticlesHeader() = ArticleComposables.showArchiveHeader(0, currentComposer)

/**
 * The same layout is used whatever icon is passed in.
 */
@Composable
fun ArticlesEmptyState(icon: ImageVector) {
    Column(Modifier.fillMaxWidth().padding(32.dp), horizontalAlignment = Alignment.CenterHorizontally, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // The icon is decorative; the text below carries the meaning for accessibility.
        Icon(icon, contentDescription = null, tint = AppColors.textMuted)
        Text("Zatím tu nejsou žádné články.", color = AppColors.textSecondary)
    }
}

/** Tabs whose labels carry their count while it is above zero. */
@Composable
fun SegmentedTabs(tabs: List<String>, selectedIndex: Int, badgeCounts: List<Int>, onTabSelected: (Int) -> Unit) {
    TabRow(selectedTabIndex = selectedIndex, containerColor = AppColors.background) {
        tabs.forEachIndexed { index, tab ->
            val count = badgeCounts.getOrElse(index) { 0 }
            Tab(selected = index == selectedIndex, onClick = { onTabSelected(index) }, text = { Text(if (count > 0) "$tab ($count)" else tab) })
        }
    }
}

@Composable
fun SocialLinkField(value: String, onValueChange: (String) -> Unit, label: String, icon: ImageVector, iconTint: Color) {
    // singleLine keeps Enter from inserting a line break into the link.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        leadingIcon = { Icon(icon, contentDescription = null, tint = iconTint) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}

// The labels of a pending post's moderation buttons: approve, hold, delete.
val ApproveActionContent: @Composable () -> Unit = { ModerationLabel("Schválit", Color(0xFF4CAF50)) }
/**
 * The label colours are fixed ARGB values, so unlike the rest of the file they do not follow
 * AppColors.
 */
val HoldActionContent: @Composable () -> Unit = { ModerationLabel("Pozdržet", Color(0xFFFF9800)) }
val DeleteActionContent: @Composable () -> Unit = { ModerationLabel("Smazat", Color(0xFFF44336)) }

/**
 * Shared by the three labels so they keep one weight and padding.
 */
@Composable
private fun ModerationLabel(text: String, color: Color) =
    Text(text, color = color, fontWeight = FontWeight.SemiBold, modifier = Modifier.padding(horizontal = 12.dp, vertical = 6.dp))
