// Library names: Coil's compose images (coil.compose) under the R8-merged name g7.s_2: a AsyncImage
// (model, contentDescription, modifier, placeholder/transform, contentScale), in source form and in
// the decompiled form with composer, changed and the default mask of AsyncImage(model,
// contentDescription, modifier, transform, onState, alignment, contentScale, ...): bit 2 modifier,
// bit 6 contentScale; the fourth argument is the transform, left out (bit 3) by every caller.
// d SubcomposeAsyncImage(model, contentDescription, modifier, contentScale, loading slot), decompiled;
// h SubcomposeAsyncImageContent of a scope (modifier, painter, contentDescription, alignment,
// contentScale, alpha), the decompiled callers passing null and 0f for the ones they leave at their defaults.
package g7

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImage
import coil.compose.SubcomposeAsyncImageScope
import coil.compose.SubcomposeAsyncImageContent
import r0.compose

object s_2 {
    @Composable
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier, placeholder: Painter?, contentScale: ContentScale) =
        AsyncImage(model, contentDescription, modifier, placeholder = placeholder, contentScale = contentScale)

    /**
     * Transform and changed are dropped here; Coil would apply a given transform to each state.
     */
    @JvmStatic
    fun a(model: Any?, contentDescription: String?, modifier: Modifier?, transform: Any?, contentScale: ContentScale?, composer: Composer, changed: Int, default: Int) =
        composer.compose {
            AsyncImage(
                model, contentDescription, modifier.takeIf { default and 4 == 0 } ?: Modifier,
                contentScale = contentScale.takeIf { default and 64 == 0 } ?: ContentScale.Fit,
            )
        }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun d(model: Any?, contentDescription: String?, modifier: Modifier, contentScale: ContentScale, loading: Any?, composer: Composer, changed: Int) =
        composer.compose {
            SubcomposeAsyncImage(
                model, contentDescription, modifier,
                loading = loading as (@Composable SubcomposeAsyncImageScope.(AsyncImagePainter.State.Loading) -> Unit)?,
                contentScale = contentScale,
            )
        }

    /**
     * An alpha of exactly 0f takes the scope's alpha here; Coil would draw invisibly.
     */
    @Composable
    @JvmStatic
    fun h(scope: SubcomposeAsyncImageScope, modifier: Modifier?, painter: Painter?, contentDescription: String?, alignment: androidx.compose.ui.Alignment?, contentScale: ContentScale?, alpha: Float) =
        scope.SubcomposeAsyncImageContent(
            modifier ?: Modifier, painter ?: scope.painter, contentDescription ?: scope.contentDescription,
            alignment ?: scope.alignment, contentScale ?: scope.contentScale, if (alpha == 0f) scope.alpha else alpha,
        )
}
