package app.feed2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import app.editorial.StoryFontStyleMapper
import com.lanroria.promusica.models.StoryFontStyle
import com.lanroria.promusica.models.StoryTextColor
import java.util.Locale
import r0.compose

/**
 * One option of the story editor's pickers (EventActionLambda kinds 7 and 8): [kind] 3 a font of
 * [entries] (its preview letters in the font, its name), 2 a text colour (a round swatch); the one
 * equal to [selected] is ringed in the accent, a tap hands the option to [onSelect]. These are the
 * first commit's app/feed2/LazyItemContent kinds 3 and 2, whose file is not built yet.
 */
@Suppress("UNCHECKED_CAST")
class StyleOptionContent(
    private val entries: List<*>,
    private val selected: Any?,
    private val onSelect: Function1<*, *>,
    private val kind: Int
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val option = entries[index]
        val isSelected = option == selected
        val onClick = { (onSelect as Function1<Any?, Any?>).invoke(option); Unit }
        val ring = if (isSelected) AppColors.accent else Color.White.copy(alpha = 0.3f)
        composer.compose {
            if (kind == 3) {
                val style = option as StoryFontStyle
                Column(
                    Modifier.size(56.dp).border(2.dp, ring, RoundedCornerShape(12.dp)).clickable(onClick = onClick),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Text(
                        style.previewLetter, color = if (isSelected) AppColors.accent else Color.White, fontSize = 20.sp,
                        fontFamily = StoryFontStyleMapper.fontFamily(style), fontWeight = StoryFontStyleMapper.fontWeight(style)
                    )
                    Text(style.displayName.uppercase(Locale.ROOT), color = Color.White.copy(alpha = 0.6f), fontSize = 8.sp, fontWeight = FontWeight.ExtraBold)
                }
            } else {
                val color = option as StoryTextColor
                Box(Modifier.size(36.dp).border(2.dp, ring, CircleShape).clickable(onClick = onClick), contentAlignment = Alignment.Center) {
                    Box(Modifier.size(26.dp).background(color.color, CircleShape))
                }
            }
        }
    }
}
