package app.ui2

/**
 * The detail's header layout, handed to its body (EventComposables.ConcertEventContent); the not
 * yet built ConcertDetailLambda reads it under the name HeaderLayout: FULL_HEIGHT takes the box's
 * height, any other the compact header.
 */
enum class ConcertDetailOptions { FULL_HEIGHT, COMPACT }
