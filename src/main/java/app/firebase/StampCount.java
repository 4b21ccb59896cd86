package app.firebase;

/**
 * Milestone evaluator: progress is the number of stamps.
 */
public final class StampCount extends MilestoneEvaluator {
    public static final StampCount instance = new StampCount();

    private StampCount() {
    }

    public String toString() {
        return "StampCount";
    }
}
