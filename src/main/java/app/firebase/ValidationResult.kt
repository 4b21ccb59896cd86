/*
 * Immutable result of validating a venue, with optional address, message and manual-address flag.
 */
package app.firebase

import com.lanroria.promusica.models.Venue

data class ValidationResult (
        val isValid: Boolean,
        val venue: Venue,
        val foundAddress: String? = null,
        val message: String? = null,
        val needsManualAddress: Boolean = false
    )
