package app.passport;

import java.util.List;

import animation.HashUtils;
import text.StringConcat;

/**
 * Value type for one month of stamp items. Equality covers year, month and items.
 */
public final class MonthGroup {
    public int year;
    public List items;
    public int month;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MonthGroup) && year == ((MonthGroup) obj).year && month == ((MonthGroup) obj).month && items.equals(((MonthGroup) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        // The month is mixed in with the year hash, then the items hash is added, so two months of
        // the same year hash apart.
        return items.hashCode() + HashUtils.combine(month, Integer.hashCode(year) * 31, 31);
    }

    public final String toString() {
        int year = this.year;
        int month = this.month;
        List items = this.items;
        StringBuilder builder = StringConcat.concat(year, month, "MonthGroup(year=", ", month=", ", items=");
        builder.append(items);
        builder.append(")");
        return builder.toString();
    }
}
