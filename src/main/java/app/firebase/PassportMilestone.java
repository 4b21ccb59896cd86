/*
 * Defines the passport achievements as a fixed static list of nine milestones. Each pairs an id,
 * title and description resource keys, an icon key and a numeric goal with a MilestoneEvaluator.
 * The five stamp tiers share the StampCount singleton and differ only by goal (1, 5, 10, 25, 50).
 * The traveler and venue milestones use CityCount and VenueCount, and the two epoch milestones use
 * EpochComplete for BAROQUE and ROMANTIC, all with goal 5. Equality, hash and text form cover all
 * six fields.
 */
package app.firebase;

import com.lanroria.promusica.models.MusicEpoch;

import java.util.List;

public final class PassportMilestone {
    public static final List<PassportMilestone> milestones;

    static {
        StampCount stampEvaluator = StampCount.instance;
        // List order follows the array. twenty_five_stamps and fifty_stamps both use the crown
        // icon, so the icon key alone does not identify a milestone.
        milestones = kotlin.collections.CollectionsKt.listOf(new PassportMilestone[]{new PassportMilestone("first_stamp", "passport_milestone_first_title", "passport_milestone_first_desc", "seal", 1, stampEvaluator), new PassportMilestone("five_stamps", "passport_milestone_five_title", "passport_milestone_five_desc", "rosette", 5, stampEvaluator), new PassportMilestone("ten_stamps", "passport_milestone_ten_title", "passport_milestone_ten_desc", "medal", 10, stampEvaluator), new PassportMilestone("twenty_five_stamps", "passport_milestone_twentyfive_title", "passport_milestone_twentyfive_desc", "crown", 25, stampEvaluator), new PassportMilestone("fifty_stamps", "passport_milestone_fifty_title", "passport_milestone_fifty_desc", "crown", 50, stampEvaluator), new PassportMilestone("traveler", "passport_milestone_traveler_title", "passport_milestone_traveler_desc", "globe", 5, CityCount.instance), new PassportMilestone("venue_collector", "passport_milestone_venues_title", "passport_milestone_venues_desc", "building", 5, VenueCount.instance), new PassportMilestone("epoch_baroque", "passport_milestone_baroque_title", "passport_milestone_baroque_desc", "music_note", 5, new EpochComplete(MusicEpoch.BAROQUE)), new PassportMilestone("epoch_romantic", "passport_milestone_romantic_title", "passport_milestone_romantic_desc", "music_note", 5, new EpochComplete(MusicEpoch.ROMANTIC))});
    }

    public PassportMilestone(String id, String titleKey, String descriptionKey, String iconKey, int goal, MilestoneEvaluator evaluator) {
        this.id = id;
        this.titleKey = titleKey;
        this.descriptionKey = descriptionKey;
        this.iconKey = iconKey;
        this.goal = goal;
        this.evaluator = evaluator;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PassportMilestone)) {
            return false;
        }

        PassportMilestone passportMilestone = (PassportMilestone) other;
        // Evaluator equality is left to the evaluator, so two milestones each built with its own
        // new EpochComplete(MusicEpoch.BAROQUE) still match.
        return this.id.equals(passportMilestone.id) && this.titleKey.equals(passportMilestone.titleKey) && this.descriptionKey.equals(passportMilestone.descriptionKey) && this.iconKey.equals(passportMilestone.iconKey) && this.goal == passportMilestone.goal && this.evaluator.equals(passportMilestone.evaluator);
    }

    public int hashCode() {
        // Combines id, titleKey, descriptionKey and iconKey through chained d0_2.b calls with
        // multiplier 31, mixes goal in via hashInt, then adds the evaluator's hash.
        return this.evaluator.hashCode() + hashing.HashUtilKt.hashInt(this.goal, com.google.protobuf.d0_2.b(com.google.protobuf.d0_2.b(com.google.protobuf.d0_2.b(this.id.hashCode() * 31, 31, this.titleKey), 31, this.descriptionKey), 31, this.iconKey), 31);
    }

    public String toString() {
        StringBuilder sb = com.google.protobuf.d0_2.p("PassportMilestone(id=", this.id, ", titleKey=", this.titleKey, ", descriptionKey=");
        support.Diagnostics.appendPairs(sb, this.descriptionKey, ", iconKey=", this.iconKey, ", goal=");
        sb.append(this.goal);
        sb.append(", evaluator=");
        sb.append(this.evaluator);
        sb.append(")");
        return sb.toString();
    }

    /**
     * Declared after the methods, but assigned in the constructor before any method can read them.
     */
    public final MilestoneEvaluator evaluator;
    public final String descriptionKey;
    public final int goal;
    public final String iconKey;
    public final String id;
    public final String titleKey;
}
