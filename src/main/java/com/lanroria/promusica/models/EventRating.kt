/*
 * Keeps one numeric rating per user in the ratings map and recomputes averageRating and
 * ratingsCount after every add, so both always follow the map. Reviews hold at most one entry per
 * user, which is replaced on update.
 */
package com.lanroria.promusica.models

/**
 * Hodnocení eventu
 */
data class EventRating(
    var averageRating: Double = 0.0,
    var ratingsCount: Int = 0,
    var ratings: MutableMap<String, Int> = mutableMapOf(), // userID -> rating (1-5)
    var reviews: MutableList<EventReview> = mutableListOf()
) {
    /**
     * Přidá nebo aktualizuje hodnocení uživatele (bez komentáře)
     */
    fun addRating(userID: String, rating: Int) {
        // Out-of-range input is clamped, so 0 is stored as 1 and 9 as 5.
        val validRating = rating.coerceIn(1, 5)
        ratings[userID] = validRating
        recalculateAverage()
    }

    /**
     * Přidá hodnocení s volitelným komentářem
     */
    fun addReview(userID: String, userName: String, rating: Int, comment: String?) {
        // Add numeric rating
        val validRating = rating.coerceIn(1, 5)
        // Overwrites any earlier score from the same user, so ratingsCount counts users rather
        // than calls.
        ratings[userID] = validRating

        // Remove old review if exists
        reviews.removeAll { it.userID == userID }

        // Add new review with optional comment
        val review = EventReview(
            userID = userID,
            userName = userName,
            rating = validRating,
            comment = if (comment.isNullOrEmpty()) null else comment
        )
        reviews.add(review)

        recalculateAverage()
    }

    private fun recalculateAverage() {
        ratingsCount = ratings.size
        averageRating = if (ratingsCount > 0) {
            // Divides the integer sum by the map size; for example, ratings 5, 4 and 4 give 13 /
            // 3, which is about 4.33.
            ratings.values.sum().toDouble() / ratingsCount
        } else {
            0.0
        }
    }

    fun getReview(userID: String): EventReview? {
        return reviews.find { it.userID == userID }
    }

    fun getReviewsWithComments(): List<EventReview> {
        return reviews.filter { !it.comment.isNullOrEmpty() }.sortedByDescending { it.createdAt }
    }
}
