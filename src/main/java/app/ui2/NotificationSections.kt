/*
 * Pieces of the notification preferences screen: the new-concerts section, the top bar, a titled
 * section wrapper, the save button and the error text. The section's toggles write straight into
 * MutableState objects supplied by the caller, so a tap recomposes the section with the new
 * values. The save button holds no state of its own; it only reflects the caller's saving flag and
 * forwards taps to onClick.
 */
package app.ui2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Favorite
import androidx.compose.material.icons.filled.LocationCity
import androidx.compose.material.icons.filled.NewReleases
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.editorial.AppColors
import r0.compose

/**
 * The "NOVÉ KONCERTY" section of the notification preferences (SettingsScreenContent2): new concerts
 * ([first]), and while on, those in the user's cities ([second]) and from followed artists ([third]).
 */
class ThreeStateContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (ColumnScope, Composer, Int) -> Unit {
    /**
     * All three must be set before invoke and hold a Boolean; the reads use !! and as Boolean.
     */
    @JvmField var first: MutableState<Any?>? = null
    @JvmField var second: MutableState<Any?>? = null
    @JvmField var third: MutableState<Any?>? = null

    /**
     * The scope and changed arguments are not read; the rows draw inside composer.compose.
     */
    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) = composer.compose {
        // Copies the mutable field into a local val so the toggle lambda captures a non-null
        // state.
        val first = first!!
        ComposeCommon.toggleRow(Icons.Filled.NewReleases, "Nové koncerty", "Když přibude koncert, který by vás mohl zajímat", first.value as Boolean, { first.value = it })
        // The two sub-rows are composed only while new concerts is on. Turning it off hides them
        // but leaves their values alone, so they come back unchanged.
        if (first.value as Boolean) {
            val second = second!!
            val third = third!!
            // The sub-rows pass a null subtitle and indented = true, so they show as belonging to
            // the row above.
            ComposeCommon.toggleRow(Icons.Filled.LocationCity, "V mých městech", null, second.value as Boolean, { second.value = it }, indented = true)
            ComposeCommon.toggleRow(Icons.Filled.Favorite, "Od sledovaných umělců", null, third.value as Boolean, { third.value = it }, indented = true)
        }
    }
}

/** The notification preferences' top bar (ComposeScreensKt.showTopBar): back arrow and title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun SettingsTopBar(onBack: () -> Unit) {
    // onBack is passed straight to the arrow, and the bar takes the surface colour.
    TopAppBar(
        title = { Text("Upozornění", fontWeight = FontWeight.Bold, color = AppColors.textPrimary) },
        navigationIcon = {
            IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Zpět", tint = AppColors.textPrimary) }
        },
        colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.surface),
    )
}

/** A titled section of the notification preferences (ComposeScreensKt.showSectionTitle). */
@Composable
internal fun SettingsSection(title: String, content: @Composable ColumnScope.() -> Unit) {
    // The title and the section content are spaced 10 dp apart.
    Column(verticalArrangement = Arrangement.spacedBy(10.dp)) {
        Text(title, color = AppColors.accent, fontSize = 11.sp, fontWeight = FontWeight.ExtraBold)
        content()
    }
}

/** The save button pinned under the notification preferences (ComposeScreensKt.showActionButton). */
@Composable
internal fun SettingsSaveButton(modifier: Modifier, saving: Boolean, onClick: () -> Unit) {
    // The button is disabled while saving, so repeated taps do not trigger onClick again. The
    // caller's modifier is applied first, then the width, side padding and the fixed 52 dp height.
    Button(
        onClick = onClick,
        enabled = !saving,
        modifier = modifier.fillMaxWidth().padding(horizontal = 16.dp).height(52.dp),
        shape = RoundedCornerShape(14.dp),
        colors = ButtonDefaults.buttonColors(containerColor = AppColors.accent),
    ) {
        // While saving, a small spinner replaces the label, and the fixed height keeps the button
        // the same size.
        if (saving) CircularProgressIndicator(Modifier.size(20.dp), color = Color.White, strokeWidth = 2.dp)
        else Text("ULOŽIT", fontWeight = FontWeight.Bold)
    }
}

/** The error banner's text (ComposableSingletons.errorBannerContent): the save failed. */
val errorBannerText: @Composable () -> Unit = {
    Text("Nastavení se nepodařilo uložit.", Modifier.padding(14.dp), color = AppColors.danger, fontSize = 14.sp)
}
