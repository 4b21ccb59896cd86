/*
 * Checks under Robolectric that the app's name string, a bitmap drawable and a font resolve from
 * the built package, using a plain Application as the test application.
 */
package com.lanroria.promusica

import android.graphics.BitmapFactory
import androidx.core.content.res.ResourcesCompat
import org.robolectric.RuntimeEnvironment
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class) // until ProMusicaApplication builds
class ResourcesTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun appResourcesLoadFromTheBuiltApk() {
        assertEquals("ProMusica", context.getString(R.string.app_name))
        // BitmapFactory.decodeResource returns null when the resource can't be decoded as a
        // bitmap, so assertNotNull is the whole check.
        assertNotNull(BitmapFactory.decodeResource(context.resources, R.drawable.onboarding_home))
        assertNotNull(ResourcesCompat.getFont(context, R.font.playfair_display_variable))
    }
}
