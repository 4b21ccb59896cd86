/*
 * Checks RouteBuilder's artist route: the id and the form-encoded name follow artist_profile, and
 * an empty id becomes a placeholder segment.
 */
package app.screens

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class RouteBuilderTest {
    @Test
    fun artistRouteKeepsAnEmptyIdAsAPlaceholderAndEncodesTheName() {
        assertEquals("artist_profile/a1/Pavel+Haas+Quartet", RouteBuilder.INSTANCE.build("a1", "Pavel Haas Quartet"))
        // Non-ASCII letters are percent-encoded as UTF-8 bytes.
        assertEquals("artist_profile/_empty_/Dvo%C5%99%C3%A1k", RouteBuilder.INSTANCE.build("", "Dvořák"))
    }
}
