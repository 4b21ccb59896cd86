/*
 * Lists the selectable story text colors. Each entry carries its stored string key, a Compose
 * color and whether text in that color gets a shadow.
 */
package com.lanroria.promusica.models

import androidx.compose.ui.graphics.Color

enum class StoryTextColor(val value: String, val color: Color, val needsShadow: Boolean) {
    WHITE("white", Color.White, true),
    /**
     * Black is the only entry whose needsShadow is false.
     */
    BLACK("black", Color.Black, false),
    RED("red", Color.Red, true),
    ORANGE("orange", Color(0xFFFF9500), true),
    YELLOW("yellow", Color.Yellow, true),
    GREEN("green", Color(0xFF34C759), true),
    BLUE("blue", Color(0xFF007AFF), true),
    PURPLE("purple", Color(0xFFAF52DE), true),
    PINK("pink", Color(0xFFFF2D55), true);

    companion object {
        /**
         * Null or unknown keys fall back to WHITE, so a color is always returned.
         */
        fun fromValue(value: String?): StoryTextColor =
            entries.find { it.value == value } ?: WHITE
    }
}
