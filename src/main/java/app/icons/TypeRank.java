package app.icons;

/**
 * The rank a sort gives an object by its type: SortComparator kind 12 puts lower ranks first and
 * orders equal ranks by class name.
 */
public interface TypeRank {
    /**
     * Lower values sort first. Equal values fall back to class-name order, so a rank need not be
     * unique.
     */
    int rankOf(Object item);
}
