package app.feed2

import androidx.compose.runtime.Composer
import com.lanroria.promusica.models.ReactionType
import r0.compose

/** Decompiled form of [ReactionChip] (app/feed2/LazyItemContent kind 0). */
fun ReactionChip(label: String?, reactionType: ReactionType?, count: Int, selected: Boolean, onClick: () -> Unit, composer: Composer, changed: Int) =
    composer.compose { ReactionChip(label, reactionType, count, selected, onClick) }
