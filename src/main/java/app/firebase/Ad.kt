/*
 * Holds one ad's fields; every field has a default, so an instance can be built without arguments.
 */
package app.firebase

import java.util.Date

data class Ad(
    var id: String = "",
    var name: String = "",
    var advertiser: String = "",
    var type: String = "",
    var media: List<AdMedia> = emptyList(),
    var targetUrl: String = "",
    var priority: Int = 0,
    var sequenceInterval: Double? = null,
    var startDate: Date? = null,
    var endDate:   Date? = null)
