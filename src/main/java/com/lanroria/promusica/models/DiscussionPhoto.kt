/*
 * Immutable record of a discussion photo: image URL, plus the posting user's name and ID.
 */
package com.lanroria.promusica.models

data class DiscussionPhoto(
    val id: String,
    val imageURL: String,
    val userName: String,
    val userID: String
)
