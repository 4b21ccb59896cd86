// Library names: an R8-merged class of composed-modifier factories under the name x.q0_2, made with
// a kind and R8's second constructor value; kind 3, the only one the first commit's files make, is
// the factory of a vertically scrolling modifier, verticalScroll(rememberScrollState()) (the
// sign-in form scrolls).
package x

import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import libnames.value

class q0_2(private val kind: Int, @Suppress("UNUSED_PARAMETER") flags: Int) : Function3<Modifier, Composer, Int, Modifier> {
    init {
        require(kind == 3) { "unknown modifier factory kind $kind" }
    }

    override fun invoke(modifier: Modifier, composer: Composer, changed: Int): Modifier =
        composer.value { modifier.verticalScroll(rememberScrollState()) }
}
