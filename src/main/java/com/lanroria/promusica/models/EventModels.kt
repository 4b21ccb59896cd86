package com.lanroria.promusica.models

import java.text.Normalizer
import java.util.regex.Pattern
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Checkt ob ein String exakt als ganzes Wort enthalten ist (case-insensitive)
 * Beispiel: "Jazz" findet "Jazz" aber nicht "Jazzband"
 */
fun String.containsExactWord(word: String): Boolean {
    // Pattern.quote makes regex characters in word literal, so "C++" is not treated as a pattern.
    val pattern = "\\b${Pattern.quote(word)}\\b".toRegex(RegexOption.IGNORE_CASE)
    return pattern.containsMatchIn(this)
}

/**
 * Checkt ob ein Wort im String mit dem gegebenen Wort beginnt (case-insensitive)
 * Beispiel: "Jazz" findet "Jazz Concert" ("Jazz" am Wortanfang)
 * Beispiel: "Jazz" findet "Jazzband" (beginnt mit "Jazz")
 */
fun String.containsWordPrefix(word: String): Boolean {
    // There is no trailing boundary, so "Jazzband" also matches.
    val pattern = "\\b${Pattern.quote(word)}".toRegex(RegexOption.IGNORE_CASE)
    return pattern.containsMatchIn(this)
}

/**
 * Entfernt Diakritika/Akzente von einem String
 * Beispiel: "Café" → "Cafe"
 * Beispiel: "Münchner Freiheit" → "Munchner Freiheit"
 */
fun String.removeDiacritics(): String {
    // NFD splits "é" into "e" plus a combining mark, so the removal below can strip the accent.
    val normalized = Normalizer.normalize(this, Normalizer.Form.NFD)
    val pattern = "\\p{M}".toRegex()
    return normalized.replace(pattern, "")
}
