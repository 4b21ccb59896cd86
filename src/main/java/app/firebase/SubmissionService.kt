package app.firebase

import androidx.compose.runtime.MutableState

/** Sends a typed text (ViewAction kind 0); the outcome goes into the states it is handed. */
interface SubmissionService {
    suspend fun submit(text: String, error: MutableState<String?>, submitting: MutableState<Boolean>, success: MutableState<String?>, token: MutableState<String?>)
}
