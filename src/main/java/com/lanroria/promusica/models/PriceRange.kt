/*
 * Formats a mutable price span, truncating fractions, so 199.9 to 450 CZK shows "199 - 450 CZK".
 */
package com.lanroria.promusica.models

data class PriceRange(
    var minPrice: Double,
    var maxPrice: Double,
    var currency: String
) {
    val displayString: String
        get() = if (minPrice == maxPrice)
            "${minPrice.toInt()} $currency"
        else
            "${minPrice.toInt()} - ${maxPrice.toInt()} $currency"
}
