/*
 * An article block holding an image URL and an optional caption.
 */
package app.ui.article

import androidx.compose.ui.text.AnnotatedString

data class ImageBlock(
    val url: String,
    val caption: AnnotatedString?
) : ArticleBlock()
