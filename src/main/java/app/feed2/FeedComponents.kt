package app.feed2

import androidx.compose.ui.graphics.Color
import app.editorial.AppColors

/** Shared values of the feed's comment and post pieces that the decompiled lambdas read by this name. */
object FeedComponents {
    /** Colour of titles and entered text; the comment field's hint uses it faded. */
    @JvmStatic val TitleColor: Color get() = AppColors.textPrimary
}
