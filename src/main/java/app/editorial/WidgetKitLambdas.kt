package app.editorial

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Visibility
import androidx.compose.material.icons.filled.VisibilityOff
import androidx.compose.material3.Icon
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.eventdetail.ComposeUtils
import ca.WidgetKit
import r0.compose

/*
 * The restart and content lambdas of WidgetKit's composables that have no class of their own
 * elsewhere in app.editorial. A restart lambda holds the arguments of one call and runs it again
 * on recomposition; where the call keeps no changed flags, the flags are 1 (all arguments compared
 * again). The Int constructor argument is the lambda kind the callers pass; each class here has
 * one kind.
 */

/** Holds the arguments of one pillButton call so it can be run again on recomposition. */
class PillButtonRestart : (Composer, Int) -> Unit {
    /**
     * text and onClick must be set before the first restart, or reading them throws.
     */
    lateinit var text: String
    lateinit var onClick: () -> Unit
    var modifier: Modifier? = null
    var enabled: Boolean = false
    var loading: Boolean = false
    var color: Long = 0L

    override fun invoke(composer: Composer, changed: Int) =
        WidgetKit.pillButton(text, onClick, modifier, enabled, loading, color, composer, ComposeUtils.updateChangedFlags(1))
}

/** Holds the arguments of one sectionLabel call so it can be run again on recomposition. */
class SectionLabelRestart : (Composer, Int) -> Unit {
    lateinit var text: String
    var modifier: Modifier? = null
    var color: Long = 0L
    var withRule: Boolean = false
    /**
     * changed and defaults are the call's own stored flags. invoke's changed parameter is ignored
     * in favour of this.changed.
     */
    var changed: Int = 0
    var defaults: Int = 0

    /**
     * or 1 keeps the stored bits and sets bit 0, so stored 0b110 is passed as 0b111.
     */
    override fun invoke(composer: Composer, changed: Int) =
        WidgetKit.sectionLabel(text, modifier, color, withRule, composer, ComposeUtils.updateChangedFlags(this.changed or 1), defaults)
}

/** Holds the arguments of one divider call so it can be run again on recomposition. */
class DividerRestart(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    var modifier: Modifier? = null
    var color: Long = 0L

    override fun invoke(composer: Composer, changed: Int) =
        WidgetKit.divider(modifier, color, composer, ComposeUtils.updateChangedFlags(1))
}

/** The password field's trailing icon: an open eye while the text shows, a struck eye while masked. */
class VisibilityIconContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var state: MutableState<Any?>

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        // state must hold a Boolean, and null throws too. true shows the open eye.
        val visible = state.value as Boolean
        Icon(
            if (visible) Icons.Filled.Visibility else Icons.Filled.VisibilityOff,
            contentDescription = null,
            tint = AppColors.textMuted,
        )
    }
}

/**
 * The confirm dialog's card: title, body and detail over a row with the dismiss button and the
 * confirm button, which shows progress and takes no clicks while [busy].
 */
class EditorialContent(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    /**
     * A null text is left out of the card, and a null label drops its button.
     */
    var title: String? = null
    var body: String? = null
    var detail: String? = null
    var confirmLabel: String? = null
    var dismissLabel: String? = null
    var busy: Boolean = false
    lateinit var onConfirm: () -> Unit
    lateinit var onDismiss: () -> Unit

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        ConfirmDialogCard(title, body, detail, confirmLabel, dismissLabel, busy, onConfirm, onDismiss)
    }
}

/**
 * This is reached only through EditorialContent.invoke.
 */
@Composable
private fun ConfirmDialogCard(
    title: String?,
    body: String?,
    detail: String?,
    confirmLabel: String?,
    dismissLabel: String?,
    busy: Boolean,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    Surface(shape = RoundedCornerShape(20.dp), color = AppColors.surface) {
        Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            if (title != null) {
                Text(title, color = AppColors.textPrimary, fontSize = 22.sp, fontWeight = FontWeight.ExtraBold, fontFamily = AppFonts.Heading)
            }
            if (body != null) {
                Text(body, color = AppColors.textSecondary, fontSize = 14.sp)
            }
            if (detail != null) {
                Text(detail, color = AppColors.textMuted, fontSize = 13.sp)
            }
            // Buttons pack to the end with 10dp gaps. Dismiss comes first, so confirm sits at the
            // end.
            Row(
                Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(10.dp, Alignment.End),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                if (dismissLabel != null) {
                    // Changed flags 0 mean no argument is known to be unchanged, so all are
                    // compared.
                    WidgetKit.outlinedButton(dismissLabel, onDismiss, null, currentComposer, 0)
                }
                if (confirmLabel != null) {
                    // enabled is !busy and loading is busy, so the two always flip together.
                    WidgetKit.pillButton(confirmLabel, onConfirm, null, !busy, busy, AppColorValues.accent, currentComposer, 0)
                }
            }
        }
    }
}
