/*
 * Function object that calls the given k_2's f with r_2.e and Unit.
 */
package app.settings

import i2.k_2
import i2.r_2

class ResetSettingsLambda : (k_2) -> Unit {

    override fun invoke(p: k_2) {
        p.f(r_2.e, Unit)
    }
}
