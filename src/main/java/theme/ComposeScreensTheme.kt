package theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.editorial.AppColors
import app.ui2.AuthTextField
import com.lanroria.promusica.models.CoCreatorRequestStatus
import r0.compose

/*
 * Content lambdas of app/ui2/ComposeScreens.kt. The Int constructor argument is the lambda kind
 * the callers pass.
 */

/**
 * The forgot-password dialog's card: the e-mail field (seeded by the dialog) and the send button,
 * which hands the trimmed e-mail to [onSubmit] and closes the dialog; it takes no second tap while
 * [sending].
 */
class ForgotPasswordDialogLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    lateinit var onDismiss: () -> Unit
    lateinit var sending: MutableState<Any?>
    lateinit var email: MutableState<Any?>
    lateinit var onSubmit: (String) -> Unit

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        val typed = email.value as String
        val isSending = sending.value as Boolean
        Surface(shape = RoundedCornerShape(20.dp), color = AppColors.surface) {
            Column(Modifier.padding(24.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
                Text("Obnovení hesla", style = MaterialTheme.typography.titleLarge, fontWeight = FontWeight.SemiBold, color = AppColors.textPrimary)
                Text(
                    "Zadejte e-mail svého účtu, pošleme vám odkaz pro nastavení nového hesla.",
                    style = MaterialTheme.typography.bodyMedium,
                    color = AppColors.textSecondary,
                )
                AuthTextField(typed, { email.value = it }, "vas@email.cz", 6, false, currentComposer, 0)
                Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp, Alignment.End)) {
                    TextButton(onClick = onDismiss) { Text("ZRUŠIT", color = AppColors.textMuted) }
                    Button(
                        onClick = {
                            sending.value = true
                            onSubmit(typed.trim())
                            onDismiss()
                        },
                        enabled = !isSending && typed.isNotBlank(),
                        colors = ButtonDefaults.buttonColors(containerColor = AppColors.gold, contentColor = Color.White),
                    ) { Text("ODESLAT") }
                }
            }
        }
    }
}

/** A request status badge's text, in the status colour ([color] packed). */
class StatusBadgeLambda(@Suppress("UNUSED_PARAMETER") kind: Int) : (Composer, Int) -> Unit {
    var color: Long = 0L
    lateinit var status: CoCreatorRequestStatus

    override fun invoke(composer: Composer, changed: Int) = composer.compose {
        Text(
            status.displayName,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = Color(color.toULong()),
            style = MaterialTheme.typography.labelSmall,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
