/*
 * Value holder for one week: its start and end dates, plus the week number and the year that
 * number belongs to. equals, hashCode and toString cover all four fields.
 */
package app.firebase;

public final class IsoWeek {
    public java.util.Date start;
    public java.util.Date end;
    public int weekNumber;
    public int yearForWeek;

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof IsoWeek)) return false;
        IsoWeek that = (IsoWeek) other;
        if (!start.equals(that.start)) return false;
        if (!end.equals(that.end)) return false;
        if (weekNumber != that.weekNumber) return false;
        return yearForWeek == that.yearForWeek;
    }

    /**
     * Uses the usual multiply-by-31 chain over the same fields that equals compares, so equal
     * objects get equal hashes.
     */
    public int hashCode() {
        int result = start.hashCode();
        result = 31 * result + end.hashCode();
        result = 31 * result + weekNumber;
        result = 31 * result + yearForWeek;
        return result;
    }

    public String toString() {
        return "IsoWeek(start=" + start + ", end=" + end + ", weekNumber=" + weekNumber + ", yearForWeek=" + yearForWeek + ")";
    }
}
