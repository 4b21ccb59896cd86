/*
 * Shows who reacted to a feed post. ReactionSummary keeps the state, loads the reacting users
 * through the repository, and groups the post's reaction map by type. It passes all of this down
 * to ReactionSheet, which draws a header, a row of filter chips and then a spinner, an empty
 * message or a list of ReactorItem cards. Tapping a chip calls back up to ReactionSummary, which
 * stores the chosen type and filters the loaded users in memory without fetching them again. The
 * top-level colours are shared by all of these composables.
 */
package app.feed2

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.lanroria.promusica.models.FeedPost
import com.lanroria.promusica.models.ReactionType
import viewmodel.FeedRepository
import java.util.Locale
import theme.HeadingFontFamily

/**
 * Warm off-white fill behind the whole sheet.
 */
val SheetBackground = Color(0xFFFAF7F2)
/**
 * Accent for the label border, the spinner, the initial avatar and the highlighted title word.
 */
val AccentColor = Color(0xFFFF7326)
/**
 * Serves as the main dark text colour and also as the fill of a selected chip.
 */
val ChipColor = Color(0xFF1A1410)
/**
 * Black at 6% alpha, a faint edge drawn only on unselected chips and on reactor cards.
 */
val OutlineColor = Color.Black.copy(alpha = 0.06f)

/**
 * Colours invert with selection: dark fill with white content when selected, and white fill with
 * dark content and an outline otherwise. Label and reaction type are each optional, so a chip can
 * show only a count, as the "all" chip in ReactionSheet does.
 */
@Composable
fun ReactionChip(label: String?, reactionType: ReactionType?, count: Int, selected: Boolean, onClick: () -> Unit) {
    val background = if (selected) ChipColor else Color.White
    val textColor = if (selected) Color.White else ChipColor
    Row(
        modifier = Modifier
            .clip(d0.f_2.a())
            .background(background)
            .then(if (selected) Modifier else Modifier.border(BorderStroke(1.dp, OutlineColor), d0.f_2.a()))
            .clickable { onClick() }
            .padding(horizontal = 14.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The emoji turns white on a selected chip so it stays visible on the dark fill, and
        // otherwise keeps its type's own colour.
        if (reactionType != null) ReactionEmoji(reactionType, size = 16.dp, tint = if (selected) Color.White else reactionType.iconColor, strokeWidth = 1.8f)
        if (label != null) Text(text = label, color = textColor, fontSize = 12.sp, fontWeight = p2.s_2.p, letterSpacing = 0.4.sp)
        // The count is always shown, including zero.
        Text(text = count.toString(), color = textColor, fontSize = 12.sp, fontWeight = p2.s_2.q)
    }
}

/**
 * One card per reacting user, with the avatar, name and role, and the reaction they gave in a
 * badge on the right.
 */
@Composable
fun ReactorItem(reactor: ReactionUser) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(Color.White)
            .border(BorderStroke(1.dp, OutlineColor), RoundedCornerShape(14.dp))
            .padding(14.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // With an image URL the picture is clipped to a 44dp circle, and without one a tinted
        // circle with the name's initial is drawn instead.
        if (reactor.imageUrl != null) {
            g7.s_2.a(reactor.imageUrl, null, Modifier.size(44.dp).clip(CircleShape), null, z1.j_2.b)
        } else {
            Box(
                modifier = Modifier.size(44.dp).clip(CircleShape).background(AccentColor.copy(alpha = 0.14f)),
                contentAlignment = Alignment.Center
            ) {
                // For an empty userName, take(1) gives an empty string, so the circle stays blank
                // instead of failing. Locale.ROOT keeps the uppercasing the same on every device
                // locale.
                val initial = reactor.userName.take(1).uppercase(Locale.ROOT)
                Text(text = initial, color = AccentColor, fontSize = 18.sp, fontWeight = p2.s_2.r, fontFamily = HeadingFontFamily)
            }
        }
        Column(modifier = Modifier.weight(1f)) {
            Text(text = reactor.userName, color = ChipColor, fontSize = 15.sp, fontWeight = p2.s_2.r, fontFamily = HeadingFontFamily, lineHeight = 18.sp)
            Spacer(modifier = Modifier.height(2.dp))
            Text(text = reactor.role.displayName.uppercase(Locale.ROOT), color = ChipColor.copy(alpha = 0.45f), fontSize = 10.sp, fontWeight = p2.s_2.q, letterSpacing = 1.2.sp)
        }
        // The badge uses the reaction colour at 12% alpha so the full-colour emoji stands out on
        // it.
        Box(
            modifier = Modifier.size(36.dp).clip(CircleShape).background(reactor.reactionType.iconColor.copy(alpha = 0.12f)),
            contentAlignment = Alignment.Center
        ) {
            ReactionEmoji(reactor.reactionType, size = 22.dp, tint = reactor.reactionType.iconColor, strokeWidth = 1.8f)
        }
    }
}

/**
 * Holds no state of its own; data and the current filter arrive as parameters, and filter changes
 * and closing are reported through callbacks. count is the post's total and feeds both the header
 * and the "all" chip, while reactors is expected to be already filtered.
 */
