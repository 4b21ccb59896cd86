package app.feed2

/**
 * Pointer input block that passes its receiver and a [ReactionTrackingLambda] built from the
 * captured values on to `b0_2.e`.
 */
class ContentRunner(
    val controller: r1.a_2,
    val onSubmit: Function1<*, *>,
    val onLoaded: Function0<*>,
    val onChange: Function1<*, *>,
    val onCancel: Function0<*>,
    val onDismiss: Function0<*>,
    val paddingStart: Float,
    val paddingEnd: Float,
    val shape: w2.b_2,
    val paddingTop: Float,
    val paddingBottom: Float,
    val spacing: Float,
    val elevation: Float,
    val count: Int,
) {
    /**
     * Every captured value goes to ReactionTrackingLambda unchanged, and the last argument is
     * always null. A new constructor parameter has to be added here too, or the lambda will not
     * get it.
     */
    suspend fun run(receiver: v1.f0_2) {
        eb.b0_2.e(receiver, ReactionTrackingLambda(controller, onSubmit, onLoaded, onChange, onCancel, onDismiss, paddingStart, paddingEnd, shape, paddingTop, paddingBottom, spacing, elevation, count, null))
    }
}
