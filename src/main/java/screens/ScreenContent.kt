package screens

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.ui2.FormComponents
import app.ui2.ScreenComposables
import app.ui2.TextButtonLambda

/**
 * The labels that app/editorial/ComposeContentLambda's fields and dialog buttons show. Where the
 * tree draws the same label for the same part, the slot is that one: the link field's label and
 * placeholder and the title field's label (DayLambda 3 and 4 pass the same ones), the dialogs'
 * "OK", "Zrušit" and "Zavřít" (ScreenComposables), "Smazat" (TextButtonLambda 3) and the
 * verification dialog's "Schválit" and "Zamítnout" (FormComponents).
 */
object ScreenContent {
    @JvmField val textFieldLabel: Any = ScreenComposables.composableLambda100
    @JvmField val addressLabel: Any = ScreenComposables.composableLambda107
    @JvmField val addressPlaceholder: Any = ScreenComposables.composableLambda108
    /**
     * The same lambda is reused for the confirm, date picker and time picker buttons. Changing
     * composableLambda132 changes all three.
     */
    @JvmField val confirmButtonText: Any = ScreenComposables.composableLambda132
    @JvmField val cancelButtonText: Any = ScreenComposables.composableLambda114
    @JvmField val closeDialogButton: Any = ScreenComposables.composableLambda165
    @JvmField val datePickerButton: Any = ScreenComposables.composableLambda132
    @JvmField val timePickerButton: Any = ScreenComposables.composableLambda132
    /**
     * One TextButtonLambda instance is made when the object initialises and is shared by every
     * dialog that uses it.
     */
    @JvmField val deleteDialogButton: Any = TextButtonLambda(3)
    @JvmField val approveDialogButton: Any = FormComponents.primaryButtonContent
    @JvmField val rejectDialogButton: Any = FormComponents.secondaryButtonContent
    /**
     * Unlike the Any-typed fields above, these slots are typed and must be used inside a RowScope.
     */
    @JvmField val addDialogButton: @Composable RowScope.() -> Unit = { Text("Přidat") }
    @JvmField val editDialogButton: @Composable RowScope.() -> Unit = { Text("Upravit") }
    /**
     * This one takes no RowScope, so it fits plain icon slots.
     */
    @JvmField val clearButtonContent: @Composable () -> Unit = { Icon(Icons.Filled.Clear, contentDescription = "Vymazat") }
}
