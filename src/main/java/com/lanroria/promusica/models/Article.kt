/*
 * Holds one article's fields, each defaulted so an instance can be built with no arguments, plus
 * three derived properties. The crop fractions feed imageAlignment, a missing reading time falls
 * back to three minutes, and only the exact status "published" counts as published.
 */
package com.lanroria.promusica.models

import d1.b_2
import d1.d_2
import d1.i_2
import java.util.Date

data class Article(
    val id: String = "",
    val title: String = "",
    val slug: String = "",
    val excerpt: String? = null,
    val content: String = "",
    val coverImageURL: String? = null,
    val videoURL: String? = null,
    val videoHlsUrl: String? = null,
    val videoMp4Url: String? = null,
    val author: String = "",
    val authorId: String? = null,
    val category: String? = null,
    val section: ArticleSection = ArticleSection.SVET_HUDBY,
    val tags: List<String> = emptyList(),
    val status: String = "draft",       // e.g. "draft" / "published"
    val publishedAt: Date? = null,
    val createdAt: Date = Date(),
    val updatedAt: Date = Date(),
    val readingTime: Int? = null,       // minuty, optional
    val imageCropX: Double? = null,     // 0.0 = left edge, nil = center
    val imageCropY: Double? = null,     // 0.0 = top edge, nil = center
    val coverAuthor: String? = null,
    val publishAsRedakce: Boolean? = null,
    val featured: Boolean = false,
    val featuredOrder: Int? = null,
    val featuredEndDate: Date? = null,
    val authorImageURL: String? = null
) {
    // Maps the 0..1 crop values onto a -1..1 bias alignment.
    val imageAlignment: d_2
        get() {
            // With neither crop value set, this returns b_2.e rather than building an i_2 from the
            // defaults.
            if (imageCropX == null && imageCropY == null) return b_2.e
            // A missing value on one axis counts as 0.5, which maps to 0; for example, crop X 0.25
            // gives 0.25 * 2 - 1 = -0.5.
            val x = ((imageCropX ?: 0.5) * 2.0 - 1.0).toFloat()
            val y = ((imageCropY ?: 0.5) * 2.0 - 1.0).toFloat()
            return i_2(x, y)
        }

    val readTimeMinutes: Int get() = readingTime ?: 3

    val isPublished: Boolean get() = status == "published"
}
