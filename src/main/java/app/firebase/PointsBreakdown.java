/*
 * Immutable value holding a score split into ten integer components: one per way of earning
 * points, plus a streak bonus and a weekly challenge share. Equality compares every component, so
 * two breakdowns with the same numbers are equal however they were built. hashCode folds the same
 * ten values in a fixed order.
 */
package app.firebase;

public final class PointsBreakdown {
    public final int newCities;
    public final int newComposers;
    public final int newEpochs;
    public final int newVenues;
    public final int photos;
    public final int ratings;
    public final int streakBonus;
    public final int videos;
    public final int visits;
    public final int weeklyChallenge;

    /**
     * The argument order is visits, ratings, photos, videos, newVenues, newCities, newComposers,
     * newEpochs, streakBonus, weeklyChallenge. This differs from the alphabetical field order
     * above, so positional callers must follow this parameter list, since swapping two ints still
     * compiles.
     */
    public PointsBreakdown(int visits, int ratings, int photos, int videos, int newVenues, int newCities, int newComposers, int newEpochs, int streakBonus, int weeklyChallenge) {
        this.visits = visits;
        this.ratings = ratings;
        this.photos = photos;
        this.videos = videos;
        this.newVenues = newVenues;
        this.newCities = newCities;
        this.newComposers = newComposers;
        this.newEpochs = newEpochs;
        this.streakBonus = streakBonus;
        this.weeklyChallenge = weeklyChallenge;
    }

    public int hashCode() {
        // Each step multiplies by 31 and adds the next field's value, so order matters. For
        // visits=1 and every other field 0 the result would be 31^9, which exceeds the int range
        // and wraps; that is harmless for hashing.
        return (((((((((((((((((Integer.hashCode(this.visits) * 31) + Integer.hashCode(this.ratings)) * 31) + Integer.hashCode(this.photos)) * 31) + Integer.hashCode(this.videos)) * 31) + Integer.hashCode(this.newVenues)) * 31) + Integer.hashCode(this.newCities)) * 31) + Integer.hashCode(this.newComposers)) * 31) + Integer.hashCode(this.newEpochs)) * 31) + Integer.hashCode(this.streakBonus)) * 31) + Integer.hashCode(this.weeklyChallenge);
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof PointsBreakdown)) return false;
        PointsBreakdown that = (PointsBreakdown) other;
        if (this.visits != that.visits) return false;
        if (this.ratings != that.ratings) return false;
        if (this.photos != that.photos) return false;
        if (this.videos != that.videos) return false;
        if (this.newVenues != that.newVenues) return false;
        if (this.newCities != that.newCities) return false;
        if (this.newComposers != that.newComposers) return false;
        if (this.newEpochs != that.newEpochs) return false;
        if (this.streakBonus != that.streakBonus) return false;
        return this.weeklyChallenge == that.weeklyChallenge;
    }

    /**
     * Fields are printed in constructor order, not in declaration order.
     */
    public String toString() {
        return "PointsBreakdown(visits=" + visits + ", ratings=" + ratings + ", photos=" + photos + ", videos=" + videos + ", newVenues=" + newVenues + ", newCities=" + newCities + ", newComposers=" + newComposers + ", newEpochs=" + newEpochs + ", streakBonus=" + streakBonus + ", weeklyChallenge=" + weeklyChallenge + ")";
    }
}
