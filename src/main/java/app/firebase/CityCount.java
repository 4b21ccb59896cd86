package app.firebase;

/**
 * Milestone evaluator: progress is the number of distinct venue cities.
 */
public final class CityCount extends MilestoneEvaluator {
    /**
     * The one shared instance; the private constructor allows no other.
     */
    public static final CityCount instance = new CityCount();

    private CityCount() {
    }

    public String toString() {
        return "CityCount";
    }
}
