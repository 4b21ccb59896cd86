package app.passport;

import java.util.ArrayList;

/**
 * Value type for one year's months. Equality and hash cover both fields.
 */
public final class YearGroup {
    public int calendarYear;
    public ArrayList months;

    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof YearGroup) && calendarYear == ((YearGroup) obj).calendarYear && months.equals(((YearGroup) obj).months);
        }
        return true;
    }

    public final int hashCode() {
        // Year hash times 31 plus the months hash. For example, year 2 with an empty list gives
        // 2*31 + 1 = 63.
        return months.hashCode() + (Integer.hashCode(calendarYear) * 31);
    }

    public final String toString() {
        return "YearGroup(year=" + calendarYear + ", months=" + months + ")";
    }
}
