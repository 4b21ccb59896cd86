/*
 * Registers an account with a saved profile and starts MainActivity, then reaches the profile
 * editor through Profil and Upravit profil. The web address field is found by its placeholder text
 * in the Compose semantics tree. The test climbs to the nearest ancestor that can set text and
 * types a new address. After ULOŽIT, it waits for the editor to close and checks that the stored
 * profile has the new website and an unchanged display name.
 */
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
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start: Profil → Upravit profil, a web address typed in, ULOŽIT in the top bar saves it and closes the page. */
@RunWith(RobolectricTestRunner::class)
class ProfileEditTest {
    @Test
    fun editedProfileIsSavedFromTheTopBar() {
        val uid = runBlocking {
            // The User's own id, not the auth id, is kept to look the profile up afterwards.
            FirebaseManager.getInstance().register("e${UUID.randomUUID().toString().take(8)}@example.com", "heslo123")
            User(displayName = "Eva Upravená").also { FirebaseManager.getInstance().saveUserProfile(it) }.id
        }
        val activity = Launcher.startMainActivity()
        if ("Přeskočit" in Launcher.screenTexts(activity)) Launcher.click(activity, "Přeskočit")
        Launcher.idleUntil(activity) { "Profil" in it }
        Launcher.click(activity, "Profil")
        Launcher.idleUntil(activity) { "Upravit profil" in it }
        Launcher.click(activity, "Upravit profil")
        Launcher.idleUntil(activity) { "WEBOVÉ STRÁNKY" in it }
        // The web address field: the node with a text-setting action above its placeholder.
        fun find(node: SemanticsNode): SemanticsNode? =
            node.takeIf { n -> n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == "https://www.example.com" } == true }
                ?: node.children.firstNotNullOfOrNull(::find)
        // Collects every Compose root under a view, depth first, including those nested in view
        // groups.
        fun roots(view: View): List<RootForTest> = (if (view is RootForTest) listOf(view) else emptyList()) +
            (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        // The first root whose tree contains the placeholder text is used; firstNotNullOf throws
        // if no root has it.
        var field = roots(activity.window.decorView).firstNotNullOf { find(it.semanticsOwner.unmergedRootSemanticsNode) }
        // The placeholder is a child of the text field, so the loop climbs parents until one has
        // SetText; parent!! throws at the root if none does.
        while (SemanticsActions.SetText !in field.config) field = field.parent!!
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString("https://eva.example.com"))
        // An always-true condition still runs one idle pass, because idleUntil checks only after
        // idling, so the typed text reaches the state before saving.
        Launcher.idleUntil(activity) { true }
        Launcher.click(activity, "ULOŽIT")
        // The field's label disappearing means the page has closed after saving.
        Launcher.idleUntil(activity) { "WEBOVÉ STRÁNKY" !in it }
        val saved = runBlocking { FirebaseManager.getInstance().findUserById(uid) }
        assertEquals("https://eva.example.com", saved?.websiteURL)
        // Only the website was edited, so the display name must keep its saved value.
        assertEquals("Eva Upravená", saved?.displayName)
    }

    /**
     * The class is skipped while ProMusicaApplication or MainActivity cannot be loaded.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
