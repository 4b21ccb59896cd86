/*
 * Draws one of two Compose bodies, chosen by mode, from inputs stored in the public fields. The
 * fields must be set before invoke runs. Invoke takes a Composer and a changed-flags Int, casts
 * the fields to the types its branch expects, and runs that branch's body on the given composer
 * through runComposable. Mode 0 lays out an icon, a bold heading and a caption in a column. Every
 * other mode passes the fields to PassportComposables.drawFilterChip.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.editorial.AppDimens
import app.passport.PassportComposables

class ContentLambda(@JvmField val mode: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var title: String? = null
    /**
     * In mode 0 this holds the icon colour's packed bits. In any other mode it is passed through
     * to drawFilterChip unchanged.
     */
    @JvmField var seed: Long = 0
    @JvmField var items: Any? = null
    @JvmField var subtitle: Any? = null

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (mode) {
            0 -> {
                val icon = items as ImageVector
                // toULong keeps the bit pattern, so a negative seed still maps to a colour instead
                // of failing.
                val tint = seed
                val heading = title
                val sub = subtitle as String
                val recv = p1 as Composer
                // Nothing to redraw when the caller reports unchanged inputs
                if (((p2 as Int) and 3) == 2 && recv.skipping) {
                    // This skips the whole group only when the flags mark the inputs as unchanged
                    // and the composer allows skipping.
                    recv.skipToGroupEnd()
                } else {
                    // Passing 0 as the changed flags makes the inner body treat every input as
                    // changed.
                    runComposable(recv, 0) {
                        val padding = AppDimens.contentPadding
                        Column(modifier = Modifier.padding(padding)) {
                            Icon(
                                imageVector = icon,
                                contentDescription = null,
                                modifier = Modifier.size(24.dp),
                                tint = Color(tint.toULong())
                            )
                            Spacer(Modifier.height(AppDimens.itemSpacing))
                            val txt = MaterialTheme.typography.headlineSmall
                            // The `!!` throws if title was never set before a mode 0 call.
                            Text(heading!!, color = AppColors.primaryText, fontWeight = FontWeight.Bold, style = txt)
                            val cap = MaterialTheme.typography.bodySmall
                            Text(sub, color = AppColors.secondaryText, maxLines = 2, style = cap)
                        }
                    }
                }
                Unit
            }
            else -> {
                val chipTitle = title
                // The nullable cast lets null through. Any other non-ArrayList value throws
                // ClassCastException.
                val chipItems = items as ArrayList<*>?
                val chipSelection = subtitle as Set<*>?
                val chipSeed = seed
                val recv = p1 as Composer
                // This branch only checks p2's type. It never skips, so it redraws the chip on
                // every call.
                p2 as Int
                runComposable(recv, 1) {
                    PassportComposables.drawFilterChip(
                        chipTitle,
                        chipItems,
                        chipSelection,
                        chipSeed
                    )
                }
                Unit
            }
        }
    }

    // Composable lambdas compile to (Composer, Int) -> Unit, so the body runs on the caller's composer
    @Suppress("UNCHECKED_CAST")
    private fun runComposable(composer: Composer, changed: Int, content: @Composable () -> Unit) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
