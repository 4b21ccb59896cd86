package app.feed2

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import app.editorial.AppColors
import app.editorial.AppDimens
import r0.compose

/** Shared values of the feed's comment and post pieces that the decompiled lambdas read by this name. */
object FeedComponents {
    /** Colour of titles and entered text; the comment field's hint uses it faded. */
    @JvmStatic val TitleColor: Color get() = AppColors.textPrimary

    /** Decompiled form (changed, composer): the note of a feed without posts. */
    @JvmStatic
    fun content(changed: Int, composer: Composer) = composer.compose {
        Text("Zatím žádné příspěvky.", Modifier.fillMaxWidth().padding(AppDimens.sectionSpacing), color = AppColors.textSecondary, textAlign = TextAlign.Center)
    }
}
