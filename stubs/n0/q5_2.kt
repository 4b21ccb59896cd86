// Library names: material3 composables that R8 merged into the class n0.q5_2 (ButtonKt, IconButtonKt,
// DividerKt, AndroidAlertDialog, SnackbarHostKt). The decompiled argument lists lack the parameters R8 found always
// left at their defaults; the masks keep the real bit positions.
//   a AlertDialog(onDismissRequest, confirmButton, modifier, dismissButton, title, text, shape,
//     containerColor, iconContentColor, titleContentColor, textContentColor, tonalElevation, properties)
//     (icon, bit 4, dropped)
//   b Button(onClick, modifier, enabled, shape, colors, elevation, border, contentPadding, content)
//   e HorizontalDivider(modifier, thickness, color)
//   f IconButton(onClick, modifier, enabled, colors, content)
//   i SnackbarHost(hostState, modifier, snackbar), with one mask (6: modifier and snackbar defaulted)
//   h OutlinedButton(onClick, modifier, enabled, shape, colors, -, -, content)
//   j TextButton(onClick, modifier, enabled, shape, colors, -, content)
// ("-": elevation/border/contentPadding kept by R8 but only ever passed as defaults.)
package n0

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.AlertDialogDefaults
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonColors
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.window.DialogProperties
import libnames.color
import libnames.defaulted
import libnames.dp
import libnames.scopedSlot
import libnames.slot
import r0.compose

/**
 * Forwards each call to the matching material3 composable, turning null or masked arguments into
 * the library's own defaults; every changed mask is ignored, whereas Compose-compiled functions
 * use it to skip unchanged calls.
 */
object q5_2 {
    @JvmStatic fun a(
        onDismissRequest: Function0<*>, confirmButton: Any, modifier: Modifier?, dismissButton: Any?, title: Any?, text: Any?,
        shape: Shape?, containerColor: Long, iconContentColor: Long, titleContentColor: Long, textContentColor: Long,
        tonalElevation: Float, properties: DialogProperties?, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        AlertDialog(
            { onDismissRequest.invoke() }, confirmButton.slot(), modifier ?: Modifier, dismissButton?.slot(), null,
            title?.slot(), text?.slot(), shape ?: AlertDialogDefaults.shape,
            default.color(8, containerColor, AlertDialogDefaults.containerColor),
            default.color(9, iconContentColor, AlertDialogDefaults.iconContentColor),
            default.color(10, titleContentColor, AlertDialogDefaults.titleContentColor),
            default.color(11, textContentColor, AlertDialogDefaults.textContentColor),
            default.dp(12, tonalElevation, AlertDialogDefaults.TonalElevation), properties ?: DialogProperties(),
        )
    }

    @JvmStatic fun b(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?,
        elevation: ButtonElevation?, border: BorderStroke?, contentPadding: PaddingValues?, content: Any,
        composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        Button(
            { onClick.invoke() }, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: ButtonDefaults.shape,
            colors ?: ButtonDefaults.buttonColors(), if (default.defaulted(5)) ButtonDefaults.buttonElevation() else elevation,
            border, contentPadding ?: ButtonDefaults.ContentPadding, null, content.scopedSlot<RowScope>(),
        )
    }

    @JvmStatic fun e(modifier: Modifier?, thickness: Float, color: Long, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            HorizontalDivider(modifier ?: Modifier, default.dp(1, thickness, DividerDefaults.Thickness), default.color(2, color, DividerDefaults.color))
        }

    @JvmStatic fun f(onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, colors: IconButtonColors?, content: Any, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            IconButton({ onClick.invoke() }, modifier ?: Modifier, default.defaulted(2) || enabled, colors ?: IconButtonDefaults.iconButtonColors(), null, content.slot())
        }

    @JvmStatic fun h(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused1: Any?, unused2: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        val on = default.defaulted(2) || enabled
        // Both kept arguments, unused1 and unused2, are ignored. Elevation is always null and the
        // border is always outlinedButtonBorder(on), OutlinedButton's own defaults, whereas the
        // library would use whatever was passed.
        OutlinedButton(
            { onClick.invoke() }, modifier ?: Modifier, on, shape ?: ButtonDefaults.outlinedShape,
            colors ?: ButtonDefaults.outlinedButtonColors(), null, ButtonDefaults.outlinedButtonBorder(on),
            content = content.scopedSlot<RowScope>(),
        )
    }

    @JvmStatic fun j(
        onClick: Function0<*>, modifier: Modifier?, enabled: Boolean, shape: Shape?, colors: ButtonColors?, unused: Any?,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = composer.compose {
        // The unused argument is dropped, so TextButton always gets its default elevation, null,
        // whatever was passed.
        TextButton(
            { onClick.invoke() }, modifier ?: Modifier, default.defaulted(2) || enabled, shape ?: ButtonDefaults.textShape,
            colors ?: ButtonDefaults.textButtonColors(), content = content.scopedSlot<RowScope>(),
        )
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun i(hostState: SnackbarHostState, modifier: Modifier?, snackbar: Any?, composer: Composer, default: Int) =
        composer.compose {
            if (default.defaulted(2) || snackbar == null) SnackbarHost(hostState, modifier ?: Modifier)
            else SnackbarHost(hostState, modifier ?: Modifier, snackbar as @androidx.compose.runtime.Composable (SnackbarData) -> Unit)
        }
}
