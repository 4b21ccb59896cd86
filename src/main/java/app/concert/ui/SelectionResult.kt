package app.concert.ui

/**
 * A choice made in a picker (ViewActions kind 17 keeps it in the picker's state and hands it to
 * the picker's callback); its caller reads no member of it.
 */
class SelectionResult
