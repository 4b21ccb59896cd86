/*
 * Maps an integer index to one fixed piece of UI content: invoke switches on index and emits image
 * calls (n0.f5_2.b), text calls (n0.ia_2.b) or small rows through the composer it is handed, so
 * each instance draws the same thing on every call. Shared instances sit in the companion, and
 * callers pass an instance wherever a two-argument content function taking the composer and a
 * changed flag is expected. Before any branch runs, invoke may return early based on changed and
 * composer.E(). The row branches (17, 19, 25, 26) use one call sequence on the composer that opens
 * with b0() and ends with r(true), and the steps must stay in that order.
 */
package app.ui2

import r0.*
import app.editorial.AppColorValues as AppColors
import app.editorial.AppDimenValues as AppDimens

// Composable content lambdas, selected by index.
class ComposableLambdas(@JvmField val index: Int) : Function2<r0.p_2, Int, Unit> {
    /** The shared button contents of the full-screen photo (EventPhotoContent): close, delete, previous, next. */
    companion object {
        /**
         * Index 27 draws the a9.a_2.n() image, the same image used by indexes 3 and 4 and by the
         * row at 17.
         */
        @JvmField val leadingButtonContent = ComposableLambdas(27)
        /**
         * Index 11 uses the ca.d0_2.C() image, which indexes 21 and 22 also use with a smaller
         * modifier and a different tint.
         */
        @JvmField val trailingButtonContent = ComposableLambdas(11)
        @JvmField val previousButtonContent = ComposableLambdas(12)
        /**
         * Index 13's image comes from android.support.v4.media.session.g.l(), the same source as
         * the trailing icon of the rows at 25 and 26.
         */
        @JvmField val nextButtonContent = ComposableLambdas(13)
        /** The remove mark of a programme row (ComposableContentLambda kind 5). */
        @JvmField val trailingIconContent = ComposableLambdas(3)
    }

