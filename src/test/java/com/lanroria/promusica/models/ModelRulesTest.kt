/*
 * Plain JUnit checks of the model rules. They cover how ratings are clamped and limited to one per
 * user, the points thresholds for passport titles, which restrictions block event creation, what
 * makes an event trusted, how a composer or a lifespan maps to an epoch, and how a Story
 * round-trips through its Firestore map.
 */
package com.lanroria.promusica.models

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import java.util.Date

class ModelRulesTest {
    @Test
    fun ratingIsClampedAndCountsOneScorePerUser() {
        val rating = EventRating()
        // A score of 9 is stored as 5, the top of the range.
        rating.addRating("a", 9)
        rating.addReview("b", "B", 0, "")
        // A second review by the same user replaces that user's score: "b" ends at 4, not 0.
        rating.addReview("b", "B", 4, "Krásný večer")
        assertEquals(mapOf("a" to 5, "b" to 4), rating.ratings)
        // With one score per user, the average is (5 + 4) / 2 = 4.5.
        assertEquals(4.5, rating.averageRating, 0.0)
        // Two reviews by one user leave one review in the list.
        assertEquals(1, rating.reviews.size)
        assertEquals(listOf("Krásný večer"), rating.getReviewsWithComments().map { it.comment })
    }

    @Test
    fun passportTitleFollowsThePointThresholds() {
        // Negative points still give the lowest title.
        assertEquals(PassportTitle.VISITOR, PassportTitle.forPoints(-5))
        assertEquals(PassportTitle.SUPPORTER, PassportTitle.forPoints(100))
        assertEquals(PassportTitle.LOVER, PassportTitle.forPoints(999))
        assertEquals(PassportTitle.EXPERT, PassportTitle.LOVER.getNext())
        // ART_PATRON is the top title, so it has no next one.
        assertNull(PassportTitle.ART_PATRON.getNext())
    }

    @Test
    fun eventCreationIsStoppedByAnEventRestrictionOrAnActiveOneOnly() {
        fun organizer(restrictions: UserRestrictions) = User(displayName = "Eva", primaryRole = UserRole.ORGANIZER, restrictions = restrictions)
        // Blocking messages or requiring event review does not block creation; only
        // canCreateEvents = false or a restrictedUntil in the future does.
        assertTrue(organizer(UserRestrictions(canSendMessages = false)).canCreateEventsNow)
        assertTrue(organizer(UserRestrictions(eventsRequireReview = true)).canCreateEventsNow)
        assertFalse(organizer(UserRestrictions(canCreateEvents = false)).canCreateEventsNow)
        assertFalse(organizer(UserRestrictions(restrictedUntil = Date(System.currentTimeMillis() + 86_400_000L))).canCreateEventsNow)
    }

    @Test
    fun eventIsTrustedOnlyFromAVerifiedCreatorWithoutFlags() {
        assertTrue(EventTrustFlags(isCreatorVerified = true).isTrusted())
        assertFalse(EventTrustFlags(isCreatorVerified = false).isTrusted())
        // Any suspicious flag or a review requirement removes trust, even from a verified creator.
        assertFalse(EventTrustFlags(isCreatorVerified = true, suspiciousFlags = listOf("x")).isTrusted())
        assertFalse(EventTrustFlags(isCreatorVerified = true, requiresReview = true).isTrusted())
    }

    @Test
    fun epochComesFromTheTableThenTheLifespan() {
        // Spaces around the name do not stop the table lookup.
        assertEquals(MusicEpoch.BAROQUE, EpochMapper.epochForComposer("  J. S. Bach "))
        // A name that contains a baroque entry ("bach") keeps its own epoch.
        assertEquals(MusicEpoch.ROMANTIC, EpochMapper.epochForComposer("Jacques Offenbach"))
        // Both an en dash and a hyphen are read as a range, while a single year ("nar. 1950")
        // gives UNKNOWN.
        assertEquals(MusicEpoch.CLASSICAL, EpochMapper.epochForComposer("Neznámý", "(1700–1750)"))
        assertEquals(MusicEpoch.CONTEMPORARY, EpochMapper.epochForComposer("Neznámý", "1850-1920"))
        assertEquals(MusicEpoch.UNKNOWN, EpochMapper.epochForComposer("Neznámý", "nar. 1950"))
        val items = listOf("Suk", "Dvořák", "Suk", "Dvořák").mapIndexed { i, c ->
            ProgramItem(composer = c, composerLifespan = if (i == 3) "1841–1904" else null, title = "", orderIndex = i)
        }
        // Equal counts: the composer listed first wins; its lifespan stays null.
        assertEquals(Pair("Suk", null), EpochMapper.primaryComposer(items))
        // drop(2).reversed() gives Dvořák(3) and Suk(2), and adding items[1] makes Dvořák 2 to 1.
        // The lifespan comes from the entry that has one, index 3.
        assertEquals("1841–1904", EpochMapper.primaryComposer(items.drop(2).reversed() + items[1])?.second)
    }

    @Test
    fun storyRoundTripsThroughFirestoreDataAndNeedsAuthorAndImage() {
        val story = Story(authorID = "u1", imageURL = "file:///a.jpg", text = "Ahoj",
            textPosition = StoryTextPosition.TOP, createdAt = Date(1_000_000L))
        val parsed = Story.fromFirestore("d1", story.toFirestoreData())!!
        // Only the document id may differ after the round trip.
        assertEquals(story.copy(firestoreDocID = parsed.firestoreDocID), parsed)
        // Without imageURL, parsing returns null.
        assertNull(Story.fromFirestore("d2", mapOf("authorID" to "u1")))
        val legacy = Story.fromFirestore("d3", mapOf("authorID" to "u1", "imageURL" to "x", "textPosition" to null))!!
        // A null textPosition falls back to CENTER.
        assertEquals(StoryTextPosition.CENTER, legacy.textPosition)
        // Expiry is 86,400,000 ms, one day, after creation.
        assertEquals(legacy.createdAt.time + 86_400_000L, legacy.expiresAt.time)
    }
}
