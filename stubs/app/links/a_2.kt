// Library names: privacy-sandbox ads' MeasurementManagerFutures (a_2) as viewmodel/SuspendTaskLambda2's
// kind 11 calls its manager (a); created only by app/links/DeepLinkRepository, a library internal
// that stays out. A plain holder; b() would do the library's work.
package app.links

class a_2 {
    lateinit var a: Manager

    class Manager {
        /**
         * Always throws in this stub, unlike the library's measurement manager.
         */
        fun b(): Any? = throw UnsupportedOperationException("privacy-sandbox measurement manager")
    }
}
