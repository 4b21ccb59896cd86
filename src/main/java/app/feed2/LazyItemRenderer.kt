/*
 * Draws one lazy list row in one of three layouts, chosen by the fixed kind. The item at the index
 * is cast to the type that kind expects. Kind 0 hands a ReactionUser to ReactorItem, and kind 1
 * hands a CoCreatorRequest to showCoCreatorRequest. Any other kind lays out a user row in place: a
 * circular avatar, the name, an optional one-line bio and an indented divider. invoke is the entry
 * the lazy list calls and forwards to Content through the composer. The list passed in must match
 * the kind.
 */
package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import r0.compose
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.ui.compose.AsyncImage
import com.lanroria.promusica.models.CoCreatorRequest
import com.lanroria.promusica.models.User
import cocreator.showCoCreatorRequest
import app.editorial.AppColors

/**
 * The three item composables used by lazy lists:
 * - kind 0: reactor item for a ReactionUser entry
 * - kind 1: co-creator item for a CoCreatorRequest
 * - else:   user item with avatar, name, bio, and a divider below
 *
 * @param items backing list for the matching lazy list.
 * @param kind item composable variant (0 = reactor, 1 = co-creator, else = user).
 */
internal class LazyItemRenderer(
    private val items: List<*>,
    private val kind: Int, // consumed in invoke() to pick the item-composable branch
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    /**
     * Runs Content for this index with the list's composer, so each item is composed in the list's
     * own composition.
     */
    override fun invoke(it: LazyItemScope, index: Int, composer: Composer, changed: Int) = composer.compose { Content(it, index) }

    @Suppress("UNCHECKED_CAST")
    @Composable
    fun Content(it: LazyItemScope, index: Int) {
        // kind is fixed per instance, so every index of one list takes the same branch.
        when (kind) {
            // The cast is unchecked at compile time. A list element of another type throws
            // ClassCastException when the row is composed.
            0 -> ReactorItem(items[index] as ReactionUser)

            1 -> showCoCreatorRequest(items[index] as CoCreatorRequest)

            else -> {
                // This branch handles every kind other than 0 and 1, for example 2 or -1.
                val user = items[index] as User
                Row(
                    modifier = Modifier.fillMaxWidth().padding(horizontal = 20.dp, vertical = 10.dp),
                    horizontalArrangement = Arrangement.spacedBy(12.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // A 44dp circle with a faint accent tint sits behind the photo and also serves
                    // as the placeholder background.
                    Box(
                        modifier = Modifier.size(44.dp).clip(CircleShape).background(AppColors.accent.copy(alpha = 0.15f)),
                        contentAlignment = Alignment.Center,
                    ) {
                        // A null URL and an empty URL both fall back to the initial letter.
                        if (!user.profileImageURL.isNullOrEmpty()) {
                            AsyncImage(
                                model = user.profileImageURL,
                                contentDescription = user.displayName,
                                modifier = Modifier.fillMaxSize(),
                                contentScale = ContentScale.Crop,
                            )
                        } else {
                            // Shows the first character in upper case, so "mia" gives "M". An
                            // empty display name gives "?".
                            Text(
                                text = user.displayName.firstOrNull()?.uppercase() ?: "?",
                                color = AppColors.accent,
                                fontSize = 16.sp,
                                fontWeight = FontWeight.Bold,
                            )
                        }
                    }
                    // weight(1f) gives the text column the width left after the avatar and the
                    // 12dp gap, so a long bio ellipsizes inside the row.
                    Column(modifier = Modifier.weight(1f)) {
                        Text(
                            text = user.displayName,
                            color = AppColors.textPrimary,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                        // Copying bio to a local lets the null check smart-cast it to a non-null
                        // String for Text.
                        val bio = user.bio
                        if (!bio.isNullOrEmpty()) {
                            // Capped at one line with an ellipsis, so a long bio keeps the row to
                            // the name plus a single bio line.
                            Text(
                                text = bio,
                                color = AppColors.textSecondary,
                                fontSize = 13.sp,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1,
                            )
                        }
                    }
                }
                // The 76dp start inset is 20dp row padding plus the 44dp avatar plus the 12dp gap,
                // so the divider starts under the text column.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 76.dp),
                    color = AppColors.divider,
                )
            }
        }
    }
}
