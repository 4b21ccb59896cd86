/*
 * Renders one of five composable bodies, chosen by variant, each called with a scope, a composer
 * and a change mask. Each body switches its content on the mutable isVerified flag. Variants 0, 1
 * and 2 and the fallback first test the change mask and may skip. Variant 3 always emits a column
 * node and fills it with text, dividers, section labels and infoItem rows. Each content branch
 * sits between composer.X with its own integer and composer.r, and no two branches in the file use
 * the same integer.
 */
package app.ui2

import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens
import ca.WidgetKit
import r0.*

class VerificationContent2(
    @JvmField val variant: Int,
) : Function3<Any?, Any?, Any?, Unit> {
    // Read on each content invocation, so a change takes effect only on the next invoke. With
    // false, the default, variants 0–2 show the icon and request text, and variant 3 shows the
    // terms list.
    @JvmField
    var isVerified: Boolean = false

    // scope is never read. composerArg must be an r0.p_2, or the cast throws, and a null throws
    // too. changed must be an Int in each variant except 3, which never reads it.
    override fun invoke(scope: Any?, composerArg: Any?, changed: Any?) {
        // Base modifier shared by all branches; each call below derives its own modifier from it
        // rather than changing this one.
        val modifier = d1.n_2.a
        val composer = composerArg as r0.p_2
        when (variant) {
            0 -> {
                // Only bits 0 and 4 of the mask matter. With changed = 16, 16 and 17 gives 16, so
                // skipping still needs composer.E() to be true. With changed = 17 or 0, the result
                // is 17 or 0, so the content always runs.
                val changedBits = changed as Int
                // Nothing changed since the last composition: skip.
                if ((changedBits and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else if (isVerified) {
                    // Verified path emits a single n0.i7_2.a call with a modifier sized from 20f,
                    // colour k1.u_2.e and 2f, and no text.
                    composer.X(1162047622)
                    n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20f), k1.u_2.e, 2f, 0L, 0, composer, 438, 24)
                    composer.r(false)
                } else {
                    // Unverified path emits three calls in order: an icon from c9.f_2.w() with an
                    // 18f-sized modifier, an x.c_2.b call with a modifier built from spacingSmall,
                    // then the request text.
                    composer.X(1162291995)
                    n0.f5_2.b(c9.f_2.w(), null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), 0L, composer, 432, 8)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.s(modifier, AppDimens.spacingSmall), composer)
                    // The text ("Request a co-creator") passes p2.s_2.p in the sixth position and
                    // null for the style.
                    n0.ia_2.b(
                        "Požádat o spolutvůrce",
                        null,
                        0L,
                        0L,
                        null,
                        p2.s_2.p,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131038,
                    )
                    composer.r(false)
                }
            }
            // Same content as variant 0; only the integers given to composer.X differ.
            1 -> {
                val changedBits = changed as Int
                if ((changedBits and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else if (isVerified) {
                    composer.X(-746592748)
                    n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20f), k1.u_2.e, 2f, 0L, 0, composer, 438, 24)
                    composer.r(false)
                } else {
                    composer.X(-746348375)
                    n0.f5_2.b(c9.f_2.w(), null, androidx.compose.foundation.layout.c_2.o(modifier, 18f), 0L, composer, 432, 8)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.s(modifier, AppDimens.spacingSmall), composer)
                    n0.ia_2.b(
                        "Požádat o spolutvůrce",
                        null,
                        0L,
                        0L,
                        null,
                        p2.s_2.p,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        196614,
                        0,
                        131038,
                    )
                    composer.r(false)
                }
            }
            // Same skip test and verified content as variants 0 and 1, but the unverified path
            // emits text only, with no icon or x.c_2.b call.
            2 -> {
                val changedBits = changed as Int
                if ((changedBits and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else if (isVerified) {
                    composer.X(839951711)
                    n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20f), k1.u_2.e, 2f, 0L, 0, composer, 438, 24)
                    composer.r(false)
                } else {
                    composer.X(840212886)
                    // Reads a value provided through n0.ob_2.a and casts it to n0.nb_2; the cast
                    // throws if the provided value has another type. Its bodyMedium is passed as
                    // the style argument of the text call below.
                    val textStyle = (composer.l(n0.ob_2.a) as n0.nb_2).bodyMedium
                    n0.ia_2.b(
                        "Odeslat žádost",
                        null,
                        0L,
                        0L,
                        null,
                        p2.s_2.p,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        textStyle,
                        composer,
                        196614,
                        0,
                        65502,
                    )
                    composer.r(false)
                }
            }
            // No skip test here: changed is never cast or read, so every invocation emits the
            // whole column again.
            3 -> {
                // spacingMedium feeds both the column modifier and the gaps around each divider
                // below.
                val spacing = AppDimens.spacingMedium
                val columnModifier = androidx.compose.foundation.layout.a_2.o(modifier, 0.0f, spacing, 0.0f, 0.0f, 13)
                val measurePolicy = x.v_2.a(x.j_2.c, d1.b_2.m, composer, 0)
                // The hash is captured before the node is emitted, so the check at the key-hash
                // step compares the composer's stored value against this one.
                val compositeKeyHash = composer.P
                val localMap = composer.n()
                val materializedModifier = d1.a_2.c(columnModifier, composer)
                val nodeFactory = b2.k_2.b
                // Emit the column layout node and apply its properties.
                composer.b0()
                // The node factory runs only when composer.O is true; otherwise j0() is called and
                // no node is built.
                if (composer.O) {
                    composer.m(nodeFactory)
                } else {
                    composer.j0()
                }
                // Each r0.e_2.I call pairs a value with a b2.k_2 key. The order is measure policy,
                // then local map, then the key hash if needed, and the materialized modifier last.
                r0.e_2.I(measurePolicy, b2.k_2.f, composer)
                r0.e_2.I(localMap, b2.k_2.e, composer)
                val setKeyHash = b2.k_2.g
                // The hash is written only when composer.O is true or N() returns a different
                // value. A later pass with O false and an equal hash skips the write.
                if (composer.O || composer.N() != compositeKeyHash) {
                    com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setKeyHash)
                }
                r0.e_2.I(materializedModifier, b2.k_2.d, composer)
                // Both branches share one layout: intro text, divider, section label, small gap,
                // then infoItem rows. The verified branch repeats this for a second section.
                if (isVerified) {
                    composer.X(1799380322)
                    // Font size 13 and y0.c_2.e(20) are the same in both branches, so only the
                    // wording changes between them.
                    val textSize = y0.c_2.e(13)
                    n0.ia_2.b(
                        "Vaše koncerty uvidí všichni uživatelé. Ověřený profil ale získá výhody a zvýší důvěru posluchačů.",
                        null,
                        AppColors.secondaryText,
                        textSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        y0.c_2.e(20),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3462,
                        6,
                        130034,
                    )
                    // Gaps next to dividers use spacing (spacingMedium), and the gap between a
                    // section label and its rows uses spacingSmall.
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.divider(null, 0L, composer, 0)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.sectionLabel("JAK OVĚŘIT PROFIL", null, 0L, false, composer, 6, 14)
                    val smallSpacing = AppDimens.spacingSmall
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, smallSpacing), composer)
                    // The verified branch emits five infoItem rows across two sections. Each row
                    // gets 48, a label, an icon and the composer.
                    infoItem(48, "Přidejte odkaz na své oficiální webové stránky", WidgetKit.homeIcon(), composer)
                    // h9.c_2.u() is called again for the badge row and the accuracy row, so three
                    // rows in this file share that icon source.
                    infoItem(48, "Ověření provedeme ručně (obvykle do 24 hodin)", h9.c_2.u(), composer)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.divider(null, 0L, composer, 0)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.sectionLabel("VÝHODY OVĚŘENÉHO PROFILU", null, 0L, false, composer, 6, 14)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, smallSpacing), composer)
                    infoItem(48, "Push notifikace o vašich koncertech pro sledující", a.a_2.H(), composer)
                    infoItem(48, "Odznak ověření viditelný na profilu", h9.c_2.u(), composer)
                    infoItem(48, "Vyšší důvěra posluchačů", t1.c_2.q(), composer)
                    composer.r(false)
                } else {
                    // The unverified branch has one section ("Terms of use") with three rows; the
                    // third row's icon comes from the cache below.
                    composer.X(1800852605)
                    val textSize = y0.c_2.e(13)
                    n0.ia_2.b(
                        "Po registraci můžete ihned přidávat koncerty. Přidávejte pouze legitimní koncerty vážné hudby.",
                        null,
                        AppColors.secondaryText,
                        textSize,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        y0.c_2.e(20),
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        3462,
                        6,
                        130034,
                    )
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.divider(null, 0L, composer, 0)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, spacing), composer)
                    WidgetKit.sectionLabel("PODMÍNKY UŽÍVÁNÍ", null, 0L, false, composer, 6, 14)
                    x.c_2.b(androidx.compose.foundation.layout.c_2.h(modifier, AppDimens.spacingSmall), composer)
                    infoItem(48, "Pouze koncerty vážné a klasické hudby", i9.c_2.x(), composer)
                    infoItem(48, "Pravdivé a aktuální informace o koncertech", h9.c_2.u(), composer)
                    // Build the Filled.Public icon once and cache it.
                    var publicIcon = t1.c_2.h
                    if (publicIcon == null) {
                        // The four 24f arguments give the size and the viewport, so every path
                        // coordinate falls within 0–24, for example the start point at 12, 2.
                        val builder = p1.e_2("Filled.Public", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
                        val fillType = p1.i0_2.a
                        val fill = k1.w0_2(k1.u_2.b)
                        val path = f5.d_2(2).o(12.0f, 2.0f)
                        path.h(6.48f, 2.0f, 2.0f, 6.48f, 2.0f, 12.0f)
                        path.r(4.48f, 10.0f, 10.0f, 10.0f)
                        path.r(10.0f, -4.48f, 10.0f, -10.0f)
                        path.q(17.52f, 2.0f, 12.0f, 2.0f)
                        // The path has three subpaths, each ending with g(). All three are filled
                        // with the single fill built from k1.u_2.b.
                        path.g()
                        path.o(11.0f, 19.93f)
                        path.i(-3.95f, -0.49f, -7.0f, -3.85f, -7.0f, -7.93f)
                        path.i(0.0f, -0.62f, 0.08f, -1.21f, 0.21f, -1.79f)
                        path.m(9.0f, 15.0f)
                        path.u(1.0f)
                        path.i(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
                        path.u(1.93f)
                        path.g()
                        path.o(17.9f, 17.39f)
                        path.i(-0.26f, -0.81f, -1.0f, -1.39f, -1.9f, -1.39f)
                        path.l(-1.0f)
                        path.u(-3.0f)
                        path.i(0.0f, -0.55f, -0.45f, -1.0f, -1.0f, -1.0f)
                        path.m(8.0f, 12.0f)
                        path.u(-2.0f)
                        path.l(2.0f)
                        path.i(0.55f, 0.0f, 1.0f, -0.45f, 1.0f, -1.0f)
                        path.m(11.0f, 7.0f)
                        path.l(2.0f)
                        path.i(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
                        path.u(-0.41f)
                        path.i(2.93f, 1.19f, 5.0f, 4.06f, 5.0f, 7.41f)
                        path.i(0.0f, 2.08f, -0.8f, 3.97f, -2.1f, 5.39f)
                        path.g()
                        // The cache field is assigned only after builder.d() returns, so a build
                        // that throws leaves it null and the next invocation tries again.
                        p1.e_2.b(builder, path.a, fill)
                        publicIcon = builder.d()
                        t1.c_2.h = publicIcon
                    }
                    // Third terms row; its label names the full terms location.
                    infoItem(48, "Kompletní podmínky na koncerty.example", publicIcon, composer)
                    composer.r(false)
                }
                // Reached once per variant-3 invocation, after whichever inner branch closed with
                // r(false). It pairs with the b0() call that began the node.
                composer.r(true)
            }
            else -> {
                // Fallback for any variant outside 0–3, including negative values.
                val changedBits = changed as Int
                if ((changedBits and 0x11) == 16 && composer.E()) {
                    composer.R()
                } else {
                    // The unverified case opens a group and closes it with nothing inside. Both
                    // states therefore keep a group in the same position before the text.
                    if (isVerified) {
                        composer.X(-256732958)
                        n0.i7_2.a(androidx.compose.foundation.layout.c_2.o(modifier, 20f), k1.u_2.e, 2f, 0L, 0, composer, 438, 24)
                        x.c_2.b(androidx.compose.foundation.layout.c_2.s(modifier, AppDimens.spacingSmall), composer)
                    } else {
                        composer.X(-273748424)
                    }
                    // A single r(false) closes whichever of the two groups was opened above.
                    composer.r(false)
                    // Emitted after the group in both states, so the "Send verification request"
                    // text always shows. When isVerified is true it follows the n0.i7_2.a call and
                    // a spacingSmall gap.
                    n0.ia_2.b(
                        "Odeslat žádost o ověření",
                        androidx.compose.foundation.layout.a_2.m(modifier, 0.0f, AppDimens.spacingSmall, 1),
                        0L,
                        0L,
                        null,
                        null,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composer,
                        54,
                        0,
                        131068,
                    )
                }
            }
        }
    }
}
