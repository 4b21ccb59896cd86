/*
 * Venue record whose id defaults to a fresh random UUID for each instance. Address text and map
 * availability are derived from its fields.
 */
package com.lanroria.promusica.models

import java.util.UUID

data class Venue(
    val id: String = UUID.randomUUID().toString(),
    var name: String,
    var address: String,
    var city: String,
    var country: String,
    var postalCode: String? = null,
    var latitude: Double? = null,
    var longitude: Double? = null
) {
    /**
     * Null or empty parts are skipped, so a venue with no postal code gives "Name, Street 1, City,
     * Country".
     */
    val fullAddress: String
        get() = listOf(name, address, postalCode, city, country)
            .filter { !it.isNullOrEmpty() }
            .joinToString(", ")

    val hasCoordinates: Boolean
        get() = latitude != null && longitude != null
}
