/*
 * Draws editor toolbar parts selected by componentId. Variant 0 lays out a padded row of toolbar
 * buttons; the first uses a text-fields icon that is built once and kept in e7.b_2.j. Variant 1
 * passes the six fields on to EditorToolbar.editorToolbar. Other ids show TextInputs.textInput
 * only when checked is true and showExtra is false. The four untyped fields hold functions in
 * variants 0 and 1, but a string, a Function1 and two state holders otherwise.
 */
package app.ui2

import widgets.TextInputs
import r0.*

// Composable content: variant 0 draws the toolbar row of icon buttons, variant 1 recomposes
// the toolbar, variant 2 shows the text input when checked is set and showExtra is not.
class TextFieldIconContent(@JvmField val componentId: Int) : Function2<Any?, Any?, Any?> {
    @JvmField var checked: Boolean = false
    @JvmField var showExtra: Boolean = false
    @JvmField var primary: Any? = null
    @JvmField var secondary: Function<*>? = null
    @JvmField var tertiary: Any? = null
    @JvmField var extra: Any? = null

    override fun invoke(composerObject: Any?, changed: Any?): Any? {
        val componentId = this.componentId
        val done = Unit
        when (componentId) {
            0 -> {
                val primary = this.primary as Function0<*>?
                val secondary = this.secondary as Function0<*>?
                val checked = this.checked
                val tertiary = this.tertiary as Function0<*>?
                val showExtra = this.showExtra
                val extra = this.extra as Function0<*>?
                val composer = composerObject as r0.p_2
                // Skipped when the low two bits of changed equal 2 and composer.E() is true. For
                // example, changed 6 passes the bit test and changed 1 does not.
                if (((changed as Int) and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    val horizontalPadding = 12f
                    val verticalPadding = 8f
                    val modifier = androidx.compose.foundation.layout.a_2.l(d1.n_2.a, horizontalPadding, verticalPadding)
                    // Buttons are spaced by x.j_2.f(4f) inside a row padded 12f horizontally and
                    // 8f vertically.
                    val rowPolicy = x.m1_2.b(x.j_2.f(4f), d1.b_2.k, composer, 54)
                    val keyHash = composer.P
                    val localMap = composer.n()
                    val materialized = d1.a_2.c(modifier, composer)
                    val factory = b2.k_2.b
                    composer.b0()
                    if (composer.O) {
                        composer.m(factory)
                    } else {
                        composer.j0()
                    }
                    r0.e_2.I(rowPolicy, b2.k_2.f, composer)
                    r0.e_2.I(localMap, b2.k_2.e, composer)
                    val setHash = b2.k_2.g
                    if (composer.O || composer.N() != keyHash) {
                        com.google.protobuf.d0_2.s(keyHash, composer, keyHash, setHash)
                    }
                    r0.e_2.I(materialized, b2.k_2.d, composer)
                    // Builds and caches the text-fields icon on first use.
                    var icon = e7.b_2.j
                    if (icon == null) {
                        val builder = p1.e_2("Filled.TextFields", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        p1.i0_2.a
                        val fill = k1.w0_2(k1.u_2.b)
                        val path = f5.d_2(2)
                        path.o(2.5f, 4.0f)
                        path.u(3.0f)
                        path.l(5.0f)
                        path.u(12.0f)
                        path.l(3.0f)
                        path.t(7.0f)
                        path.l(5.0f)
                        path.t(4.0f)
                        path.k(2.5f)
                        path.g()
                        path.o(21.5f, 9.0f)
                        path.l(-9.0f)
                        path.u(3.0f)
                        path.l(3.0f)
                        path.u(7.0f)
                        path.l(3.0f)
                        path.u(-7.0f)
                        path.l(3.0f)
                        path.t(9.0f)
                        path.g()
                        p1.e_2.b(builder, path.a, fill)
                        icon = builder.d()
                        e7.b_2.j = icon
                    }
                    // Only the third button receives checked. The first shows "Aa" with the cached
                    // icon, and each button is given its own function field.
                    EditorToolbar.toolbarButton(icon, "Aa", false, primary, composer, 48, 4)
                    EditorToolbar.toolbarButton(i9.c_2.t(), null, false, secondary, composer, 0, 6)
                    EditorToolbar.toolbarButton(a.a_2.G(), null, checked, tertiary, composer, 0, 2)
                    // Both branches open composer.X with their own key and share the
                    // composer.r(false) below; composer.r(true) then closes the row.
                    if (showExtra) {
                        composer.X(-1461096643)
                        EditorToolbar.toolbarButton(ca.d0_2.C(), null, false, extra, composer, 0, 6)
                    } else {
                        composer.X(-1507870404)
                    }
                    composer.r(false)
                    composer.r(true)
                }
                return done
            }
            1 -> {
                val checked = this.checked
                val showExtra = this.showExtra
                val primary = this.primary as Function0<*>?
                val secondary = this.secondary as Function0<*>?
                val tertiary = this.tertiary as Function0<*>?
                val extra = this.extra as Function0<*>?
                val composer = composerObject as r0.p_2
                // Forwards the fields unchanged. Unlike variants 0 and 2, this variant has no skip
                // check.
                EditorToolbar.editorToolbar(checked, showExtra, primary, secondary, tertiary, extra, composer, r0.e_2.N(224641))
                return done
            }
            else -> {
                val checked = this.checked
                val showExtra = this.showExtra
                val text = this.primary as String?
                val onChange = this.secondary as Function1<*, *>?
                val firstState: r0.u2_2<*>? = this.tertiary as r0.x0_2<*>?
                val secondState: r0.u2_2<*>? = this.extra as r0.x0_2<*>?
                val composer = composerObject as r0.p_2
                if (((changed as Int) and 3) == 2 && composer.E()) {
                    composer.R()
                } else {
                    // The input appears only when checked is true and showExtra is false. Both
                    // state values are cast to Number and converted with toInt, so 3.7 becomes 3.
                    // A null state throws at !!.
                    if (checked && !showExtra) {
                        composer.X(-1420386148)
                        TextInputs.textInput(
                            text,
                            onChange,
                            (firstState!!.value as Number).toInt(),
                            (secondState!!.value as Number).toInt(),
                            composer,
                            0
                        )
                    } else {
                        composer.X(-1442689749)
                    }
                    composer.r(false)
                }
                return done
            }
        }
    }
}
