package app.screens

import androidx.compose.runtime.State

/** The value of a Boolean state that a composable reads through `by` (the delegate's getter). */
fun isFlagSet(state: State<Boolean>): Boolean = state.value
