package app.firebase;

/**
 * How a passport milestone measures progress (PassportRepository evaluates each kind): the number
 * of stamps, of distinct cities, of distinct venues, or of stamps from one epoch.
 */
public abstract sealed class MilestoneEvaluator permits StampCount, CityCount, VenueCount, EpochComplete {
}
