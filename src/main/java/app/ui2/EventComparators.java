/*
 * One Comparator class serves many sorts. The mode given at construction picks which field of o1
 * and o2 is extracted and in which order the two values go to eb.i_2.j, whose result is returned.
 * Each mode casts its arguments to a fixed type, so sorting another type with that mode fails with
 * ClassCastException.
 */
package app.ui2;

import com.lanroria.promusica.models.Article;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.EventComment;
import com.lanroria.promusica.models.EventReview;
import com.lanroria.promusica.models.PassportStamp;

import java.util.Comparator;
import java.util.Map;

import kotlin.Triple;
import scoring.ScoredItem;

public final class EventComparators implements Comparator {
    /**
     * Modes 0, 3, 5, 6, 9, 12 and 16 pass o2's start date first, while modes 2, 7, 8, 13, 14, 15
     * and 23 pass o1's first. Any other value, including a negative one, takes the default branch,
     * which matches mode 2.
     */
    public final int mode;

    public EventComparators(int mode) {
        this.mode = mode;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        switch (this.mode) {
            case 0:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 1:
                // Mode 1 sorts Triples by the ConcertEvent in their first slot. It compares the
                // millisecond values from getStartDate().getTime(), passing o2's first.
                return eb.i_2.j(((ConcertEvent) ((Triple) o2).getFirst()).getStartDate().getTime(), ((ConcertEvent) ((Triple) o1).getFirst()).getStartDate().getTime());
            case 2:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 3:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 4: {
                // Articles without a featured order sort last
                Integer maxOrder = Integer.MAX_VALUE;
                Integer featuredOrder = ((Article) o1).getFeaturedOrder();
                Integer orderA = featuredOrder != null ? featuredOrder : maxOrder;
                Integer featuredOrder2 = ((Article) o2).getFeaturedOrder();
                if (featuredOrder2 != null) {
                    maxOrder = featuredOrder2;
                }
                return eb.i_2.j(orderA, maxOrder);
            }
            case 5:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 6:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 7:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 8:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 9:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 10:
                return eb.i_2.j(((EventComment) o2).getCreatedAt(), ((EventComment) o1).getCreatedAt());
            case 11:
                return eb.i_2.j(((EventReview) o2).getCreatedAt(), ((EventReview) o1).getCreatedAt());
            case 12:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            case 13:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 14:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 15:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            case 16:
                return eb.i_2.j(((ConcertEvent) o2).getStartDate(), ((ConcertEvent) o1).getStartDate());
            // Mode 17 scores an event as its average rating plus its ratings count. An average of
            // 4.5 over 10 ratings gives 14.5, against 7.0 for 5.0 over 2 ratings. o2's score is
            // passed first.
            case 17: {
                ConcertEvent right = (ConcertEvent) o2;
                Double right2 = Double.valueOf(right.getRating().getAverageRating() + (double) right.getRating().getRatingsCount());
                ConcertEvent right3 = (ConcertEvent) o1;
                return eb.i_2.j(right2, Double.valueOf(right3.getRating().getAverageRating() + (double) right3.getRating().getRatingsCount()));
            }
            case 18:
                // Mode 18 compares the score fields of two ScoredItems directly, passing o1's
                // first.
                return eb.i_2.j(((ScoredItem) o1).score, ((ScoredItem) o2).score);
            case 19:
                return eb.i_2.j(((PassportStamp) o2).getDate(), ((PassportStamp) o1).getDate());
            case 20:
                return eb.i_2.j(((PassportStamp) o2).getDate(), ((PassportStamp) o1).getDate());
            case 21:
                // Modes 21 and 22 expect Map.Entry values with Integer keys and pass o2's key
                // first; a key of any other type fails the cast.
                return eb.i_2.j((Integer) ((Map.Entry) o2).getKey(), (Integer) ((Map.Entry) o1).getKey());
            case 22:
                return eb.i_2.j((Integer) ((Map.Entry) o2).getKey(), (Integer) ((Map.Entry) o1).getKey());
            case 23:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
            default:
                return eb.i_2.j(((ConcertEvent) o1).getStartDate(), ((ConcertEvent) o2).getStartDate());
        }
    }
}
