/*
 * Value holder for one year and month with the stamps that fall in it, used as a month entry
 * inside a YearGroup.
 */
package app.passport;

import java.util.List;

import com.lanroria.promusica.models.PassportStamp;

public final class MonthGroup {
    public int year;
    public List<PassportStamp> items;
    public int month;

    public MonthGroup(int year, int month, List<PassportStamp> items) {
        this.year = year;
        this.month = month;
        this.items = items;
    }

    /**
     * Equal only to another MonthGroup with the same year, month and an equal items list. The list
     * is compared element by element, not by identity.
     */
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof MonthGroup) && year == ((MonthGroup) obj).year && month == ((MonthGroup) obj).month && items.equals(((MonthGroup) obj).items);
        }
        return true;
    }

    public final int hashCode() {
        // Example: year 2023, month 5 and items hash h give h + (2023*31 + 5)*31 = h + 1944258.
        return items.hashCode() + (Integer.hashCode(year) * 31 + Integer.hashCode(month)) * 31;
    }

    public final String toString() {
        int year = this.year;
        int month = this.month;
        List items = this.items;
        return "MonthGroup(year=" + year + ", month=" + month + ", items=" + items + ")";
    }
}
