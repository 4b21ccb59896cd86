package app.ui2

/**
 * The content lambdas the event form's sections (ComponentRedirected) pass to their buttons and
 * surfaces, by what they draw: the image placeholder and its remove and change marks
 * (ConcertScreenLambda2), the status card's buttons (ConcertScreenLambda3 7 and 8, ComposableLambdas
 * 1) and the save label (ConcertScreenLambda3 0).
 */
object ComposableContent {
    /**
     * The create and edit forms share lambda kind 3, so both draw the same image placeholder, each
     * from its own instance.
     */
    @JvmField val createImagePlaceholderContent = ConcertScreenLambda2(3)
    @JvmField val editImagePlaceholderContent = ConcertScreenLambda2(3)
    /**
     * Both forms share kind 8 for the image button.
     */
    @JvmField val createImageButtonContent = ConcertScreenLambda2(8)
    @JvmField val editImageButtonContent = ConcertScreenLambda2(8)
    /**
     * Only the edit form has a badge on its image.
     */
    @JvmField val editImageBadgeContent = ConcertScreenLambda2(16)
    @JvmField val cancelledStatusButtonContent = ConcertScreenLambda3(7)
    @JvmField val statusButtonContent = ConcertScreenLambda3(8)
    @JvmField val statusIconButtonContent = ComposableLambdas(1)
    @JvmField val submitButtonContent = ConcertScreenLambda3(0)
}
