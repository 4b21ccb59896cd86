/*
 * Holds one page of what's-new content: an icon, texts, an optional body and bullet lines.
 */
package app.ui2

import androidx.compose.ui.graphics.vector.ImageVector

data class WhatsNewPage(
    val icon: ImageVector,
    val eyebrow: String,
    val title: String,
    val highlight: String,
    val body: String?,
    val bullets: List<String>,
)
