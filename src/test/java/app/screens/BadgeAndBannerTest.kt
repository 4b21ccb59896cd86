/*
 * Composes a material3 Badge whose content is a BadgeContent instance, with a
 * VerifiedProfileBanner below it in one column. It idles the main looper once, then reads the
 * rendered texts. A count of 150 must show capped, and the banner must show its title.
 */
package app.screens

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Badge
import androidx.compose.runtime.Composable
import android.os.Looper
import app.ui2.VerifiedProfileBanner
import com.lanroria.promusica.Launcher
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** A decompiled badge (material3 Text reached through n0.ia_2) and a source-form banner render their texts. */
@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class BadgeAndBannerTest {
    @Suppress("UNCHECKED_CAST")
    @Test
    fun badgeCapsCountAndBannerShowsTitle() {
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // 150 is above the cap, so the badge is expected to show the capped label instead of the
        // number.
        val badge = BadgeContent().apply { count = 150 }
        activity.setContent {
            Column {
                // The unchecked cast passes BadgeContent as the badge's row-scoped composable
                // content, and the suppression on the test allows it.
                Badge(content = badge as @Composable RowScope.() -> Unit)
                VerifiedProfileBanner(null).Content()
            }
        }
        // A single idle is enough, since nothing here loads asynchronously.
        shadowOf(Looper.getMainLooper()).idle()
        val texts = Launcher.screenTexts(activity)
        assertTrue(texts.toString(), "99+" in texts)
        assertTrue(texts.toString(), "Váš profil je ověřený" in texts)
    }
}