@Composable
fun ReactionSheet(label: String, count: Int, uniqueReactors: List<Pair<ReactionType, List<String>>>, reactors: List<ReactionUser>, isLoading: Boolean, activeFilter: ReactionType?, onSelectFilter: (ReactionType?) -> Unit, onDismiss: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxWidth().background(SheetBackground).padding(bottom = 24.dp)
    ) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp).padding(top = 20.dp, bottom = 4.dp)
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Box(
                    modifier = Modifier
                        .border(1.dp, AccentColor.copy(alpha = 0.4f), d0.f_2.a())
                        .padding(horizontal = 10.dp, vertical = 4.dp)
                ) {
                    Text(text = label, color = AccentColor, fontSize = 10.sp, fontWeight = p2.s_2.q, letterSpacing = 2.sp)
                }
                Spacer(modifier = Modifier.height(12.dp))
                // Both title words are built into one annotated string, so they share size and
                // line height and differ only in colour and weight.
                val text = buildAnnotatedString {
                    withStyle(SpanStyle(color = ChipColor, fontWeight = p2.s_2.s)) {
                        append("Kdo ")
                    }
                    withStyle(SpanStyle(color = AccentColor, fontWeight = p2.s_2.r)) {
                        append("reagoval")
                    }
                }
                Text(text = text, fontSize = 28.sp, fontFamily = HeadingFontFamily, lineHeight = 32.sp)
                // With zero nothing is shown. For example, 3 gives "3 reakce", while 5 and 21 both
                // give "... reakcí".
                if (count > 0) {
                    Spacer(modifier = Modifier.height(4.dp))
                    // Czech plural: 1–4 take "reakce", everything else "reakcí"
                    val str4 = count.toString() + " " + (if (count != 1 && (2 > count || count >= 5)) "reakcí" else "reakce")
                    Text(text = str4, color = ChipColor.copy(alpha = 0.55f), fontSize = 12.sp, letterSpacing = 0.3.sp)
                }
            }
            // A 36dp round tap target that only calls onDismiss.
            Box(
                modifier = Modifier
                    .size(36.dp)
                    .clip(CircleShape)
                    .background(Color.Black.copy(alpha = 0.05f))
                    .clickable { onDismiss() },
                contentAlignment = Alignment.Center
            ) {
                Icon(a9.a_2.n(), "Zavřít", Modifier.size(18.dp), tint = ChipColor)
            }
        }
        Spacer(modifier = Modifier.height(16.dp))
        // The whole chip row and its spacing are left out when no reaction could be grouped.
        if (uniqueReactors.isNotEmpty()) {
            LazyRow(
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 20.dp),
                horizontalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // The "all" chip shows the total and is selected while no filter is active, and
                // tapping it passes null to clear the filter.
                item {
                    ReactionChip(null, null, count, activeFilter == null) { onSelectFilter(null) }
                }
                // Chips follow the order of uniqueReactors, each showing its group size and
                // selected when its type equals activeFilter.
                items(uniqueReactors) { (type, users) ->
                    ReactionChip(null, type, users.size, activeFilter == type) { onSelectFilter(type) }
                }
            }
            Spacer(modifier = Modifier.height(14.dp))
        }
        // Loading is checked first, so an empty list during a fetch shows the spinner, not the
        // empty message. The empty message also appears when the active filter leaves no users.
        if (isLoading) {
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(min = 200.dp),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(modifier = Modifier.size(28.dp), color = AccentColor, strokeWidth = 2.dp)
            }
        } else if (reactors.isEmpty()) {
            Box(
                modifier = Modifier.fillMaxWidth().heightIn(min = 160.dp).padding(horizontal = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(text = "Zatím žádné reakce", color = ChipColor.copy(alpha = 0.5f), fontSize = 14.sp)
            }
        } else {
            // A cap of 560dp makes a long list scroll inside the sheet instead of growing the
            // sheet.
            LazyColumn(
                modifier = Modifier.fillMaxWidth().heightIn(max = 560.dp),
                contentPadding = PaddingValues(20.dp, 4.dp, 20.dp, 4.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp)
            ) {
                items(reactors) { reactor ->
                    ReactorItem(reactor)
                }
            }
        }
    }
}

/**
 * Owns the sheet's state, and its onClick is used as the sheet's dismiss callback.
 */
@Composable
fun ReactionSummary(post: FeedPost, repository: FeedRepository, onClick: () -> Unit, label: String = "PŘÍSPĚVKY") {
    var reactors by remember { mutableStateOf<List<ReactionUser>>(emptyList()) }
    var isLoading by remember { mutableStateOf(true) }
    var activeReaction by remember { mutableStateOf<ReactionType?>(null) }
    // user ids grouped by their reaction type; unknown reaction types are skipped
    val groupedReactions = remember(post.reactions) {
        // For example, users u1→A, u2→B, u3→A give [(A,[u1,u3]), (B,[u2])], with the largest group
        // first. Groups of equal size keep their first-seen order because the sort is stable. The
        // result is rebuilt only when post.reactions changes.
        post.reactions.entries
            .groupBy { ReactionType.fromString(it.value) }
            .mapNotNull { (type, entries) -> if (type != null) Pair(type, entries.map { it.key }) else null }
            .sortedByDescending { it.second.size }
    }
    // Filtering runs over the already fetched list, so changing the chip never triggers a new
    // request.
    val filteredReactors = remember(reactors, activeReaction) {
        if (activeReaction == null) reactors else reactors.filter { it.reactionType == activeReaction }
    }
    // Keyed on post.reactions, so a changed map restarts the fetch, cancelling any fetch still
    // running. Setting isLoading back to true brings the spinner back during each refetch.
    LaunchedEffect(post.reactions) {
        isLoading = true
        reactors = repository.fetchReactionUsers(post)
        isLoading = false
    }
    // The header and "all" chip count comes from post.reactionCount, and selecting a chip simply
    // stores its type, null meaning "all".
    ReactionSheet(label, post.reactionCount, groupedReactions, filteredReactors, isLoading, activeReaction, { activeReaction = it }, onClick)
}