    /**
     * Only the low two bits of changed are read here, and index alone picks the branch.
     */
    override fun invoke(composer: r0.p_2, changed: Int) {
        // With changed = 6, 6 and 3 is 2, so if composer.E() also returns true the method calls
        // R() and emits nothing; with changed = 1 or 3 the test fails and the branch below runs.
        if ((changed and 3) == 2 && composer.E()) {
            composer.R()
            return
        }
        // Index is fixed at construction, so an instance takes the same branch on every call; any
        // value not listed, such as 29 or -1, falls to the else branch.
        when (index) {
            // The tint comes from k1.u_2.c applied with 0.5f to AppColors.accent, and the modifier
            // slot is null.
            0 -> n0.f5_2.b(a.a_2.J(), null, null, k1.u_2.c(0.5f, AppColors.accent), composer, 3120, 4)
            1 -> n0.f5_2.b(eb.i_2.C(), "Informace o zrušení", null, AppColors.textSecondary, composer, 3120, 4)
            // Text in AppColors.textSecondary; 5, 6, 7 and 18 use the same argument layout with
            // other strings, and 18 passes flag 6 instead of 390.
            2 -> n0.ia_2.b(
                "Co máte na mysli?", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, composer, 390, 0, 131066
            )
            // Indexes 3 and 4 share one branch, so they render the same; only 3 is exposed, as
            // trailingIconContent.
            3, 4 -> {
                val icon: p1.f_2 = a9.a_2.n()
                val tint = k1.u_2.e
                // The backing color is k1.u_2.c with 0.5f over k1.u_2.b, while the image itself is
                // tinted k1.u_2.e.
                val backgroundColor = k1.u_2.c(0.5f, k1.u_2.b)
                val shape: d0.e_2 = d0.f_2.a
                // The modifier chain is built inside out from d1.n_2.a: first
                // androidx.compose.foundation.a_2.b with backgroundColor and shape, then a_2.k
                // with 4f, then c_2.o with 16f, so reordering the nesting changes which call wraps
                // which.
                n0.f5_2.b(
                    icon, "Odebrat",
                    androidx.compose.foundation.layout.c_2.o(
                        androidx.compose.foundation.layout.a_2.k(
                            androidx.compose.foundation.a_2.b(d1.n_2.a, backgroundColor, shape), 4f
                        ), 16f
                    ),
                    tint, composer, 3120, 0
                )
            }
            5 -> n0.ia_2.b(
                "Zobrazované jméno", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 390, 0, 131066
            )
            6 -> n0.ia_2.b(
                "Napište něco o sobě...", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 390, 0, 131066
            )
            7 -> n0.ia_2.b(
                "https://www.example.com", null, AppColors.textSecondary, 0L, null, null, null, 0L, null, null, 0L,
                0, false, 0, 0, null, composer, 390, 0, 131066
            )
            // Unlike the textSecondary entries, passes 0L in the color slot, flag 6 and final flag
            // 131070; 9, 14 and 15 use this same layout.
            8 -> n0.ia_2.b(
                "Uloženo", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131070
            )
            // The success message after 8's short text, with identical arguments.
            9 -> n0.ia_2.b(
                "Váš profil byl úspěšně aktualizován", null, 0L,
                0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            10 -> {
            }
            11 -> n0.f5_2.b(ca.d0_2.C(), "Smazat", null, k1.u_2.e, composer, 3120, 4)
            // Index 12 shares the h9.c_2.r() image with 28 and the else branch, but tints it
            // k1.u_2.e instead of AppColors.textPrimary.
            12 -> n0.f5_2.b(h9.c_2.r(), "Predchozi", null, k1.u_2.e, composer, 3120, 4)
            13 -> n0.f5_2.b(android.support.v4.media.session.g.l(), "Dalsi", null, k1.u_2.e, composer, 3120, 4)
            // Question text about deleting the photo, laid out like 8; 15 holds the longer
            // sentence that goes with it.
            14 -> n0.ia_2.b(
                "Smazat fotku?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, composer, 6, 0, 131070
            )
            15 -> n0.ia_2.b(
                "Opravdu chcete smazat tuto fotku?", null, 0L, 0L, null, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, composer, 6, 0, 131070
            )
            16 -> {
                // Small rounded 36x4 bar
                val verticalPadding = 10f
                // The padding call wraps d1.n_2.a, its result goes to c_2.p with 36f and 4f, and
                // that result to androidx.compose.foundation.a_2.b with the color and
                // d0.f_2.b(2f); the color is k1.u_2.c with 0.2f over a color built by k1.o0_2.d
                // from a fixed literal.
                x.o_2.a(
                    androidx.compose.foundation.a_2.b(
                        androidx.compose.foundation.layout.c_2.p(
                            androidx.compose.foundation.layout.a_2.m(d1.n_2.a, 0.0f, verticalPadding, 1), 36f, 4f
                        ),
                        k1.u_2.c(0.2f, k1.o0_2.d(4279899152L)), d0.f_2.b(2f)
                    ),
                    composer, 0
                )
            }
            17 -> {
                // Row with close icon and "ZAVŘÍT" label
                val horizontalPadding = 16f
                val verticalPadding = 10f
                val modifier = d1.n_2.a
                // Padding via a_2.l with 16f and 10f; row 19 makes the same call with AppDimens
                // values.
                val rowModifier: d1.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding)
                // Items spaced by x.j_2.f(8f) and aligned by d1.b_2.k, the alignment that rows 19,
                // 25 and 26 also use.
                val measurePolicy: x.n1_2 = x.m1_2.b(x.j_2.f(8f), d1.b_2.k, composer, 54)
                // Read before b0(), so the comparison in the hash step uses the value from before
                // the node is opened.
                val compositeKeyHash = composer.P
                val localMap: z0.e_2 = composer.n()
                val materializedModifier: d1.q_2 = d1.a_2.c(rowModifier, composer)
                val factory: b2.j_2 = b2.k_2.b
                // Opens the row node: when composer.O is true m(factory) is called, otherwise
                // j0(); either way the setters below apply to this node until r(true) ends it.
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                // Setters from b2.k_2 run in a fixed order: measure policy (f), local map (e),
                // then after the hash step the materialized modifier (d); rows 19, 25 and 26
                // repeat this order.
                r0.e_2.I(measurePolicy, b2.k_2.f, composer)
                r0.e_2.I(localMap, b2.k_2.e, composer)
                val setCompositeKeyHash = b2.k_2.g
                // Runs on the composer.O path or when composer.N() differs from the key read
                // above; for example, key 42 with N() returning 42 and O false skips the call.
                if (composer.O || composer.N() != compositeKeyHash) {
                    com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                r0.e_2.I(materializedModifier, b2.k_2.d, composer)
                val icon: p1.f_2 = a9.a_2.n()
                val tint = k1.u_2.e
                // Icon and label share tint k1.u_2.e so they always match; the icon has no content
                // description, leaving the label as the only text.
                n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 14f), tint, composer, 3504, 0)
                // Sets the label's look with y0.c_2.e(11), y0.c_2.d(1.4) and p2.s_2.q and no theme
                // style, unlike row 19, which reads labelSmall.
                n0.ia_2.b(
                    "ZAVŘÍT", null, tint, y0.c_2.e(11), null, p2.s_2.q, null, y0.c_2.d(1.4), null,
                    null, 0L, 0, false, 0, 0, null, composer, 12782982, 0, 130898
                )
                // Ends the node opened by b0() above; the icon and label emitted in between belong
                // to it.
                composer.r(true)
            }
            18 -> n0.ia_2.b(
                "Napište své dojmy z koncertu...", null, AppColors.textSecondary, 0L, null, null, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, composer, 6, 0, 131066
            )
            19 -> {
                // Row with calendar icon and "Kalendář" label
                val horizontalPadding = AppDimens.horizontalPadding
                val verticalPadding = AppDimens.verticalPadding
                val modifier = d1.n_2.a
                val rowModifier: d1.q_2 = androidx.compose.foundation.layout.a_2.l(modifier, horizontalPadding, verticalPadding)
                // Spacing 4f here against 8f in row 17; the node sequence below matches row 17
                // step for step.
                val measurePolicy: x.n1_2 = x.m1_2.b(x.j_2.f(4f), d1.b_2.k, composer, 54)
                val compositeKeyHash = composer.P
                val localMap: z0.e_2 = composer.n()
                val materializedModifier: d1.q_2 = d1.a_2.c(rowModifier, composer)
                val factory: b2.j_2 = b2.k_2.b
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(measurePolicy, b2.k_2.f, composer)
                r0.e_2.I(localMap, b2.k_2.e, composer)
                val setCompositeKeyHash = b2.k_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                r0.e_2.I(materializedModifier, b2.k_2.d, composer)
                val icon: p1.f_2 = c9.f_2.p()
                val color = AppColors.accent
                // Icon and label both use AppColors.accent; the icon modifier is c_2.o with 12f.
                n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 12f), color, composer, 432, 0)
                // The style is read through composer.l(n0.ob_2.a), and the cast to n0.nb_2 throws
                // ClassCastException if that value has another type.
                n0.ia_2.b(
                    "Kalendář", null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0,
                    0, (composer.l(n0.ob_2.a) as n0.nb_2).labelSmall, composer, 6, 0, 65530
                )
                composer.r(true)
            }
            // All options left at null or zero; only the composer and the flag 196608 are given.
            20 -> n0.h0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer, 196608)
            // 21 and 22 differ only in the c_2.o value, 14f here and 13f in 22.
            21 -> {
                val icon: p1.f_2 = ca.d0_2.C()
                val tint = AppColors.textSecondary
                n0.f5_2.b(icon, "Smazat", androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 14f), tint, composer, 432, 0)
            }
            22 -> {
                val icon: p1.f_2 = ca.d0_2.C()
                val tint = AppColors.textSecondary
                n0.f5_2.b(icon, "Smazat", androidx.compose.foundation.layout.c_2.o(d1.n_2.a, 13f), tint, composer, 432, 0)
            }
            23 -> {
                // 23 and 24 differ only in their string; both pad via a_2.l with
                // AppDimens.horizontalPadding and 2f and use labelSmall in AppColors.textTertiary.
                val style: k2.i0_2 = (composer.l(n0.ob_2.a) as n0.nb_2).labelSmall
                val color = AppColors.textTertiary
                val horizontalPadding = AppDimens.horizontalPadding
                n0.ia_2.b(
                    "Datum změněno", androidx.compose.foundation.layout.a_2.l(d1.n_2.a, horizontalPadding, 2f),
                    color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65528
                )
            }
            24 -> {
                val style: k2.i0_2 = (composer.l(n0.ob_2.a) as n0.nb_2).labelSmall
                val color = AppColors.textTertiary
                val horizontalPadding = AppDimens.horizontalPadding
                n0.ia_2.b(
                    "Místo změněno",
                    androidx.compose.foundation.layout.a_2.l(d1.n_2.a, horizontalPadding, 2f), color, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, style, composer, 6, 0, 65528
                )
            }
            25 -> {
                // Outer row: icon with label, followed by a trailing icon
                val contentPadding = AppDimens.contentPadding
                val modifier = d1.n_2.a
                // The outer row is padded by a_2.k with AppDimens.contentPadding and arranged by
                // x.j_2.g; it holds the inner icon-and-label row and the trailing icon.
                val rowModifier: d1.q_2 = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding)
                val arrangement: x.e_2 = x.j_2.g
                val alignment: d1.h_2 = d1.b_2.k
                val measurePolicy: x.n1_2 = x.m1_2.b(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.P
                val localMap: z0.e_2 = composer.n()
                val materializedModifier: d1.q_2 = d1.a_2.c(rowModifier, composer)
                val factory: b2.j_2 = b2.k_2.b
                // Opens the outer node, which stays open until the second r(true) at the end of
                // this branch.
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                // Setters are kept in locals so the inner row below applies the same ones in the
                // same order.
                val setMeasurePolicy = b2.k_2.f
                r0.e_2.I(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = b2.k_2.e
                r0.e_2.I(localMap, setLocalMap, composer)
                val setCompositeKeyHash = b2.k_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = b2.k_2.d
                r0.e_2.I(materializedModifier, setModifier, composer)
                // The inner row is spaced by AppDimens.horizontalPadding with flag 48 where the
                // outer uses 54, and its modifier is plain d1.n_2.a, so it gets no padding of its
                // own.
                val innerMeasurePolicy: x.n1_2 = x.m1_2.b(x.j_2.f(AppDimens.horizontalPadding), alignment, composer, 48)
                // A fresh key for the inner node, read just before its b0() in the same order as
                // the outer key.
                val innerKeyHash = composer.P
                val innerLocalMap: z0.e_2 = composer.n()
                val innerModifier: d1.q_2 = d1.a_2.c(modifier, composer)
                // Opens the inner node while the outer one is still open.
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(innerMeasurePolicy, setMeasurePolicy, composer)
                r0.e_2.I(innerLocalMap, setLocalMap, composer)
                if (composer.O || composer.N() != innerKeyHash) {
                    com.google.protobuf.d0_2.s(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                }
                r0.e_2.I(innerModifier, setModifier, composer)
                val icon: p1.f_2 = e7.b_2.s()
                val color = AppColors.accent
                n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16f), color, composer, 432, 0)
                // bodyMedium here, while 19, 23 and 24 read labelSmall.
                val style: k2.i0_2 = (composer.l(n0.ob_2.a) as n0.nb_2).bodyMedium
                n0.ia_2.b(
                    "Upravit koncert", null, color, 0L, null, p2.s_2.f, null, 0L, null, null, 0L, 0, false,
                    0, 0, style, composer, 196614, 0, 65498
                )
                // The first r(true) ends the inner node, so the icon emitted next lands in the
                // outer row after the icon-and-label group.
                composer.r(true)
                // Trailing icon from the same source as index 13, with c_2.o 12f and the accent
                // color.
                n0.f5_2.b(
                    android.support.v4.media.session.g.l(), null,
                    androidx.compose.foundation.layout.c_2.o(modifier, 12f), color, composer, 432, 0
                )
                // Ends the outer node; the two b0() openings in this branch need exactly two
                // r(true) calls.
                composer.r(true)
            }
            // Same structure as 25, differing only in the leading icon c9.f_2.w() and the label,
            // so a change to the call order of one row has to be made in both.
            26 -> {
                // Outer row: icon with label, followed by a trailing icon
                val contentPadding = AppDimens.contentPadding
                val modifier = d1.n_2.a
                val rowModifier: d1.q_2 = androidx.compose.foundation.layout.a_2.k(modifier, contentPadding)
                val arrangement: x.e_2 = x.j_2.g
                val alignment: d1.h_2 = d1.b_2.k
                val measurePolicy: x.n1_2 = x.m1_2.b(arrangement, alignment, composer, 54)
                val compositeKeyHash = composer.P
                val localMap: z0.e_2 = composer.n()
                val materializedModifier: d1.q_2 = d1.a_2.c(rowModifier, composer)
                val factory: b2.j_2 = b2.k_2.b
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                val setMeasurePolicy = b2.k_2.f
                r0.e_2.I(measurePolicy, setMeasurePolicy, composer)
                val setLocalMap = b2.k_2.e
                r0.e_2.I(localMap, setLocalMap, composer)
                val setCompositeKeyHash = b2.k_2.g
                if (composer.O || composer.N() != compositeKeyHash) {
                    com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                val setModifier = b2.k_2.d
                r0.e_2.I(materializedModifier, setModifier, composer)
                val innerMeasurePolicy: x.n1_2 = x.m1_2.b(x.j_2.f(AppDimens.horizontalPadding), alignment, composer, 48)
                val innerKeyHash = composer.P
                val innerLocalMap: z0.e_2 = composer.n()
                val innerModifier: d1.q_2 = d1.a_2.c(modifier, composer)
                composer.b0()
                if (composer.O) {
                    composer.m(factory)
                } else {
                    composer.j0()
                }
                r0.e_2.I(innerMeasurePolicy, setMeasurePolicy, composer)
                r0.e_2.I(innerLocalMap, setLocalMap, composer)
                if (composer.O || composer.N() != innerKeyHash) {
                    com.google.protobuf.d0_2.s(innerKeyHash, composer, innerKeyHash, setCompositeKeyHash)
                }
                r0.e_2.I(innerModifier, setModifier, composer)
                val icon: p1.f_2 = c9.f_2.w()
                val color = AppColors.accent
                n0.f5_2.b(icon, null, androidx.compose.foundation.layout.c_2.o(modifier, 16f), color, composer, 432, 0)
                val style: k2.i0_2 = (composer.l(n0.ob_2.a) as n0.nb_2).bodyMedium
                n0.ia_2.b(
                    "Požádat o spolupráci", null, color, 0L, null, p2.s_2.f, null, 0L, null,
                    null, 0L, 0, false, 0, 0, style, composer, 196614, 0, 65498
                )
                // Same end order as 25: inner node first, then the trailing icon, then the outer
                // node.
                composer.r(true)
                n0.f5_2.b(
                    android.support.v4.media.session.g.l(), null,
                    androidx.compose.foundation.layout.c_2.o(modifier, 12f), color, composer, 432, 0
                )
                composer.r(true)
            }
            // Content description "Zavrit" with no modifier, while 3 shows the same image as
            // "Odebrat" inside its own modifier chain.
            27 -> n0.f5_2.b(a9.a_2.n(), "Zavrit", null, k1.u_2.e, composer, 3120, 4)
            // Index 28 and the else branch draw the same image, text and tint and differ only in
            // the flag, 48 here and 3120 in else.
            28 -> n0.f5_2.b(h9.c_2.r(), "Zpět", null, AppColors.textPrimary, composer, 48, 4)
            else -> n0.f5_2.b(h9.c_2.r(), "Zpět", null, AppColors.textPrimary, composer, 3120, 4)
        }
    }
}
