/*
 * A single end-to-end run through MainActivity. It registers an organizer and saves a concert
 * three days ahead, then opens the concert from home and edits it. It moves the date by two days
 * in the form's DatePickerDialog and saves, then checks the notice, the change line and the stored
 * history. Finally it deletes the concert from the form and expects the app back on home with the
 * concert gone. Every step waits on screen texts through Launcher.idleUntil.
 */
package com.lanroria.promusica

import android.app.DatePickerDialog
import android.content.DialogInterface
import app.firebase.FirebaseManager
import com.lanroria.promusica.models.ConcertEvent
import com.lanroria.promusica.models.EventChangeType
import com.lanroria.promusica.models.User
import com.lanroria.promusica.models.Venue
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** From the start, the organizer's own concert: Domů → the concert → Upravit koncert; its date moved, then the concert deleted. */
@RunWith(RobolectricTestRunner::class)
class EventEditTest {
    /**
     * A single FirebaseManager instance serves both the setup and the reads of stored events.
     */
    private val fm = FirebaseManager.getInstance()

    @Test
    fun aMovedDateIsRecordedAndShownAndADeleteLeavesTheDetailToo() {
        val event = runBlocking {
            // The uid returned by register becomes creatorID, so the concert belongs to the
            // signed-in user, who may therefore edit it.
            val uid = fm.register("o${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            fm.saveUserProfile(User(displayName = "Eva Pořadatelka"))
            ConcertEvent(creatorID = uid, title = "Matiné v Brně", startDate = Date(System.currentTimeMillis() + 3 * 86_400_000L),
                venue = Venue(name = "Besední dům", address = "Husova 20", city = "Brno", country = "CZ")).also { fm.saveEvent(it) }
        }
        val activity = Launcher.startMainActivity()
        // The skip button appears only on some starts; it is tapped only when it is shown.
        if ("Přeskočit" in Launcher.screenTexts(activity)) Launcher.click(activity, "Přeskočit")
        Launcher.idleUntil(activity) { "Matiné v Brně" in it }
        Launcher.click(activity, "Matiné v Brně")
        Launcher.idleUntil(activity) { "Upravit koncert" in it }
        Launcher.click(activity, "Upravit koncert")
        Launcher.idleUntil(activity) { "DATUM A ČAS" in it }

        // The date moved by two days in the form's date picker, then saved.
        val day = SimpleDateFormat("d. MMMM yyyy", Locale.forLanguageTag("cs-CZ"))
        // The form shows the date in Czech as "d. MMMM yyyy", so the current start date is found
        // by that text.
        Launcher.click(activity, day.format(event.startDate))
        Launcher.idleUntil(activity) { ShadowDialog.getLatestDialog() is DatePickerDialog }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Sets the picker two days past its current day; the form should then show startDate
            // plus 2 × 86_400_000 ms in the same format.
            updateDate(datePicker.year, datePicker.month, datePicker.dayOfMonth + 2)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        Launcher.idleUntil(activity) { day.format(Date(event.startDate.time + 2 * 86_400_000L)) in it }
        Launcher.click(activity, "Uložit změny")
        Launcher.idleUntil(activity) { "Termín koncertu byl změněn." in it }
        val texts = Launcher.screenTexts(activity)
        // Both the notice and a line starting with "Změna data: " must be shown; the full text
        // list is the failure message.
        assertTrue(texts.toString(), "Termín koncertu byl změněn." in texts && texts.any { "Změna data: " in it })
        val saved = runBlocking { fm.fetchEventsByIds(listOf(event.id)) }.single()
        // The history must hold exactly the creation and then the date change, in that order.
        assertEquals(listOf(EventChangeType.CREATED, EventChangeType.DATE_CHANGED), saved.history.map { it.changeType })

        // Deleted from the form: the app goes back past its detail.
        Launcher.click(activity, "Upravit koncert")
        Launcher.idleUntil(activity) { "Smazat koncert" in it }
        Launcher.click(activity, "Smazat koncert")
        Launcher.idleUntil(activity) { "Smazat koncert?" in it }
        Launcher.click(activity, "Smazat")
        // Waiting for the title to vanish while Koncerty shows means both the form and the detail
        // were left.
        Launcher.idleUntil(activity) { "Matiné v Brně" !in it && "Koncerty" in it }
        val home = Launcher.screenTexts(activity)
        assertTrue(home.toString(), "Matiné v Brně" !in home && "Upravit koncert" !in home && "Koncerty" in home)
    }

    /**
     * The BeforeClass hook skips the whole class through assumeTrue while ProMusicaApplication or
     * MainActivity cannot be loaded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
