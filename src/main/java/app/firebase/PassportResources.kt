package app.firebase

/**
 * The passport's counts beside its stamps, as the passport header reads them: the composers, the
 * halls and the cities of the user's stamps (PassportRepository's counts).
 */
object PassportResources {
    @JvmStatic
    fun primaryValue(): Int = PassportRepository.distinctComposers

    @JvmStatic
    fun secondaryValue(): Int = PassportRepository.distinctVenues

    @JvmStatic
    fun tertiaryValue(): Int = PassportRepository.distinctVenueCities
}
