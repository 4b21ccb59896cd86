/*
 * Renders one lazy-list row as two stacked texts, primary colour over secondary, read from fields
 * the caller sets before the row composes; the item scope and changed flags go unused.
 */
package app.eventdetail

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import app.editorial.AppColors
import r0.compose

/** The text item of RouteBuilderLambda kind 1's list: [title] with [subtitle] under it. */
class DetailTextItem(@JvmField val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    @JvmField var title: String? = null
    @JvmField var subtitle: String? = null

    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = composer.compose {
        Column {
            // A null title or subtitle shows as empty text.
            Text(title.orEmpty(), color = AppColors.textPrimary)
            Text(subtitle.orEmpty(), color = AppColors.textSecondary)
        }
    }
}
