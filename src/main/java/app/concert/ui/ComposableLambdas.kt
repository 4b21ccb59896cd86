package app.concert.ui

import app.ui2.ConcertScreenLambda3

/** The icon of DayLambda's last button (ConcertScreenLambda3 25, the "Vybráno" mark). */
object ComposableLambdas {
    @JvmField val iconContent = ConcertScreenLambda3(25)
}
