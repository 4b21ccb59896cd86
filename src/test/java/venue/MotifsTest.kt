/*
 * Checks Motifs' footer label for an achievement with a target of 5, which shows the earned date
 * when one is set and otherwise the progress over the target, along with its icon and drawable
 * lookups.
 */
package venue

import app.firebase.Achievement
import app.firebase.FilterCategory
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Test

class MotifsTest {
    private fun achievement(progress: Int, completed: java.util.Date?) =
        Achievement("festival-3", FilterCategory.FESTIVAL, "Festivalový poutník", "", 5, progress, completed, null)

    @Test
    fun badgeFooterTellsWhenEarnedOrHowFarWithProgressCapped() {
        val earned = Calendar.getInstance().apply { set(2024, Calendar.MARCH, 5) }.time
        assertEquals("Získáno 5. 3. 2024", Motifs.motifLabel(achievement(5, earned)))
        assertEquals("3/5", Motifs.motifLabel(achievement(3, null)))
        // Progress 8 against the target of 5 is capped and shown as 5/5.
        assertEquals("5/5", Motifs.motifLabel(achievement(8, null)))
        assertEquals(FilterCategory.FESTIVAL.ordinal, Motifs.motifIcon(achievement(3, null)))
        // An out-of-range index gives the same drawable as index 0.
        assertEquals(Motifs.drawableFor(0), Motifs.drawableFor(99))
    }
}
