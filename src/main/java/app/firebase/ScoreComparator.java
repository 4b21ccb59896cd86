/*
 * Orders leaderboard entries by the score that CommunityService.scoreProfile computes from the
 * stored reference time, keyword, flags, overrides and seed.
 */
package app.firebase;

import java.util.Comparator;
import java.util.Map;

import core.IconFactory;

public final class ScoreComparator implements Comparator {
    public String keyword;
    public int flags;
    public Map overrides;
    public long seed;
    public Long referenceTime;

    public ScoreComparator(Long referenceTime, String keyword, int flags, Map overrides, long seed) {
        this.referenceTime = referenceTime;
        this.keyword = keyword;
        this.flags = flags;
        this.overrides = overrides;
        this.seed = seed;
    }

    /**
     * Scores are computed again on every call, twice per comparison. obj2's score is passed first,
     * which reverses the order compareValues gives for the two inputs.
     */
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return IconFactory.compareValues(CommunityService.scoreProfile(this.referenceTime, this.keyword, this.flags, this.overrides, this.seed, (LeaderboardEntry) obj2), CommunityService.scoreProfile(this.referenceTime, this.keyword, this.flags, this.overrides, this.seed, (LeaderboardEntry) obj));
    }
}
