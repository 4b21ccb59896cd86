/*
 * Gathers many element orderings behind one Comparator, picked by kind at construction. Each
 * branch casts both arguments to the type its kind expects, reads one field and hands the two
 * values to IconFactory.compareValues. Branches that pass object2 first reverse the order that
 * call would give. A kind only works on collections of its expected element type; otherwise the
 * cast throws ClassCastException. Kinds 28 and above, and negative kinds, fall through to the
 * Integer map-entry branch.
 */
package app.firebase;

import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.DuplicateEventMatch;
import com.lanroria.promusica.models.PassportStamp;
import com.lanroria.promusica.models.ProgramItem;

import java.util.Comparator;
import java.util.Map;

import core.IconFactory;

import kotlin.Pair;

public final class SortComparator implements Comparator {
    /**
     * Fixed per instance, so it selects the same branch of compare on every call.
     */
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments must be non-null, because every branch calls a getter on each one before
     * comparing.
     */
    @Override
    public final int compare(Object object, Object object2) {
        switch (kind) {
            // Kinds 0 to 5 share one body with 23 and 24: stamp dates compared in argument order.
            // This gives the opposite sign to kinds 6 to 14 and 25 for any two stamps.
            case 0:
                PassportStamp passportStamp = (PassportStamp) object;
                PassportStamp passportStamp2 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp.getDate(), passportStamp2.getDate());
            case 1:
                PassportStamp passportStamp3 = (PassportStamp) object;
                PassportStamp passportStamp4 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp3.getDate(), passportStamp4.getDate());
            case 2:
                PassportStamp passportStamp5 = (PassportStamp) object;
                PassportStamp passportStamp6 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp5.getDate(), passportStamp6.getDate());
            case 3:
                PassportStamp passportStamp7 = (PassportStamp) object;
                PassportStamp passportStamp8 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp7.getDate(), passportStamp8.getDate());
            case 4:
                PassportStamp passportStamp9 = (PassportStamp) object;
                PassportStamp passportStamp10 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp9.getDate(), passportStamp10.getDate());
            case 5:
                PassportStamp passportStamp11 = (PassportStamp) object;
                PassportStamp passportStamp12 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp11.getDate(), passportStamp12.getDate());
            // Kinds 6 to 14, like 25, compare stamp dates with object2 first. For any two stamps
            // the result has the opposite sign to what kinds 0 to 5 return.
            case 6:
                PassportStamp passportStamp13 = (PassportStamp) object2;
                PassportStamp passportStamp14 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp13.getDate(), passportStamp14.getDate());
            case 7:
                PassportStamp passportStamp15 = (PassportStamp) object2;
                PassportStamp passportStamp16 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp15.getDate(), passportStamp16.getDate());
            case 8:
                PassportStamp passportStamp17 = (PassportStamp) object2;
                PassportStamp passportStamp18 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp17.getDate(), passportStamp18.getDate());
            case 9:
                PassportStamp passportStamp19 = (PassportStamp) object2;
                PassportStamp passportStamp20 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp19.getDate(), passportStamp20.getDate());
            case 10:
                PassportStamp passportStamp21 = (PassportStamp) object2;
                PassportStamp passportStamp22 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp21.getDate(), passportStamp22.getDate());
            case 11:
                PassportStamp passportStamp23 = (PassportStamp) object2;
                PassportStamp passportStamp24 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp23.getDate(), passportStamp24.getDate());
            case 12:
                PassportStamp passportStamp25 = (PassportStamp) object2;
                PassportStamp passportStamp26 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp25.getDate(), passportStamp26.getDate());
            case 13 :
                PassportStamp passportStamp27 = (PassportStamp) object2;
                PassportStamp passportStamp28 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp27.getDate(), passportStamp28.getDate());
            case 14:
                PassportStamp passportStamp29 = (PassportStamp) object2;
                PassportStamp passportStamp30 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp29.getDate(), passportStamp30.getDate());
            // Compares artist names with object2 first, the reverse of a plain name ordering.
            case 15:
                ArtistEntry artistEntry = (ArtistEntry) object2;
                ArtistEntry artistEntry2 = (ArtistEntry) object;
                return IconFactory.compareValues(artistEntry.getName(), artistEntry2.getName());
            // Compares ad media by getOrder, in argument order.
            case 16:
                AdMedia adMedia = (AdMedia) object;
                AdMedia adMedia2 = (AdMedia) object2;
                return IconFactory.compareValues(adMedia.getOrder(), adMedia2.getOrder());
            // Compares duplicate-event matches by match score with the arguments swapped, so the
            // order is the reverse of comparing scores directly.
            case 17:
                DuplicateEventMatch duplicateEventMatch = (DuplicateEventMatch) object2;
                DuplicateEventMatch duplicateEventMatch2 = (DuplicateEventMatch) object;
                return IconFactory.compareValues(duplicateEventMatch.getMatchScore(), duplicateEventMatch2.getMatchScore());
            // Compares community reviews by creation time, with the arguments swapped.
            case 18:
                CommunityReview communityReview = (CommunityReview) object2;
                CommunityReview communityReview2 = (CommunityReview) object;
                return IconFactory.compareValues(communityReview.getCreatedAt(), communityReview2.getCreatedAt());
            // Compares concert events by start date, with the arguments swapped.
            case 19:
                ConcertEvent concertEvent = (ConcertEvent) object2;
                ConcertEvent concertEvent2 = (ConcertEvent) object;
                return IconFactory.compareValues(concertEvent.getStartDate(), concertEvent2.getStartDate());
            // Compares program items by orderIndex, in argument order.
            case 20:
                ProgramItem programItem = (ProgramItem) object;
                ProgramItem programItem2 = (ProgramItem) object2;
                return IconFactory.compareValues(programItem.getOrderIndex(), programItem2.getOrderIndex());
            // Compares pairs by their second component, with the arguments swapped. The second
            // value must be Comparable or the cast fails.
            case 21:
                Pair pair = (Pair) object2;
                Pair pair2 = (Pair) object;
                return IconFactory.compareValues((Comparable) pair.getSecond(), (Comparable) pair2.getSecond());
            // Compares organizer profiles by upcoming count, with the arguments swapped.
            case 22:
                OrganizerProfile organizerProfile = (OrganizerProfile) object2;
                OrganizerProfile organizerProfile2 = (OrganizerProfile) object;
                return IconFactory.compareValues(organizerProfile.getUpcomingCount(), organizerProfile2.getUpcomingCount());
            case 23:
                PassportStamp passportStamp31 = (PassportStamp) object;
                PassportStamp passportStamp32 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp31.getDate(), passportStamp32.getDate());
            case 24:
                PassportStamp passportStamp33 = (PassportStamp) object;
                PassportStamp passportStamp34 = (PassportStamp) object2;
                return IconFactory.compareValues(passportStamp33.getDate(), passportStamp34.getDate());
            // Shares the swapped stamp-date comparison of kinds 6 to 14.
            case 25:
                PassportStamp passportStamp35 = (PassportStamp) object2;
                PassportStamp passportStamp36 = (PassportStamp) object;
                return IconFactory.compareValues(passportStamp35.getDate(), passportStamp36.getDate());
            // Compares two booleans, whether each message's priority is QualityLevel.HIGH, with
            // object2 first. Boolean's natural order puts false before true, so if compareValues
            // follows natural order, HIGH messages sort ahead. For [LOW, HIGH], compare(LOW, HIGH)
            // compares true with false and places HIGH first. All non-HIGH priorities tie with one
            // another.
            case 26:
                SystemMessage systemMessage2 = (SystemMessage) object2;
                SystemMessage systemMessage = (SystemMessage) object;
                return IconFactory.compareValues(systemMessage2.getPriority() == QualityLevel.HIGH, systemMessage.getPriority() == QualityLevel.HIGH);
            // Compares map entries by value with object2 first; the values must be Comparable.
            case 27:
                Map.Entry entry2 = (Map.Entry) object2;
                Map.Entry entry3 = (Map.Entry) object;
                return IconFactory.compareValues((Comparable) entry2.getValue(), (Comparable) entry3.getValue());
            // Values are cast to Integer, so a map with non-Integer values fails here with
            // ClassCastException.
            default:
                Map.Entry entry4 = (Map.Entry) object2;
                Map.Entry entry5 = (Map.Entry) object;
                return IconFactory.compareValues((Integer) entry4.getValue(), (Integer) entry5.getValue());
        }
    }
}
