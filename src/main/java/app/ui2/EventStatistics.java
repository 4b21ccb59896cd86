/*
 * Holds aggregate event figures: counts by status and by recency, a per-type distribution, top
 * cities and venues, rating data, and counts by creating platform. equals, hashCode and toString
 * cover all fifteen fields as values. The fields are public and mutable, so callers fill them
 * directly. Any later change alters equality and the hash, which breaks lookups if an instance is
 * already used as a hash key.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

public final class EventStatistics {
    public int totalEvents;
    public int upcomingEvents;
    public int pastEvents;
    public int cancelledEvents;

    public int newEventsLast7Days;
    public int newEventsLast30Days;

    /**
     * This map must be non-null, like topCities and topVenues, because equals and hashCode read
     * all three without null checks.
     */
    public Map<com.lanroria.promusica.models.EventType, Integer> eventTypeDistribution;
    public List<kotlin.Pair<String, Integer>> topCities;
    public List<kotlin.Triple<String, String, Integer>> topVenues;
    public int eventsWithVideo;

    /**
     * equals compares this with Double.compare, so NaN equals NaN while 0.0 and -0.0 count as
     * unequal.
     */
    public double averageRating;
    public int totalRatings;

    public int createdFromiOS;
    public int createdFromAndroid;
    public int createdFromUnknown;

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once, and null or any other class is unequal. Otherwise
        // all fifteen fields must match.
        if (this != other) {
            if (other instanceof EventStatistics) {
                EventStatistics that = (EventStatistics) other;
                if (totalEvents == that.totalEvents && upcomingEvents == that.upcomingEvents && pastEvents == that.pastEvents && cancelledEvents == that.cancelledEvents && newEventsLast7Days == that.newEventsLast7Days && newEventsLast30Days == that.newEventsLast30Days && eventTypeDistribution.equals(that.eventTypeDistribution) && topCities.equals(that.topCities) && topVenues.equals(that.topVenues) && eventsWithVideo == that.eventsWithVideo && Double.compare(averageRating, that.averageRating) == 0 && totalRatings == that.totalRatings && createdFromiOS == that.createdFromiOS && createdFromAndroid == that.createdFromAndroid && createdFromUnknown == that.createdFromUnknown) {

                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash starts from totalEvents times 31 and folds in each later field in declaration
        // order through b and c, with 31 handed to each step. createdFromUnknown is added last
        // with no multiply after it.
        int i = Integer.hashCode(totalEvents) * 31;
        int b = r.h_2.b(upcomingEvents, i, 31);
        int b2 = r.h_2.b(pastEvents, b, 31);
        int b3 = r.h_2.b(cancelledEvents, b2, 31);
        int b4 = r.h_2.b(newEventsLast7Days, b3, 31);
        int b5 = r.h_2.b(newEventsLast30Days, b4, 31);
        int hashCode = eventTypeDistribution.hashCode();

        int hashCode2 = (hashCode + b5) * 31;
        int c = com.google.protobuf.d0_2.c(com.google.protobuf.d0_2.c(hashCode2, 31, topCities), 31, topVenues);
        int b7 = r.h_2.b(eventsWithVideo, c, 31);
        int hashCode3 = (Double.hashCode(averageRating) + b7) * 31;
        int b9 = r.h_2.b(totalRatings, hashCode3, 31);
        int b10 = r.h_2.b(createdFromiOS, b9, 31);
        int b11 = r.h_2.b(createdFromAndroid, b10, 31);
        return Integer.hashCode(createdFromUnknown) + b11;
    }

    @Override
    public final String toString() {
        int i = totalEvents;
        int i2 = upcomingEvents;
        int i3 = pastEvents;
        int i4 = cancelledEvents;
        int i5 = newEventsLast7Days;
        int i6 = newEventsLast30Days;
        Map map = eventTypeDistribution;
        List list = topCities;
        List list2 = topVenues;
        int i7 = eventsWithVideo;
        double d = averageRating;
        int i8 = totalRatings;
        int i9 = createdFromiOS;
        int i10 = createdFromAndroid;
        int i11 = createdFromUnknown;

        // The labels handed to j and p, together with the appends below, name each field in
        // declaration order between EventStatistics( and the closing bracket.
        StringBuilder sb = q.j0.j(i, i2, "EventStatistics(totalEvents=", ", upcomingEvents=", ", pastEvents=");
        q.j0.p(sb, i3, ", cancelledEvents=", i4, ", newEventsLast7Days=");
        q.j0.p(sb, i5, ", newEventsLast30Days=", i6, ", eventTypeDistribution=");
        sb.append(map);
        sb.append(", topCities=");
        sb.append(list);
        sb.append(", topVenues=");
        sb.append(list2);
        sb.append(", eventsWithVideo=");
        sb.append(i7);
        sb.append(", averageRating=");
        sb.append(d);
        sb.append(", totalRatings=");
        sb.append(i8);
        sb.append(", createdFromiOS=");
        sb.append(i9);
        sb.append(", createdFromAndroid=");
        sb.append(i10);
        sb.append(", createdFromUnknown=");
        sb.append(i11);
        sb.append(")");
        return sb.toString();
    }
}
