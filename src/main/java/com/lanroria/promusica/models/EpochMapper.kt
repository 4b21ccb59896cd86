/*
 * Assigns a coarse music epoch to a composer by substring lookup in a fixed name table. If no
 * entry matches, it falls back to the death year parsed from a lifespan string. Names become
 * accent-free, lowercase, trimmed keys before matching, so table entries must be written in that
 * form. primaryComposer picks the most frequent composer of a program and returns a name and
 * lifespan pair that fits the two arguments of epochForComposer. The object holds only the
 * read-only table, so its methods can be called in any order.
 */
package com.lanroria.promusica.models

import java.text.Normalizer

object EpochMapper {
    // Diacritic-less, lowercase substrings mapped to a coarse epoch. The first matching entry wins.
    private val composersTable: List<Pair<String, MusicEpoch>> = listOf(
        // Listed ahead of BAROQUE because the name contains a baroque entry.
        "offenbach" to MusicEpoch.ROMANTIC,

        // BAROQUE
        "bach" to MusicEpoch.BAROQUE, "handel" to MusicEpoch.BAROQUE, "haendel" to MusicEpoch.BAROQUE,
        "vivaldi" to MusicEpoch.BAROQUE, "telemann" to MusicEpoch.BAROQUE, "purcell" to MusicEpoch.BAROQUE,
        "pachelbel" to MusicEpoch.BAROQUE, "corelli" to MusicEpoch.BAROQUE, "scarlatti" to MusicEpoch.BAROQUE,
        "lully" to MusicEpoch.BAROQUE, "monteverdi" to MusicEpoch.BAROQUE, "rameau" to MusicEpoch.BAROQUE,
        "albinoni" to MusicEpoch.BAROQUE, "buxtehude" to MusicEpoch.BAROQUE, "zelenka" to MusicEpoch.BAROQUE,
        "biber" to MusicEpoch.BAROQUE, "charpentier" to MusicEpoch.BAROQUE,

        // CLASSICAL
        "mozart" to MusicEpoch.CLASSICAL, "haydn" to MusicEpoch.CLASSICAL, "beethoven" to MusicEpoch.CLASSICAL,
        "gluck" to MusicEpoch.CLASSICAL, "salieri" to MusicEpoch.CLASSICAL, "cherubini" to MusicEpoch.CLASSICAL,
        "boccherini" to MusicEpoch.CLASSICAL, "clementi" to MusicEpoch.CLASSICAL, "hummel" to MusicEpoch.CLASSICAL,

        // ROMANTIC
        "schubert" to MusicEpoch.ROMANTIC, "schumann" to MusicEpoch.ROMANTIC, "chopin" to MusicEpoch.ROMANTIC,
        "liszt" to MusicEpoch.ROMANTIC, "brahms" to MusicEpoch.ROMANTIC, "berlioz" to MusicEpoch.ROMANTIC,
        "mendelssohn" to MusicEpoch.ROMANTIC, "wagner" to MusicEpoch.ROMANTIC, "verdi" to MusicEpoch.ROMANTIC,
        "puccini" to MusicEpoch.ROMANTIC, "mahler" to MusicEpoch.ROMANTIC, "tchaikovsky" to MusicEpoch.ROMANTIC,
        "cajkovskij" to MusicEpoch.ROMANTIC, "rachmaninoff" to MusicEpoch.ROMANTIC, "rachmaninov" to MusicEpoch.ROMANTIC,
        "bruckner" to MusicEpoch.ROMANTIC, "strauss" to MusicEpoch.ROMANTIC, "bizet" to MusicEpoch.ROMANTIC,
        "rossini" to MusicEpoch.ROMANTIC, "donizetti" to MusicEpoch.ROMANTIC, "bellini" to MusicEpoch.ROMANTIC,
        "smetana" to MusicEpoch.ROMANTIC, "dvorak" to MusicEpoch.ROMANTIC, "suk" to MusicEpoch.ROMANTIC,
        "fibich" to MusicEpoch.ROMANTIC, "foerster" to MusicEpoch.ROMANTIC, "novak" to MusicEpoch.ROMANTIC,
        "janacek" to MusicEpoch.ROMANTIC, "grieg" to MusicEpoch.ROMANTIC, "mussorgsky" to MusicEpoch.ROMANTIC,
        "musorgskij" to MusicEpoch.ROMANTIC, "borodin" to MusicEpoch.ROMANTIC, "rimsky-korsakov" to MusicEpoch.ROMANTIC,
        "rimskij-korsakov" to MusicEpoch.ROMANTIC, "dukas" to MusicEpoch.ROMANTIC, "franck" to MusicEpoch.ROMANTIC,
        "saint-saens" to MusicEpoch.ROMANTIC, "offenbach" to MusicEpoch.ROMANTIC, "paganini" to MusicEpoch.ROMANTIC,
        "wieniawski" to MusicEpoch.ROMANTIC, "sarasate" to MusicEpoch.ROMANTIC, "dohnanyi" to MusicEpoch.ROMANTIC,
        "elgar" to MusicEpoch.ROMANTIC, "faure" to MusicEpoch.ROMANTIC, "delibes" to MusicEpoch.ROMANTIC,
        "dvorzak" to MusicEpoch.ROMANTIC,

        // CONTEMPORARY (20th / 21st century)
        "stravinsky" to MusicEpoch.CONTEMPORARY, "stravinskij" to MusicEpoch.CONTEMPORARY,
        "schoenberg" to MusicEpoch.CONTEMPORARY, "berg" to MusicEpoch.CONTEMPORARY,
        "webern" to MusicEpoch.CONTEMPORARY, "bartok" to MusicEpoch.CONTEMPORARY,
        "prokofiev" to MusicEpoch.CONTEMPORARY, "prokofjev" to MusicEpoch.CONTEMPORARY,
        "shostakovich" to MusicEpoch.CONTEMPORARY, "sostakovic" to MusicEpoch.CONTEMPORARY,
        "ravel" to MusicEpoch.CONTEMPORARY, "debussy" to MusicEpoch.CONTEMPORARY,
        "sibelius" to MusicEpoch.CONTEMPORARY, "vaughan williams" to MusicEpoch.CONTEMPORARY,
        "britten" to MusicEpoch.CONTEMPORARY, "copland" to MusicEpoch.CONTEMPORARY,
        "gershwin" to MusicEpoch.CONTEMPORARY, "messiaen" to MusicEpoch.CONTEMPORARY,
        "martinu" to MusicEpoch.CONTEMPORARY, "kabalevskij" to MusicEpoch.CONTEMPORARY,
        "hindemith" to MusicEpoch.CONTEMPORARY, "orff" to MusicEpoch.CONTEMPORARY,
        "varese" to MusicEpoch.CONTEMPORARY, "cage" to MusicEpoch.CONTEMPORARY,
        "boulez" to MusicEpoch.CONTEMPORARY, "stockhausen" to MusicEpoch.CONTEMPORARY,
        "ligeti" to MusicEpoch.CONTEMPORARY, "penderecki" to MusicEpoch.CONTEMPORARY,
        "xenakis" to MusicEpoch.CONTEMPORARY, "ives" to MusicEpoch.CONTEMPORARY,
        "scriabin" to MusicEpoch.CONTEMPORARY, "krenek" to MusicEpoch.CONTEMPORARY,
        "ulmann" to MusicEpoch.CONTEMPORARY, "haas pavel" to MusicEpoch.CONTEMPORARY,
        "krasa" to MusicEpoch.CONTEMPORARY, "part" to MusicEpoch.CONTEMPORARY,
        "paert" to MusicEpoch.CONTEMPORARY, "glass" to MusicEpoch.CONTEMPORARY,
        "reich" to MusicEpoch.CONTEMPORARY, "adams" to MusicEpoch.CONTEMPORARY,
        "tavener" to MusicEpoch.CONTEMPORARY, "gorecki" to MusicEpoch.CONTEMPORARY,
        "schnittke" to MusicEpoch.CONTEMPORARY, "rautavaara" to MusicEpoch.CONTEMPORARY,
        "kancheli" to MusicEpoch.CONTEMPORARY, "kanceli" to MusicEpoch.CONTEMPORARY,
        "silvestrov" to MusicEpoch.CONTEMPORARY, "piazzolla" to MusicEpoch.CONTEMPORARY,
        "rihm" to MusicEpoch.CONTEMPORARY, "salonen" to MusicEpoch.CONTEMPORARY,
        "ades" to MusicEpoch.CONTEMPORARY, "muhly" to MusicEpoch.CONTEMPORARY
    )

