package app.firebase

/** Return from the Stripe payment page (promusica://payment-success); it carries no data. */
object PaymentSuccessDeepLink : DeepLink() {
    override fun toString(): String = "DeepLink.PaymentSuccess"
}
