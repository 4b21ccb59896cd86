package com.lanroria.promusica

import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun mainActivityStartsIntoTheShellWithItsTabs() {
        val tabs = listOf("Domů", "Hledat", "SvětHudby", "Můj Passport", "Profil")
        val texts = Launcher.screenTexts(Launcher.startMainActivity { texts -> tabs.all { it in texts } })
        tabs.forEach { assertTrue("tab $it in $texts", it in texts) }
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun mainActivityBuilt() = Launcher.mainActivityBuilt()
    }
}