    // Parses the death year out of a lifespan string such as "(1685–1750)".
    // An en-dash, a hyphen or an em-dash is accepted as the separator.
    private fun parseDeathYear(lifespan: String): Int? {
        // Captures two four-digit years around the dash, with optional spaces on either side, so
        // "1685 - 1750" also matches; group 2 is the later year.
        val regex = Regex("""(\d{4})\s*[–\-—]\s*(\d{4})""")
        // A string with a single year or no dash between two years yields null, which leaves
        // epochForComposer returning UNKNOWN.
        val match = regex.find(lifespan) ?: return null
        // Only the first matching year pair in the string is used.
        return match.groupValues.getOrNull(2)?.let { it.toIntOrNull() }
    }

    // Strips combining diacritical marks (accents) so e.g. "Janáček" -> "Janacek".
    private fun removeDiacritics(input: String): String {
        // NFD splits an accented letter into its base letter plus a separate combining mark, which
        // the next line deletes.
        val normalized = Normalizer.normalize(input, Normalizer.Form.NFD)
        // Letters that do not decompose under NFD, such as ø or ł, pass through unchanged and will
        // not match an entry spelled with the plain letter.
        return normalized.replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
    }

    /**
     * A listed name always wins over any lifespan, because the dates are consulted only when no
     * table entry matches.
     */
    fun epochForComposer(composer: String, lifespan: String? = null): MusicEpoch {
        // For example "Antonín Dvořák" becomes "antonin dvorak"; entries are already lowercase, so
        // the case-sensitive contains below suffices.
        val key = removeDiacritics(composer).lowercase().trim()
        // Matching is by substring anywhere in the key, so a name containing an earlier entry
        // takes that entry's epoch, and list order alone decides which entry wins.
        for ((substring, epoch) in composersTable) {
            if (key.contains(substring, false)) return epoch
        }
        // Fallback for unlisted names: "(1801–1835)" gives death year 1835 and hence ROMANTIC.
        lifespan?.let { spanStr ->
            parseDeathYear(spanStr)?.let { deathYear ->
                return epochForDeathYear(deathYear)
            }
        }
        // Reached for an unlisted name with no lifespan, or with one that lacks a parsable year
        // pair.
        return MusicEpoch.UNKNOWN
    }

