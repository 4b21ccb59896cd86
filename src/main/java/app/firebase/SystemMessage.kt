package app.firebase

import java.util.Date

/**
 * Systémová zpráva zobrazovaná uživatelům.
 * U videa mohou být vyplněné URL videa, MP4 varianty a náhledu.
 */
data class SystemMessage(
    var id: String,
    var title: String,
    var message: String,
    var type: ContentType,
    var priority: QualityLevel,
    var repeatDisplay: Boolean,
    var active: Boolean,
    var targetUserIds: List<String>,
    var targetPlatform: String,

    var createdAt: Date,

    var videoURL: String?,
    var videoMp4Url: String?,
    var videoThumbnailURL: String?
)
