package ca

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.editorial.AppColors
import r0.compose

/** The app's screen frame, known from its caller (app/ui2/CoCreatorDialogContent kind 1). */
object AppScaffold {
    /**
     * Decompiled form (modifier, title, navigationIcon, content, centerTitle, composer, changed,
     * default): a scaffold whose top bar shows [title] (centred while [centerTitle]) after
     * [navigationIcon]; [content] gets the scaffold's padding.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun scaffold(modifier: Modifier?, title: String, navigationIcon: Any, content: Any, centerTitle: Boolean, composer: Composer, changed: Int, default: Int) = composer.compose {
        // navigationIcon and content arrive untyped. They must be a composable without arguments
        // and one taking PaddingValues, or these casts throw.
        val icon = navigationIcon as @Composable () -> Unit
        // A null modifier falls back to plain Modifier. changed and default are not read here.
        Scaffold(
            modifier ?: Modifier,
            containerColor = AppColors.background,
            topBar = {
                if (centerTitle) CenterAlignedTopAppBar(title = { Text(title) }, navigationIcon = icon)
                else TopAppBar(title = { Text(title) }, navigationIcon = icon)
            },
            content = content as @Composable (PaddingValues) -> Unit,
        )
    }
}
