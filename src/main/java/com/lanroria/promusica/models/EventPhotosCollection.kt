/*
 * Holds a mutable list of event photos where each id appears at most once, and derives the
 * per-user and approved-only views by filtering afresh on every read.
 */
package com.lanroria.promusica.models

/**
 * Kolekce fotografií
 */
data class EventPhotosCollection(
    var photos: MutableList<EventPhoto> = mutableListOf()
) {
    fun addPhoto(photo: EventPhoto) {
        if (photos.none { it.id == photo.id }) {
            photos.add(photo)
        }
    }

    fun removePhoto(id: String) {
        photos.removeAll { it.id == id }
    }

    fun photosByUser(userID: String): List<EventPhoto> {
        return photos.filter { it.userID == userID }
    }

    /**
     * Recomputed on each access and ordered newest first by createdAt.
     */
    val approvedPhotos: List<EventPhoto>
        get() = photos.filter { it.isApproved }.sortedByDescending { it.createdAt }

    val approvedCount: Int
        get() = photos.count { it.isApproved }
}
