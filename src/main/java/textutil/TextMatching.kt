package textutil

import java.text.Normalizer

/** Matching of names as people type them. */
object TextMatching {
    /** True when [a] and [b] are the same name but for case, diacritics and surrounding spaces. */
    @JvmStatic
    fun namesMatch(a: String, b: String): Boolean = fold(a) == fold(b)

    /**
     * Lowercasing, then NFD, splits accented letters into a base letter and combining marks, which
     * the regex removes. For example, "  Žluť " becomes "zlut". Letters with no decomposition,
     * such as ł, stay as they are.
     */
    private fun fold(name: String): String =
        Normalizer.normalize(name.trim().lowercase(), Normalizer.Form.NFD).replace(Regex("\\p{InCombiningDiacriticalMarks}+"), "")
}
