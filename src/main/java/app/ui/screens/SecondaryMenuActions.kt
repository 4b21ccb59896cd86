/*
 * Groups four menu callbacks; each can be swapped because every property is var.
 */
package app.ui.screens

data class SecondaryMenuActions(
    var onEditProfile: () -> Unit,
    var onSettings: () -> Unit,
    var onVerification: () -> Unit,
    var onAdmin: () -> Unit,
)
