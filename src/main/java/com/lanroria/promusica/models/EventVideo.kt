/*
 * Describes one uploaded event video, with two derived flags that check status and videoURL
 * together.
 */
package com.lanroria.promusica.models

import java.util.Date

data class EventVideo(
    val id: String,
    val eventID: String,
    val userID: String,
    var userName: String,
    var videoURL: String,
    val duration: Double = 0.0,
    val createdAt: Date = Date(),
    var status: String = "processing",  // e.g. "processing", "ready"
    var isApproved: Boolean = true
) {
    /**
     * A ready status with an empty URL makes both flags false.
     */
    val isProcessing: Boolean
        get() = status == "processing" && videoURL.isEmpty()

    val isReady: Boolean
        get() = videoURL.isNotEmpty() && status == "ready"
}
