package app.feed2

/**
 * The class of the comment composables as EventClickAction names it: its click branch reads
 * [initMarker] only so that the class is initialised before the comment state is set.
 */
object CommentComposables {
    /**
     * Only the read matters, not the value. Dropping it loses the initialisation order the click
     * relies on.
     */
    @JvmField val initMarker: Int = 0
}
