/*
 * Holds one photo placed on a story canvas. It keeps a committed rotation and scale beside
 * in-progress gesture values, and the totals combine the two.
 */
package com.lanroria.promusica.models

import android.graphics.Bitmap
import android.net.Uri
import java.util.UUID

data class StoryPhotoLayer(
    val id: String = UUID.randomUUID().toString(),
    val imageUri: Uri,
    val bitmap: Bitmap? = null,
    var positionX: Float = 0.5f,
    var positionY: Float = 0.5f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var rotation: Float = 0f,
    var activeRotation: Float = 0f,
    var scale: Float = 0.6f,
    var activeScale: Float = 1f
) {
    /**
     * Rotation adds the gesture delta: rotation 30 with activeRotation 15 gives 45.
     */
    val totalRotation: Float get() = rotation + activeRotation
    /**
     * Scale multiplies instead, so the default 0.6 with activeScale 1.5 gives 0.9.
     */
    val totalScale: Float get() = scale * activeScale
}
