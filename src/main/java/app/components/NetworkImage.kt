package app.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.SubcomposeAsyncImage

/** An image loaded from [url] by the app's image loader; [placeholder] shows while it loads and when it fails. */
@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    contentScale: ContentScale = ContentScale.Fit,
    placeholder: @Composable () -> Unit = {}
) = SubcomposeAsyncImage(
    model = url,
    contentDescription = contentDescription,
    modifier = modifier,
    contentScale = contentScale,
    loading = { placeholder() },
    error = { placeholder() }
)
