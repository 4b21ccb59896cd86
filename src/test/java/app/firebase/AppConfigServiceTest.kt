/*
 * Checks that `AppConfigService`, once listening to config/app, publishes the document's fields
 * into its flows. It also compares `androidMinVersion` with `currentVersion`. The minimum 1.10
 * must force an update of 1.9.3, which holds only if version parts are compared as numbers (9 <
 * 10) and not as text.
 */
package app.firebase

import com.google.firebase.firestore.FirebaseFirestore
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class AppConfigServiceTest {
    @Test
    fun configMinimumVersionForcesAnUpdateOfOlderApps() {
        val config = FirebaseFirestore.getInstance().collection("config").document("app")
        // The version is set before listening starts, so the first comparison already uses it.
        AppConfigService.currentVersion = "1.9.3"
        AppConfigService.startListening()
        config.set(mapOf("androidMinVersion" to "1.10", "verificationEnabled" to true))
        assertEquals("1.10", AppConfigService.userFlow.value)
        assertTrue(AppConfigService.forceUpdateFlow.value)
        assertTrue(AppConfigService.verificationFlow.value)
        assertTrue(AppConfigService.loadedFlow.value)

        // A minimum equal to the running version must not force an update.
        config.set(mapOf("androidMinVersion" to "1.9.3"))
        assertFalse(AppConfigService.forceUpdateFlow.value)
    }
}
