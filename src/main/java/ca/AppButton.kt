package ca

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.editorial.ButtonVariant

/** WidgetKit's action button in source form: [color] fills it (the variant's own colour when null); the padding is WidgetKit's. */
@Composable
fun AppButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, variant: ButtonVariant = ButtonVariant.FILLED, color: Color? = null, fillMaxWidth: Boolean = false) =
    WidgetKit.actionButton(text, onClick, modifier, variant, null, true, false, color, null, fillMaxWidth, 0f, currentComposer, 0, 0, 0x400)
