/*
 * Value holder for one year and its month groups, as read by MonthGroupsContent.
 */
package app.passport;

import java.util.ArrayList;
import java.util.List;

public final class YearGroup {
    public int year;
    public ArrayList<MonthGroup> months;

    public YearGroup(int year, List<MonthGroup> months) {
        this.year = year;
        // The months are copied into a new ArrayList, so later changes to the caller's list do not
        // reach this group.
        this.months = new ArrayList<>(months);
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YearGroup) && year == ((YearGroup) obj).year && months.equals(((YearGroup) obj).months);
        }
        return true;
    }

    public final int hashCode() {
        // Example: year 2023 and months hash h give h + 2023*31 = h + 62713.
        return months.hashCode() + (Integer.hashCode(year) * 31);
    }

    public final String toString() {
        return "YearGroup(year=" + year + ", months=" + months + ")";
    }
}
