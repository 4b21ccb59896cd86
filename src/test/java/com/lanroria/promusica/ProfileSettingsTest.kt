package com.lanroria.promusica

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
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

/**
 * From the start: the Profil tab opens, its menu leads to the settings and on to the notification
 * preferences, where a switch turned off is saved.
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
        for ((tap, shows) in listOf("Profil" to "Nastavení", "Nastavení" to "Upozornění", "Upozornění" to "Reakce")) {
            Launcher.idleUntil(activity) { tap in it }
            Launcher.click(activity, tap)
            Launcher.idleUntil(activity) { shows in it }
            assertTrue("$shows after $tap: ${Launcher.screenTexts(activity)}", shows in Launcher.screenTexts(activity))
        }
        // The "Reakce" switch off, then saved: the stored settings say so.
        Launcher.click(activity, "Reakce")
        Launcher.idleUntil(activity) { true }
        Launcher.click(activity, "ULOŽIT")
        fun stored() = runBlocking { FirebaseManager.getInstance().findUserById(uid) }?.notificationSettings?.reactionsEnabled
        Launcher.idleUntil(activity) { stored() == false }
        assertEquals(false, stored())
    }

    /** From the start: Profil → Upravit profil, a link typed in, ULOŽIT in the top bar saves it and closes the page. */
    @Test
    fun editedProfileIsSavedFromTheTopBar() {
        val uid = runBlocking {
            FirebaseManager.getInstance().register("e${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            User(displayName = "Eva Upravená").also { FirebaseManager.getInstance().saveUserProfile(it) }.id
        }
        val activity = Launcher.startMainActivity()
        if ("Přeskočit" in Launcher.screenTexts(activity)) Launcher.click(activity, "Přeskočit")
        Launcher.click(activity, "Profil")
        Launcher.idleUntil(activity) { "Upravit profil" in it }
        Launcher.click(activity, "Upravit profil")
        Launcher.idleUntil(activity) { "Instagram" in it }
        // The Instagram field: the node with a text-setting action above its label.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "Instagram" } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        var field = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        while (SemanticsActions.SetText !in field.config) field = field.parent!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("instagram.com/eva"))
        Launcher.idleUntil(activity) { true }
        Launcher.click(activity, "ULOŽIT")
        Launcher.idleUntil(activity) { "Instagram" !in it }
        val saved = runBlocking { FirebaseManager.getInstance().findUserById(uid) }
        assertEquals("https://instagram.com/eva", saved?.socialLinks?.instagram)
        assertEquals("Eva Upravená", saved?.displayName)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
