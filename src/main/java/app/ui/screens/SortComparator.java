/*
 * Supplies many orderings through one java.util.Comparator, and the kind fixed at construction
 * selects which field of the two operands is compared. Most kinds pull out a date, score, count or
 * name and pass the two values to eb.i_2.j. Kinds that pass objB's value first give the opposite
 * order of those that pass objA's value first. Operands are cast without checks, so pairing a kind
 * with the wrong element type fails with ClassCastException during sorting.
 */
package app.ui.screens;

import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.DiscussionComment;
import com.lanroria.promusica.models.DuplicateEventMatch;
import com.lanroria.promusica.models.Story;
import com.lanroria.promusica.models.VerificationRequest;

import java.util.Comparator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Triple;

import app.feed2.ReactionUser;
import venue.VenueConcert;

public final class SortComparator implements Comparator {

    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object objA, Object objB) {
        switch (this.kind) {
            // Kinds 0, 2, 27 and 28 and the default compare ConcertEvent start dates with a's
            // value first. Kinds 1, 14 and 15 pass the same dates with b's value first.
            case 0:
                return eb.i_2.j
                        (((ConcertEvent) objA).getStartDate(),
                        ((ConcertEvent) objB).getStartDate()
                );

            case 1:
                return eb.i_2.j
                        (((ConcertEvent) objB).getStartDate(),
                        ((ConcertEvent) objA).getStartDate()
                );

            case 2:
                return eb.i_2.j
                        (((ConcertEvent) objA).getStartDate(),
                        ((ConcertEvent) objB).getStartDate()
                );

            case 3:
                // This is a plain length difference: lengths 5 and 3 give 2, and lengths 3 and 5
                // give -2. Array lengths are never negative, so the subtraction cannot overflow.
                return ((byte[]) objA).length - ((byte[]) objB).length;

            case 4:
                // Kinds 4 and 5 order DiscussionComment creation times with b's value first. Kind
                // 6 does the same with each discussion's latest comment date.
                return eb.i_2.j
                        (((DiscussionComment) objB).getCreatedAt(),
                        ((DiscussionComment) objA).getCreatedAt()
                );

            case 5:
                return eb.i_2.j
                        (((DiscussionComment) objB).getCreatedAt(),
                        ((DiscussionComment) objA).getCreatedAt()
                );

            case 6:
                return eb.i_2.j
                        (((ConcertDiscussion) objB).getLatestCommentDate(),
                        ((ConcertDiscussion) objA).getLatestCommentDate()
                );

            case 7:
                // Kinds 7, 9 and 10 take the ConcertEvent from the first component of each Pair
                // and compare start dates with a's value first. Kind 12 compares the same dates
                // with b's value first.
                return eb.i_2.j
                        (((ConcertEvent) ((Pair) objA).getFirst()).getStartDate(),
                        ((ConcertEvent) ((Pair) objB).getFirst()).getStartDate()
                );

            case 8:
                // Kinds 8 and 11 cast the second component of each Pair to Comparable and pass b's
                // value first, so that component must be comparable.
                return eb.i_2.j
                        ((Comparable) ((Pair) objB).getSecond(),
                        (Comparable) ((Pair) objA).getSecond()
                );

            case 9:
                return eb.i_2.j
                        (((ConcertEvent) ((Pair) objA).getFirst()).getStartDate(),
                        ((ConcertEvent) ((Pair) objB).getFirst()).getStartDate()
                );

            case 10:
                return eb.i_2.j
                        (((ConcertEvent) ((Pair) objA).getFirst()).getStartDate(),
                        ((ConcertEvent) ((Pair) objB).getFirst()).getStartDate()
                );

            case 11:
                return eb.i_2.j
                        ((Comparable) ((Pair) objB).getSecond(),
                        (Comparable) ((Pair) objA).getSecond()
                );

            case 12:
                return eb.i_2.j
                        (((ConcertEvent) ((Pair) objB).getFirst()).getStartDate(),
                        ((ConcertEvent) ((Pair) objA).getFirst()).getStartDate()
                );

            case 13:
                // DuplicateEventMatch scores are passed with b's value first.
                return eb.i_2.j
                        (((DuplicateEventMatch) objB).getMatchScore(),
                        ((DuplicateEventMatch) objA).getMatchScore()
                );

            case 14:
                return eb.i_2.j
                        (((ConcertEvent) objB).getStartDate(),
                        ((ConcertEvent) objA).getStartDate()
                );

            case 15:
                return eb.i_2.j
                        (((ConcertEvent) objB).getStartDate(),
                        ((ConcertEvent) objA).getStartDate()
                );

            case 16:
                // Story creation times are passed with a's value first, and so are
                // VerificationRequest submission times in kind 20.
                return eb.i_2.j
                        (((Story) objA).getCreatedAt(),
                        ((Story) objB).getCreatedAt()
                );

            case 17:
                // This uses the operands' own compareTo directly, so a null objA throws
                // NullPointerException.
                return ((Comparable) objA).compareTo((Comparable) objB);

            case 18:
                // Both operands are unboxed from Long, so a null element throws
                // NullPointerException. Values 7 and 9 give a negative result.
                return Long.compare((Long) objA, (Long) objB);

            case 19:
                // VenueConcert is compared by its public date field, with b's value first.
                return eb.i_2.j
                        (((VenueConcert) objB).date,
                        ((VenueConcert) objA).date
                );

            case 20:
                return eb.i_2.j
                        (((VerificationRequest) objA).getSubmittedAt(),
                        ((VerificationRequest) objB).getSubmittedAt()
                );

            case 21:
                // Kinds 21 and 25 read an Integer from the second component of a Pair, kind 22
                // reads one from a Map.Entry value and kind 23 from the third component of a
                // Triple, and each passes b's value first.
                return eb.i_2.j
                        ((Integer) ((Pair) objB).getSecond(),
                        (Integer) ((Pair) objA).getSecond()
                );

            case 22:
                return eb.i_2.j
                        ((Integer) ((Map.Entry) objB).getValue(),
                        (Integer) ((Map.Entry) objA).getValue()
                );

            case 23:
                return eb.i_2.j
                        ((Integer) ((Triple) objB).getThird(),
                        (Integer) ((Triple) objA).getThird()
                );

            case 24:
                // User names are passed with a's value first, unlike the count-based kinds around
                // this one.
                return eb.i_2.j
                        (((ReactionUser) objA).getUserName(),
                        ((ReactionUser) objB).getUserName()
                );

            case 25:
                return eb.i_2.j
                        ((Integer) ((Pair) objB).getSecond(),
                        (Integer) ((Pair) objA).getSecond()
                );

            case 26:
                // List sizes are boxed to Integer before the call: with a list of 4 in objA and a
                // list of 2 in objB, the call receives 2 and then 4.
                return eb.i_2.j
                        (Integer.valueOf(((List) ((Pair) objB).getSecond()).size()),
                        Integer.valueOf(((List) ((Pair) objA).getSecond()).size()));

            case 27:
                return eb.i_2.j
                        (((ConcertEvent) objA).getStartDate(),
                        ((ConcertEvent) objB).getStartDate()
                );

            case 28:
                return eb.i_2.j
                        (((ConcertEvent) objA).getStartDate(),
                        ((ConcertEvent) objB).getStartDate()
                );

            default:
                return eb.i_2.j
                        (((ConcertEvent) objA).getStartDate(),
                        ((ConcertEvent) objB).getStartDate()
                );
        }
    }
}
