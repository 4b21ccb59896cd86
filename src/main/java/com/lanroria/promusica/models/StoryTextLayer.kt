package com.lanroria.promusica.models

import java.util.UUID

// ============================================================================
// Story Text Layer Model
// Representa una capa de texto independiente en el editor de historias
// ============================================================================

data class StoryTextLayer(
    val id: String = UUID.randomUUID().toString(),
    var text: String = "",
    var fontStyle: StoryFontStyle = StoryFontStyle.CLASSIC,
    var colorName: StoryTextColor = StoryTextColor.WHITE,
    var positionX: Float = 0.5f,
    var positionY: Float = 0.5f,
    var offsetX: Float = 0f,
    var offsetY: Float = 0f,
    var rotation: Float = 0f,     // Rotación acumulada
    var activeRotation: Float = 0f,
    var scale: Float = 1f,        // Escala acumulada
    var activeScale: Float = 1f,
    var isDragging: Boolean = false
) {
    // Rotación total efectiva
    val totalRotation: Float
        get() = rotation + activeRotation

    // Escala total efectiva
    val totalScale: Float
        get() = scale * activeScale

    // Verifica si el texto está vacío
    val isEmpty: Boolean
        get() = text.trim().isEmpty()
}
