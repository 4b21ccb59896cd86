/*
 * Tests `ReportingService.submitReport`. Each refusal is signalled by its own exception type,
 * which `report` captures through `runCatching`. A report on an event is also written back onto
 * that event's document.
 */
package app.firebase

import com.lanroria.promusica.models.ReportTargetType
import com.lanroria.promusica.models.ReportType
import java.util.UUID
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.tasks.await
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class ReportingServiceTest {
    private val service = ReportingService()

    /**
     * Every report in these tests uses the SPAM type with no description and no attachments.
     */
    private suspend fun report(reporter: String, target: String, type: ReportTargetType = ReportTargetType.USER) =
        runCatching { service.submitReport(reporter, type, target, ReportType.SPAM, null, emptyList()) }

    @Test
    fun reportsAreRefusedForSelfRepeatsAndOverTheDailyLimit() = runBlocking {
        val reporter = "r-" + UUID.randomUUID()
        // A self-report is refused before anything is stored, so it does not count toward the
        // daily limit.
        assertTrue(report(reporter, reporter).exceptionOrNull() is CannotReportSelf)
        assertTrue(report(reporter, "t0").isSuccess)
        assertTrue(report(reporter, "t0").exceptionOrNull() is AlreadyReported)
        // t0 already used one report, so DAILY_LIMIT − 1 more reach the limit. With a limit of 5,
        // t0 to t4 succeed and the next is refused.
        repeat(ReportingService.DAILY_LIMIT - 1) { assertTrue(report(reporter, "t${it + 1}").isSuccess) }
        assertTrue(report(reporter, "t-over").exceptionOrNull() is ReportLimitReached)
    }

    @Test
    fun reportedEventIsFlagged() = runBlocking {
        val fm = FirebaseManager.getInstance()
        val eventId = "e-" + UUID.randomUUID()
        // The event document exists with only a title, so the report's fields are added to it.
        fm.eventsCollection().document(eventId).set(mapOf("title" to "T")).await()
        val report = report("r-" + UUID.randomUUID(), eventId, ReportTargetType.EVENT).getOrThrow()
        val doc = fm.eventsCollection().document(eventId).get().await()
        // The new report's id is listed on the event, its report count is 1 (read back as a Long)
        // and `hasReports` is true.
        assertEquals(listOf(report.id), doc.get("reportIDs"))
        assertEquals(1L, doc.get("trustFlags.reportCount"))
        assertEquals(true, doc.get("trustFlags.hasReports"))
    }
}
