/*
 * Holds one category's label, color, order and visibility flag, each defaulted.
 */
package com.lanroria.promusica.models

data class ArticleCategory(
    val id: String = "",
    val label: String = "",
    val color: String = "",
    val order: Int = 0,
    val visible: Boolean = true
)
