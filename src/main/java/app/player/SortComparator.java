/*
 * Comparator whose kind selects one of many orderings, with argument holding what that ordering
 * needs. For most kinds, argument is an earlier comparator and this one only settles its ties, so
 * instances can be chained into multi-level sorts. Kinds 9, 12, 16 and 22 instead read argument as
 * an id, a rank table, a count map or an id set and compare directly. Most orderings work on
 * ConcertEvent values, often as the first element of a Pair, or on story groups, map entries and
 * semantics nodes. Where obj2's value is passed to compareValues before obj's, that tie-break runs
 * in reverse.
 */
package app.player;

import app.firebase.OrganizerProfile;
import app.firebase.SystemMessage;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.semantics.SemanticsNode;
import app.icons.TypeRank;
import app.ui2.EventComparators;
import com.lanroria.promusica.models.Article;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.Story;
import com.lanroria.promusica.models.StoryGroup;
import com.lanroria.promusica.models.User;
import core.IconFactory;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class SortComparator implements Comparator {
    /**
     * Values 0 to 22 pick a case. Any other value falls to the default, which chains
     * EventComparators and breaks ties by start date.
     */
    public final int kind;
    /**
     * Left null by the constructor and must be set before compare runs. Every kind but 9
     * dereferences it, and each kind casts it to the type its case expects.
     */
    public Object argument;

    public SortComparator(int i) {
        this.kind = i;
    }

    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        int result;
        switch (this.kind) {
            case 0:
                result = ((Comparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Ties between semantics nodes fall back to LayoutNode.COMPARATOR on their
                    // layout nodes.
                    LayoutNode layoutNode = ((SemanticsNode) obj).getLayoutNode$ui_release();
                    LayoutNode layoutNode2 = ((SemanticsNode) obj2).getLayoutNode$ui_release();
                    return LayoutNode.Companion.getZComparator$ui_release().compare(layoutNode, layoutNode2);
                }
                return result;
            case 1:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Ties are broken by the numeric semantics node id. If argument is a kind 0
                    // instance, this adds a third level to that ordering.
                    Integer id = Integer.valueOf(((SemanticsNode) obj).getId());
                    Integer id2 = Integer.valueOf(((SemanticsNode) obj2).getId());
                    return IconFactory.compareValues(id, id2);
                }
                return result;
            case 2:
                // Kinds 2, 4, 6, 7 and 8 chain an app.ui.screens.SortComparator and then compare
                // Pairs. Kind 2 settles ties by the event's start date in (obj, obj2) order.
                result = ((app.ui.screens.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    Date date = ((ConcertEvent) ((Pair) obj).getFirst()).getStartDate();
                    Date date2 = ((ConcertEvent) ((Pair) obj2).getFirst()).getStartDate();
                    return IconFactory.compareValues(date, date2);
                }
                return result;
            case 3:
                // Kinds 3, 5 and 15 chain another instance of this class and settle ties by event
                // id. For example, a kind 3 instance over a kind 2 instance orders by the base
                // comparator, then start date, then id.
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    String id = ((ConcertEvent) ((Pair) obj).getFirst()).getId();
                    String id2 = ((ConcertEvent) ((Pair) obj2).getFirst()).getId();
                    return IconFactory.compareValues(id, id2);
                }
                return result;
            case 4:
                result = ((app.ui.screens.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    String id3 = ((ConcertEvent) ((Pair) obj).getFirst()).getId();
                    String id4 = ((ConcertEvent) ((Pair) obj2).getFirst()).getId();
                    return IconFactory.compareValues(id3, id4);
                }
                return result;
            case 5:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    String id5 = ((ConcertEvent) ((Pair) obj).getFirst()).getId();
                    String id6 = ((ConcertEvent) ((Pair) obj2).getFirst()).getId();
                    return IconFactory.compareValues(id5, id6);
                }
                return result;
            case 6:
                result = ((app.ui.screens.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    String id7 = ((ConcertEvent) ((Pair) obj).getFirst()).getId();
                    String id8 = ((ConcertEvent) ((Pair) obj2).getFirst()).getId();
                    return IconFactory.compareValues(id7, id8);
                }
                return result;
            case 7:
                result = ((app.ui.screens.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // obj2's second value goes first, so ties are broken in reverse; for seconds 5
                    // and 3, the comparison becomes compareValues(3, 5).
                    Comparable num = (Comparable) ((Pair) obj2).getSecond();
                    Comparable num2 = (Comparable) ((Pair) obj).getSecond();
                    return IconFactory.compareValues(num, num2);
                }
                return result;
            case 8:
                result = ((app.ui.screens.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // This is kind 2's start-date tie-break reversed, because obj2's date is
                    // passed first.
                    Date date3 = ((ConcertEvent) ((Pair) obj2).getFirst()).getStartDate();
                    Date date4 = ((ConcertEvent) ((Pair) obj).getFirst()).getStartDate();
                    return IconFactory.compareValues(date3, date4);
                }
                return result;
            case 9:
                {
                    String authorId = ((StoryGroup) obj).getAuthorID();
                    String ownId = (String) this.argument;
                    // Groups authored by ownId rank 0 and all others rank 1, so a group by ownId
                    // against a group by another author becomes compareValues(0, 1). If argument
                    // is null, groups with a null author id rank 0.
                    return IconFactory.compareValues(
                            Intrinsics.areEqual(authorId, ownId) ? 0 : 1,
                            Intrinsics.areEqual(((StoryGroup) obj2).getAuthorID(), ownId) ? 0 : 1);
                }
            case 10:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Groups with unviewed stories rank 0 and the rest rank 1, so a group with
                    // unviewed stories against one without becomes compareValues(0, 1).
                    Integer unviewedRank = ((StoryGroup) obj).getHasUnviewed() ? 0 : 1;
                    Integer unviewedRank2 = ((StoryGroup) obj2).getHasUnviewed() ? 0 : 1;
                    return IconFactory.compareValues(unviewedRank, unviewedRank2);
                }
                return result;
            case 11:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // obj2's latest story is read first, which reverses the order by creation
                    // time; a group with no latest story contributes null.
                    Story latestStory = ((StoryGroup) obj2).getLatestStory();
                    Date createdAt = latestStory != null ? latestStory.getCreatedAt() : null;
                    Story latestStory2 = ((StoryGroup) obj).getLatestStory();
                    return IconFactory.compareValues(createdAt,
                            latestStory2 != null ? latestStory2.getCreatedAt() : null);
                }
                return result;
            case 12:
                TypeRank typeRank = (TypeRank) this.argument;
                // This is a rank difference, so ranks 2 and 5 give -3. Equal ranks fall back to
                // the class names, so objects of different classes with the same rank still get a
                // fixed order, while same-class objects compare equal.
                result = typeRank.rankOf(obj) - typeRank.rankOf(obj2);
                if (result == 0) {
                    String name = obj.getClass().getName();
                    String name2 = obj2.getClass().getName();
                    return name.compareTo(name2);
                }
                return result;
            case 13:
                result = ((app.firebase.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Kind 13 compares ConcertEvent values directly rather than Pairs.
                    String id9 = ((ConcertEvent) obj).getId();
                    String id10 = ((ConcertEvent) obj2).getId();
                    return IconFactory.compareValues(id9, id10);
                }
                return result;
            case 14:
                result = ((app.firebase.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Kind 14 applies kind 2's start-date tie-break on top of an
                    // app.firebase.SortComparator.
                    Date date5 = ((ConcertEvent) ((Pair) obj).getFirst()).getStartDate();
                    Date date6 = ((ConcertEvent) ((Pair) obj2).getFirst()).getStartDate();
                    return IconFactory.compareValues(date5, date6);
                }
                return result;
            case 15:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    String id11 = ((ConcertEvent) ((Pair) obj).getFirst()).getId();
                    String id12 = ((ConcertEvent) ((Pair) obj2).getFirst()).getId();
                    return IconFactory.compareValues(id11, id12);
                }
                return result;
            case 16:
                {
                    Map.Entry entry2 = (Map.Entry) obj2;
                    LinkedHashMap linkedHashMap = (LinkedHashMap) this.argument;
                    // Counts come from the map by entry key, and missing keys count as 0. obj2's
                    // count goes first, reversing the order, so counts 3 for obj and 7 for obj2
                    // give compareValues(7, 3).
                    Integer count2 = (Integer) linkedHashMap.get(entry2.getKey());
                    Integer secondCount = count2 == null ? Integer.valueOf(0) : count2;
                    Integer count = (Integer) linkedHashMap.get(((Map.Entry) obj).getKey());
                    return IconFactory.compareValues(secondCount, count != null ? count : Integer.valueOf(0));
                }
            case 17:
                result = ((SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Ties on the chained order are broken by entry value, with obj2's value
                    // first, which reverses it.
                    Comparable value = (Comparable) ((Map.Entry) obj2).getValue();
                    Comparable value2 = (Comparable) ((Map.Entry) obj).getValue();
                    return IconFactory.compareValues(value, value2);
                }
                return result;
            case 18:
                result = ((app.firebase.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Ties go by total count, with obj2's count first, which reverses it.
                    Integer totalCount = Integer.valueOf(((OrganizerProfile) obj2).getTotalCount());
                    Integer totalCount2 = Integer.valueOf(((OrganizerProfile) obj).getTotalCount());
                    return IconFactory.compareValues(totalCount, totalCount2);
                }
                return result;
            case 19:
                result = ((app.firebase.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // This uses the same reversed pattern, by message creation time.
                    return IconFactory.compareValues(((SystemMessage) obj2).getCreatedAt(), ((SystemMessage) obj).getCreatedAt());
                }
                return result;
            case 20:
                result = ((app.firebase.SortComparator) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // Ties go by map key in (obj, obj2) order.
                    Comparable comparable = (Comparable) ((Map.Entry) obj).getKey();
                    Comparable comparable2 = (Comparable) ((Map.Entry) obj2).getKey();
                    return IconFactory.compareValues(comparable, comparable2);
                }
                return result;
            case 21:
                result = ((EventComparators) this.argument).compare(obj, obj2);
                if (result == 0) {
                    Date publishedAt = ((Article) obj2).getPublishedAt();
                    // A missing publication date is replaced by new Date(0L), the epoch, so
                    // undated articles compare as the earliest. obj2's date goes first, which
                    // reverses the order.
                    Date date7 = publishedAt == null ? new Date(0L) : publishedAt;
                    Date publishedAt2 = ((Article) obj).getPublishedAt();
                    return IconFactory.compareValues(date7, publishedAt2 == null ? new Date(0L) : publishedAt2);
                }
                return result;
            case 22:
                {
                    Set set = (Set) this.argument;
                    // Ids are upper-cased with Locale.ROOT before the lookup, so the set must hold
                    // upper-case ids to match. obj2's membership is passed first, which reverses
                    // the Boolean order.
                    Boolean containsSecond = set.contains(((User) obj2).getId().toUpperCase(Locale.ROOT));
                    return IconFactory.compareValues(containsSecond,
                            set.contains(((User) obj).getId().toUpperCase(Locale.ROOT)));
                }
            default:
                result = ((EventComparators) this.argument).compare(obj, obj2);
                if (result == 0) {
                    // In the default kind, ties on the EventComparators order go by ConcertEvent
                    // start date in (obj, obj2) order.
                    Date startDate = ((ConcertEvent) obj).getStartDate();
                    Date startDate2 = ((ConcertEvent) obj2).getStartDate();
                    return IconFactory.compareValues(startDate, startDate2);
                }
                return result;
        }
    }
}
