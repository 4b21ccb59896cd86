/*
 * Keeps a mutable list of event videos, offering filtered views and edits keyed by video id.
 */
package com.lanroria.promusica.models

data class EventVideosCollection(
    var videos: MutableList<EventVideo> = mutableListOf()
) {
    fun getReadyVideos(): List<EventVideo> {
        // Matches the status string, not isReady, so approved ready videos without a URL still
        // appear, newest first.
        return videos.filter { it.isApproved && it.status == "ready" }
            .sortedByDescending { it.createdAt }
    }

    fun getProcessingVideos(): List<EventVideo> {
        return videos.filter { it.status == "processing" }
    }

    fun getReadyCount(): Int {
        return videos.count { it.isApproved && it.status == "ready" }
    }

    fun videosByUser(userID: String): List<EventVideo> {
        return videos.filter { it.userID == userID }
    }

    fun addVideo(video: EventVideo) {
        // Avoid duplicates
        if (!videos.any { it.id == video.id }) {
            videos.add(video)
        }
    }

    fun removeVideo(id: String) {
        videos.removeAll { it.id == id }
    }

    fun updateVideoStatus(id: String, status: String, videoURL: String? = null) {
        val index = videos.indexOfFirst { it.id == id }
        if (index >= 0) {
            val video = videos[index]
            // Swaps in a copy; a null videoURL keeps the old URL, and unknown ids change nothing.
            videos[index] = video.copy(
                status = status,
                videoURL = videoURL ?: video.videoURL
            )
        }
    }
}
