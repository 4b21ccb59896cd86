package com.lanroria.promusica

import app.firebase.FirebaseManager
import com.lanroria.promusica.models.User
import java.util.UUID
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * From the start: the Profil tab opens, its menu leads to the settings and on to the notification
 * preferences, where a switch turned off is saved; with no mail app, the help's contact address
 * leaves the help open.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileSettingsTest {
    @Test
    fun profileLeadsToSettingsAndNotificationPreferences() {
        val uid = runBlocking {
            FirebaseManager.getInstance().register("p${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            User(displayName = "Eva Profilová").also { FirebaseManager.getInstance().saveUserProfile(it) }.id
        }
        val activity = Launcher.startMainActivity()
        if ("Přeskočit" in Launcher.screenTexts(activity)) Launcher.click(activity, "Přeskočit")
        // Each pair is a label to tap and a text the next screen must show before the following
        // tap.
        for ((tap, shows) in listOf("Profil" to "Nastavení", "Nastavení" to "Upozornění", "Upozornění" to "Reakce")) {
            Launcher.idleUntil(activity) { tap in it }
            Launcher.click(activity, tap)
            Launcher.idleUntil(activity) { shows in it }
            assertTrue("$shows after $tap: ${Launcher.screenTexts(activity)}", shows in Launcher.screenTexts(activity))
        }
        // The "Reakce" switch off, then saved: the stored settings say so.
        Launcher.click(activity, "Reakce")
        // Lets the switch's new state settle before it is saved.
        Launcher.idleUntil(activity) { true }
        Launcher.click(activity, "ULOŽIT")
        fun stored() = runBlocking { FirebaseManager.getInstance().findUserById(uid) }?.notificationSettings?.reactionsEnabled
        // The save completes later, so the stored value is polled until it reads false.
        Launcher.idleUntil(activity) { stored() == false }
        assertEquals(false, stored())

        // With no mail app installed, the help's contact address leaves the help open.
        shadowOf(activity.application).checkActivities(true)
        // Back from the notification preferences returns to the list holding the help entry.
        activity.onBackPressed()
        Launcher.idleUntil(activity) { "Nápověda a kontakt" in it }
        Launcher.click(activity, "Nápověda a kontakt")
        Launcher.idleUntil(activity) { "info@sonora.example" in it }
        Launcher.click(activity, "info@sonora.example")
        Launcher.idleUntil(activity) { true }
        // The address still showing means the tap neither left the help nor crashed.
        assertTrue("info@sonora.example" in Launcher.screenTexts(activity))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
