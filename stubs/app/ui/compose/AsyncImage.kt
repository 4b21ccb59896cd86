// Library names: Coil's AsyncImage (coil.compose, the app's singleton image loader), imported by the
// source-form screens as app.ui.compose.AsyncImage; with the parameters they pass.
package app.ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

@Composable
fun AsyncImage(
    model: Any?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
) = coil.compose.AsyncImage(model, contentDescription, modifier, alignment = alignment, contentScale = contentScale)
