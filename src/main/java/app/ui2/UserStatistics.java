/*
 * Holds a value snapshot of user statistics with value-style equals, hashCode and toString over
 * its ten fields. equals and hashCode use the same ten fields, so equal snapshots hash alike.
 * toString also appends a fixed registeredFromUnknown=0 that no field stores.
 */
package app.ui2;

import java.util.List;
import java.util.Map;

import hashing.HashUtilKt;
import text.ClickHandler;

public final class UserStatistics {
    public int totalUsers;
    public int newUsersLast7Days;
    public int newUsersLast30Days;
    /**
     * Must be non-null, because both equals and hashCode call methods on it.
     */
    public Map<com.lanroria.promusica.models.UserRole, Integer> roleDistribution;
    public int verifiedUsers;
    public int unverifiedUsers;
    /**
     * Must be non-null, for the same reason as roleDistribution; it is compared with List.equals,
     * so order matters.
     */
    public List<kotlin.Pair<com.lanroria.promusica.models.User, Integer>> topCreators;
    public int usersWithEvents;
    public int registeredFromiOS;
    public int registeredFromAndroid;

    public final boolean equals(Object other) {
        // Compares the eight int fields with == and the map and list with equals. Another instance
        // with identical counts but a reordered topCreators list is therefore not equal.
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserStatistics)) {
            return false;
        }
        UserStatistics userStatistics = (UserStatistics) other;
        return this.totalUsers == userStatistics.totalUsers && this.newUsersLast7Days == userStatistics.newUsersLast7Days && this.newUsersLast30Days == userStatistics.newUsersLast30Days && this.roleDistribution.equals(userStatistics.roleDistribution) && this.verifiedUsers == userStatistics.verifiedUsers && this.unverifiedUsers == userStatistics.unverifiedUsers && this.topCreators.equals(userStatistics.topCreators) && this.usersWithEvents == userStatistics.usersWithEvents && this.registeredFromiOS == userStatistics.registeredFromiOS && this.registeredFromAndroid == userStatistics.registeredFromAndroid;
    }

    public final int hashCode() {
        int hashCode = Integer.hashCode(this.totalUsers);
        // the unknown-platform count is always 0
        int hashCode2 = Integer.hashCode(0);
        // The fields are folded from totalUsers through registeredFromAndroid by
        // HashUtilKt.hashCombine, with 31 passed at each step. topCreators is folded in through
        // com.google.protobuf.d0_2.c. Since Integer.hashCode(0) is 0, the leading addition does
        // not change the result.
        return hashCode2 + HashUtilKt.hashCombine(this.registeredFromAndroid, HashUtilKt.hashCombine(this.registeredFromiOS, HashUtilKt.hashCombine(this.usersWithEvents, com.google.protobuf.d0_2.c(HashUtilKt.hashCombine(this.unverifiedUsers, HashUtilKt.hashCombine(this.verifiedUsers, (this.roleDistribution.hashCode() + HashUtilKt.hashCombine(this.newUsersLast30Days, HashUtilKt.hashCombine(this.newUsersLast7Days, hashCode * 31, 31), 31)) * 31, 31), 31), 31, this.topCreators), 31), 31), 31);
    }

    public final String toString() {
        // ClickHandler.startBuilder receives the first two counts and three labels. Each later
        // field is appended after its own label, in declaration order.
        StringBuilder sb = ClickHandler.startBuilder(this.totalUsers, this.newUsersLast7Days, "UserStatistics(totalUsers=", ", newUsersLast7Days=", ", newUsersLast30Days=");
        sb.append(this.newUsersLast30Days);
        sb.append(", roleDistribution=");
        sb.append(this.roleDistribution);
        sb.append(", verifiedUsers=");
        // ClickHandler.appendFields covers verifiedUsers and unverifiedUsers together with their
        // labels, ending at the topCreators label.
        ClickHandler.appendFields(sb, this.verifiedUsers, ", unverifiedUsers=", this.unverifiedUsers, ", topCreators=");
        sb.append(this.topCreators);
        sb.append(", usersWithEvents=");
        sb.append(this.usersWithEvents);
        sb.append(", registeredFromiOS=");
        sb.append(this.registeredFromiOS);
        sb.append(", registeredFromAndroid=");
        sb.append(this.registeredFromAndroid);
        // The unknown-platform count is written as the literal 0, so it never reflects any field
        // value.
        sb.append(", registeredFromUnknown=0)");
        return sb.toString();
    }
}
