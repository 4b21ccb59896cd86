/*
 * Holds one user's rating and optional comment on an event, with the reviewer's name and optional
 * image.
 */
package app.firebase

import java.util.Date

data class CommunityReview(
    val id         : String,
    val eventDocID : String,
    val userID     : String,
    val userName   : String,
    val userImageURL : String?,
    val rating     : Int,
    val comment    : String?,
    val createdAt  : Date
)
