package app.firebase;

/**
 * Milestone evaluator: progress is the number of distinct venues.
 */
public final class VenueCount extends MilestoneEvaluator {
    public static final VenueCount instance = new VenueCount();

    private VenueCount() {
    }

    public String toString() {
        return "VenueCount";
    }
}
