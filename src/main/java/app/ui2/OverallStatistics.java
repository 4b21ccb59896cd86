/*
 * Pairs a UserStatistics with an EventStatistics. The only constructor builds an empty snapshot
 * with every count zero, averageRating 0.0 and every map or list empty. equals, hashCode and
 * toString are all built from the two parts.
 */
package app.ui2;

import kotlin.collections.EmptyList;

public final class OverallStatistics {
    public final UserStatistics users;
    public final EventStatistics events;

    public OverallStatistics() {
        UserStatistics userStats = new UserStatistics();
        userStats.totalUsers = 0;
        userStats.newUsersLast7Days = 0;
        userStats.newUsersLast30Days = 0;
        // One empty map serves as both roleDistribution and eventTypeDistribution, and one
        // EmptyList as topCreators, topCities and topVenues.
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        userStats.roleDistribution = emptyMap;
        userStats.verifiedUsers = 0;
        userStats.unverifiedUsers = 0;
        EmptyList emptyList = EmptyList.INSTANCE;
        userStats.topCreators = emptyList;
        userStats.usersWithEvents = 0;
        userStats.registeredFromiOS = 0;
        userStats.registeredFromAndroid = 0;

        EventStatistics eventStats = new EventStatistics();
        eventStats.totalEvents = 0;
        eventStats.upcomingEvents = 0;
        eventStats.pastEvents = 0;
        eventStats.cancelledEvents = 0;
        eventStats.newEventsLast7Days = 0;
        eventStats.newEventsLast30Days = 0;
        eventStats.eventTypeDistribution = emptyMap;
        eventStats.topCities = emptyList;
        eventStats.topVenues = emptyList;
        eventStats.eventsWithVideo = 0;
        eventStats.averageRating = 0.0;
        eventStats.totalRatings = 0;
        eventStats.createdFromiOS = 0;
        eventStats.createdFromAndroid = 0;
        eventStats.createdFromUnknown = 0;

        this.users = userStats;
        this.events = eventStats;
    }

    @Override
    public final String toString() {
        return "OverallStatistics(users=" + this.users + ", events=" + this.events + ")";
    }

    @Override
    public final int hashCode() {
        // Uses a multiplier of 31: if users hashes to 2 and events to 5, the result is 2*31 + 5 =
        // 67.
        int result = this.users.hashCode() * 31;
        return this.events.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        // The same instance is equal at once; any other object is equal only if it is an
        // OverallStatistics whose users and events both compare equal.
        if (this != other) {
            if (other instanceof OverallStatistics) {
                OverallStatistics that = (OverallStatistics) other;
                if (this.users.equals(that.users) && this.events.equals(that.events)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