    fun epochForDeathYear(year: Int): MusicEpoch = when {
        // Each bound is exclusive, so a death in 1750 maps to CLASSICAL and 1749 to BAROQUE.
        year < 1750 -> MusicEpoch.BAROQUE
        year < 1830 -> MusicEpoch.CLASSICAL
        // 1919 is the last ROMANTIC year; 1920 and every later year map to CONTEMPORARY.
        year < 1920 -> MusicEpoch.ROMANTIC
        else -> MusicEpoch.CONTEMPORARY
    }

    /**
     * Returns null for an empty list or when every name is blank; the lifespan in the result may
     * be null.
     */
    fun primaryComposer(items: List<ProgramItem>): Pair<String, String?>? {
        if (items.isEmpty()) return null
        // A lone item is returned without trimming, even when its name is blank, unlike the
        // multi-item path.
        if (items.size == 1) return Pair(items[0].composer, items[0].composerLifespan)
        // For multi-work programs, count occurrences of each trimmed composer name.
        val winCount = mutableMapOf<String, Int>()
        // Index of each name's first occurrence, used only to break ties.
        val firstIndex = mutableMapOf<String, Int>()
        // Holds the first non-null lifespan seen for each name, which need not come from that
        // name's first occurrence.
        val displayLifespan = mutableMapOf<String, String?>()
        items.forEachIndexed { index, item ->
            val name = item.composer.trim()
            // Blank names are skipped, so they never count and can never win.
            if (name.isEmpty()) return@forEachIndexed
            winCount[name] = (winCount[name] ?: 0) + 1
            if (firstIndex[name] == null) firstIndex[name] = index
            // A later lifespan fills the slot only while it is still empty, so the first non-null
            // one is kept.
            if (item.composerLifespan != null && displayLifespan[name] == null) {
                displayLifespan[name] = item.composerLifespan ?: ""
            }
        }
        // Sort by descending count, then by ascending first-index so earlier-listed composers win ties.
        val winner = winCount.entries
            .sortedWith(compareByDescending<Map.Entry<String, Int>> { it.value }
                .thenBy { firstIndex[it.key] ?: Int.MAX_VALUE })
            .firstOrNull() ?: return null
        // Example: names A, B, B, A tie at two each; A first appears at index 0, so A wins and
        // gets its first recorded lifespan, or null if none was given.
        return Pair(winner.key, displayLifespan[winner.key])
    }
}
