package app.ui.screens

import androidx.compose.runtime.MutableState
import app.firebase.CoCreatorService
import com.lanroria.promusica.models.CoCreatorRequest

/**
 * Represents a suspend action that sends a co-creator request.
 * Variant 0 submits the request, any other variant withdraws it.
 * Failures are ignored; [isSubmitting] is cleared afterwards in both cases.
 */
class SubmitCoCreatorAction(
    private val coCreatorService: CoCreatorService,
    private val request: CoCreatorRequest,
    private val isSubmitting: MutableState<Boolean>,
    private val variant: Int
) {
    suspend operator fun invoke() {
        // Any exception from submit or withdraw is swallowed here, so callers cannot tell success
        // from failure.
        runCatching {
            if (variant == 0) {
                coCreatorService.submitRequest(request)
            } else {
                coCreatorService.withdrawRequest(request)
            }
        }
        // Runs after both success and failure, so the submitting flag never stays set.
        isSubmitting.value = false
    }
}
