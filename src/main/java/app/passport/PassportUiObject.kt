package app.passport

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.TypographyDefaults
import com.lanroria.promusica.models.PassportStamp
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import libnames.toColor
import r0.compose

/**
 * The passport book of PassportUi.kt under the class name its callers use: static members for the
 * decompiled Java callers (a packed colour and Dp, or the changed flags before the label, go
 * through the bridges) and the source-form members for the Kotlin ones.
 */
object PassportUi {
    /** The stamp colours, in the order the stamps take them. */
    @JvmField val stampColors: List<Color> = app.passport.stampColors

    /** The stamp colours under the name the stamp lists use. */
    @JvmField val ticketColors: List<Color> = app.passport.stampColors

    /** The tilts of the stamps, in degrees, in the order the stamps take them. */
    @JvmField val ticketRotations: List<Float> = stampRotations

    /** A heading in the passport's serif type. */
    @JvmStatic @Composable
    fun PassportTitle(text: String) {
        // The colour and the font family come from shared values, so this heading follows any
        // change to accentColor or TypographyDefaults.
        Text(text, color = accentColor, fontSize = 22.sp, fontWeight = FontWeight.Black, fontFamily = TypographyDefaults.playfairFamily)
    }

    /** Decompiled form (value, changed, label, composer): one figure of the card's statistics row. */
    @JvmStatic
    fun drawLabeledEntry(value: Int, changed: Int, label: String, composer: Composer) =
        composer.compose { Row { drawLabeledEntry(value, label) } }

    /**
     * All arguments go through in the same order. The four counts are all Int, so a swap would
     * still compile: keep the order matched to app.passport.drawPassportCard.
     */
    @JvmStatic @Composable
    fun drawPassportCard(
        name: String, photoUrl: String?, rank: String, points: Int, nextRank: String?, pointsToNext: Int,
        stampCount: Int, composerCount: Int, hallCount: Int, cityCount: Int,
    ) = app.passport.drawPassportCard(name, photoUrl, rank, points, nextRank, pointsToNext, stampCount, composerCount, hallCount, cityCount)

    /**
     * Unlike the card, the grid takes no stamp count; it gets the visits list instead. Its counts
     * are also all Int, so keep their order in step.
     */
    @JvmStatic @Composable
    fun drawStampGrid(
        visits: List<PassportStamp>, name: String, photoUrl: String?, rank: String, points: Int, nextRank: String?,
        pointsToNext: Int, composerCount: Int, hallCount: Int, cityCount: Int, onVisitClick: (PassportStamp) -> Unit,
    ) = app.passport.drawStampGrid(visits, name, photoUrl, rank, points, nextRank, pointsToNext, composerCount, hallCount, cityCount, onVisitClick)

    @JvmStatic @Composable
    fun drawVisitSection(visits: List<PassportStamp>, pageNumber: Int, allVisits: List<PassportStamp>, onVisitClick: (PassportStamp) -> Unit) =
        app.passport.drawVisitSection(visits, pageNumber, allVisits, onVisitClick)

    /**
     * Three overloads share this name. This one passes the Dp as it is, so 48.dp here draws the
     * same as 48 in the Int form.
     */
    @JvmStatic @Composable
    fun drawTicket(number: Int, date: Date, color: Color, stampSize: Dp, rotation: Float) =
        app.passport.drawTicket(number, date, color, stampSize, rotation)

    /** The stamp lists' form: the size in whole dp. */
    @JvmStatic @Composable
    fun drawTicket(number: Int, date: Date, color: Color, stampSize: Int, rotation: Float) =
        app.passport.drawTicket(number, date, color, stampSize.dp, rotation)

    /** Decompiled form: the colour packed, the size in dp. */
    @JvmStatic
    fun drawTicket(number: Int, date: Date, color: Long, stampSize: Float, rotation: Float, composer: Composer, changed: Int) =
        composer.compose { app.passport.drawTicket(number, date, color.toColor(), stampSize.dp, rotation) }

    /**
     * The states and the animatable go through as references, so anything the scroll writes to
     * them shows up in the caller's composition.
     */
    @JvmStatic
    fun startScrollOnce(
        lastSpread: Int, scope: CoroutineScope, flipping: MutableState<Boolean>, page: MutableState<Int>,
        rotation: Animatable<Float, AnimationVector1D>,
    ) = app.passport.startScrollOnce(lastSpread, scope, flipping, page, rotation)
}
