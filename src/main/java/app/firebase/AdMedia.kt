/*
 * Describes one item of Ad.media; every field has a default value.
 */
package app.firebase

data class AdMedia(
    var url:      String  = "",
    var type:     String  = "",
    var order:    Int     = 0,
    var duration: Double? = null)
