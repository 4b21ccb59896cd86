/*
 * Supplies the content for one item of a lazy list of photo URLs. Invoke takes the item scope,
 * index, a composer and change flags, then either skips through composer.R or reads items[index].
 * In the second case it builds a container sized by width and height with a 12f corner radius. It
 * then passes the URL to g7.s_2.a and g7.s_2.d, the latter with a PhotoPlaceholderContent carrying
 * the same width and height.
 */
package app.feed2

import r0.*
import androidx.compose.foundation.lazy.LazyItemScope
import kotlin.jvm.internal.Lambda
import app.editorial.AppColors

class PhotoCaptionItem(
    val items: List<String>,
    val width: Float,
    val height: Float
) : Lambda<Unit>(4), Function4<LazyItemScope, Int, r0.p_2, Int, Unit> {

    override fun invoke(scope: LazyItemScope, index: Int, composer: r0.p_2, changed: Int) {
        // Skips the item when neither the scope nor the index changed
        val dirty = if ((changed and 6) == 0) (if (composer.g(scope)) 4 else 2) or changed else changed
        // Worked example: skipping needs checked and 0x93 to equal 146, which requires bit 0x80
        // from changed. With changed 0x80 and both composer checks false, dirty is 0x82 and
        // checked is 0x92, which is 146, so composer.E() decides.
        val checked = if ((changed and 0x30) == 0) dirty or (if (composer.e(index)) 32 else 16) else dirty
        if ((checked and 0x93) == 146 && composer.E()) {
            composer.R()
        } else {
            // Index must lie within items, otherwise this throws.
            val url = items[index]
            composer.X(926262280)
            val modifier = d1.n_2.a
            val sized = androidx.compose.foundation.layout.c_2.s(modifier, width)
            val boxModifier = androidx.compose.foundation.layout.c_2.h(sized, height)
            val cornerRadius = 12f
            val containerModifier = androidx.compose.foundation.a_2.b(
                i9.c_2.m(boxModifier, d0.f_2.b(cornerRadius)),
                app.editorial.AppColorValues.photoBackground,
                d0.f_2.b(cornerRadius)
            )
            val measurePolicy = x.o_2.e(d1.b_2.e, false)
            val compositeKeyHash = composer.P
            val localMap = composer.n()
            val resolvedModifier = d1.a_2.c(containerModifier, composer)
            val factory = b2.k_2.b
            composer.b0()
            if (composer.O) {
                composer.m(factory)
            } else {
                composer.j0()
            }
            r0.e_2.I(measurePolicy, b2.k_2.f, composer)
            r0.e_2.I(localMap, b2.k_2.e, composer)
            val setCompositeKeyHash = b2.k_2.g
            // d0_2.s runs when composer.O is set or when composer.N() differs from the hash read
            // earlier from composer.P.
            if (composer.O || composer.N() != compositeKeyHash) {
                com.google.protobuf.d0_2.s(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            r0.e_2.I(resolvedModifier, b2.k_2.d, composer)
            val backdropModifier = h9.c_2.o(androidx.compose.foundation.layout.b_2.a.b(), 20f)
            g7.s_2.a(url, null, backdropModifier, null, z1.j_2.b, composer, 1572912, 952)
            // Rebuilt from the base modifier rather than from boxModifier. It carries width and
            // height but none of the steps applied for containerModifier.
            val imageModifier = androidx.compose.foundation.layout.c_2.h(
                androidx.compose.foundation.layout.c_2.s(modifier, width),
                height
            )
            val placeholder = PhotoPlaceholderContent()
            placeholder.width = width
            placeholder.height = height
            val loading = z0.b_2.c(-897310329, placeholder, composer)
            g7.s_2.d(url, "Fotka příspěvku", imageModifier, z1.j_2.c, loading, composer, 1572912)
            composer.r(true)
            composer.r(false)
        }
    }
}
