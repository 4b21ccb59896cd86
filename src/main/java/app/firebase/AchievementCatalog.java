/*
 * Turns a user's passport stamps into a fixed catalogue of achievements. Each achievement has a
 * threshold, a progress value capped at that threshold and the date it was reached, and the class
 * also supplies its description text and tint colour. buildAchievements sorts the stamps once,
 * then for each group (total count, venues, orchestras, concert types, festivals) records the
 * first date each distinct item appears, so the n-th recorded date completes an n-threshold
 * achievement; epochs instead take the date of their fifth matching stamp. Orchestra and festival
 * membership come from orchestraNamesFor and festivalIdsFor, which match stamps against the static
 * orchestras and festivals tables. A final pass gives every achievement its build position, which
 * colorFor maps onto the colors palette, while describe picks text from the category and the
 * optional epoch, event type or festival id.
 */
package app.firebase;

import com.lanroria.promusica.models.EventType;
import com.lanroria.promusica.models.MusicEpoch;
import com.lanroria.promusica.models.PassportStamp;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import collections.ArraysUtils;
import collections.IterableUtils;
import graphics.ColorFactory;
import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.text.Regex;
import lists.ListUtils;
import logging.Logger;
import text.StringUtils2;
import text.ClickHandler;

/**
 * Holds only static members, and the orchestras, festivals and colors tables are shared by every
 * method here and only read by them.
 */
public abstract class AchievementCatalog {

    /**
     * Returns achievements in a fixed order: 4 epoch, 4 streak, 3 venue and 2 orchestra
     * achievements, the all-orchestras one, one per EventType entry plus an all-types one, then
     * one per festival plus an all-festivals one. Progress is min(count, threshold), and the
     * completion date stays null until the count reaches the threshold. An empty list still yields
     * every achievement, each with progress 0 and no date.
     */
    public static ArrayList<Achievement> buildAchievements(List<PassportStamp> list) {

        // UNKNOWN is left out of this array, so stamps with an unknown epoch earn no epoch
        // achievement.
        MusicEpoch[] epochs = {MusicEpoch.BAROQUE, MusicEpoch.CLASSICAL, MusicEpoch.ROMANTIC, MusicEpoch.CONTEMPORARY};
        ArrayList achievements = new ArrayList();

        // Epochs
        for (final MusicEpoch epoch : (List<MusicEpoch>) ListUtils.listOf(epochs)) {
            // Matching compares enum identity, so each stamp counts toward at most one epoch.
            List<PassportStamp> matching = new ArrayList();
            for (Object item : (Iterable) list) {
                if (((PassportStamp) item).getEpoch() == epoch) {
                    matching.add((PassportStamp) item);
                }
            }
            // The epoch list is ordered by SortComparator(0), so the completion date is the date
            // of the fifth stamp of that epoch in that order, not in the order of the input list.
            List<PassportStamp> done = IterableUtils.sortedWith(new SortComparator(0), matching);
            // Worked example: 7 baroque stamps give progress min(7, 5) = 5 and the date of
            // done.get(4); 3 stamps give progress 3 and a null date.
            int threshold = 5;
            String name;
            switch (epoch) {
                case BAROQUE:
                    name = "Barokní";
                    break;
                case CLASSICAL:
                    name = "Klasik";
                    break;
                case ROMANTIC:
                    name = "Romantik";
                    break;
                case CONTEMPORARY:
                    name = "Současný";
                    break;
                case UNKNOWN:
                    name = "—";
                    break;
                default:
                    // Only reached for an epoch outside the five cases above, and the null return
                    // then abandons the whole build.
                    Logger.unreachable();
                    return null;
            }
            achievements.add(new Achievement(
                    com.google.protobuf.d0_2.k("epoch_", epoch.getKey()),
                    FilterCategory.EPOCH,
                    name,
                    epoch.getEmblem(),
                    threshold,
                    done.size() > threshold ? threshold : done.size(),
                    done.size() >= threshold ? done.get(threshold - 1).getDate() : null,
                    epoch,
                    null,
                    null, 1792
            ));
        }

        // This one ordering feeds every later group, so all of their first-seen dates come from
        // the same sequence.
        final List<PassportStamp> sorted = (List<PassportStamp>) IterableUtils.sortedWith(new SortComparator(1), (Iterable) list);

        // Streaky
        for (final int streak : (List<Integer>) ListUtils.listOf(new Integer[]{5, 10, 25, 50})) {
            // Counts every stamp, even repeated venues or concerts. With 12 stamps, streak 10 gets
            // progress 10 and the date of sorted.get(9), while streak 25 gets progress 12 and no
            // date.
            achievements.add(new Achievement(
                    com.google.protobuf.d0_2.i("streak_", streak),
                    FilterCategory.STREAK,
                    com.google.protobuf.d0_2.h(streak, " koncertů"),
                    String.valueOf(streak),
                    streak,
                    sorted.size() > streak ? streak : sorted.size(),
                    sorted.size() >= streak ? sorted.get(streak - 1).getDate() : null,
                    null, null, null, 1792
            ));
        }

        // Venues
        LinkedHashMap<String, Date> venues = new LinkedHashMap();
        for (final PassportStamp stamp : sorted) {
            // Lowercasing with Locale.ROOT makes "Hall A" and "hall a" one venue. Empty names are
            // skipped, and the date kept is that of the first stamp in sorted order.
            String venue = stamp.getVenueName().toLowerCase(Locale.ROOT);
            if (!venues.containsKey(venue) && venue.length() > 0) {
                venues.put(venue, stamp.getDate());
            }
        }
        // LinkedHashMap keeps insertion order, so venueDates.get(n - 1) is the date on which the
        // n-th distinct venue first appeared.
        List<Date> venueDates = IterableUtils.toList(venues.values());
        for (final int n : (List<Integer>) ListUtils.listOf(new Integer[]{3, 5, 10})) {
            achievements.add(new Achievement(
                    com.google.protobuf.d0_2.i("venues_", n),
                    FilterCategory.TRAVELER,
                    com.google.protobuf.d0_2.h(n, " sálů"),
                    String.valueOf(n),
                    n,
                    venueDates.size() > n ? n : venueDates.size(),
                    venueDates.size() >= n ? venueDates.get(n - 1) : null,
                    null, null, null, 1792
            ));
        }


        // Orchestry
        LinkedHashMap orchestras = new LinkedHashMap();
        for (final PassportStamp stamp : sorted) {
            // One stamp can add several orchestras, and each keeps the date of the first stamp
            // that named it.
            for (final String name : (LinkedHashSet<String>) orchestraNamesFor(stamp)) {
                if (!orchestras.containsKey(name)) {
                    orchestras.put(name, stamp.getDate());
                }
            }
        }
        List<Date> orchestraDates = IterableUtils.toList(orchestras.values());
        int orchestraCount = orchestras.size();
        for (final int n : (List<Integer>) ListUtils.listOf(new Integer[]{3, 8})) {
            achievements.add(new Achievement(
                    com.google.protobuf.d0_2.i("orchestra_", n),
                    FilterCategory.ORCHESTRA,
                    com.google.protobuf.d0_2.h(n, " orchestrů"),
                    String.valueOf(n),
                    n,
                    orchestraCount > n ? n : orchestraCount,
                    orchestraCount >= n ? orchestraDates.get(n - 1) : null,
                    null, null, null, 1792
            ));
        }

        // The threshold equals the table size (17), so orchestra_all needs every listed orchestra.
        // The index allOrchestras - 1 is only read once at least 17 dates exist.
        int allOrchestras = AchievementCatalog.orchestras.size();
        achievements.add(new Achievement(
                "orchestra_all",
                FilterCategory.ORCHESTRA,
                ClickHandler.wrap(allOrchestras, "Všech ", " orchestrů ČR"),
                "★",
                allOrchestras,
                orchestraCount > allOrchestras ? allOrchestras : orchestraCount,
                orchestraCount >= allOrchestras ? orchestraDates.get(allOrchestras - 1) : null,
                null, null, null, 1792
        ));


        // Concert types
        LinkedHashMap ets = new LinkedHashMap();
        for (final PassportStamp stamp : sorted) {
            // A stamp with several event types records a first-seen date for each type it
            // introduces.
            for (final EventType type : stamp.getEventTypes()) {
                if (!ets.containsKey(type)) {
                    ets.put(type, stamp.getDate());
                }
            }
        }
        // Walks every EventType entry, so types never attended still appear, with progress 0 and a
        // null date.
        for (final EventType type : EventType.getEntries()) {
            Date date = (Date) ets.get(type);
            achievements.add(new Achievement(
                    com.google.protobuf.d0_2.k("concertType_", type.getValue()),
                    FilterCategory.CONCERT_TYPE,
                    type.getDisplayName(),
                    type.getEmoji(),
                    1,
                    date != null ? 1 : 0,
                    date,
                    null,
                    type,
                    null, 1280
            ));
        }
        int typeCount = ets.size();
        List<Date> typeDates = IterableUtils.toList(ets.values());
        // Example: 6 distinct types give progress 5 and the date on which the fifth distinct type
        // first appeared.
        int threshold = 5;
        achievements.add(new Achievement(
                "concertType_all",
                FilterCategory.CONCERT_TYPE,
                "Všestranný posluchač", "✦",
                threshold,
                typeCount > threshold ? threshold : typeCount,
                typeCount >= threshold ? typeDates.get(threshold - 1) : null,
                null, null, null, 1792
        ));

        // Festivaly
        LinkedHashMap fests = new LinkedHashMap();
        for (final PassportStamp stamp : sorted) {
            // Festival membership comes only from the stamp's creator ID, not from names on the
            // stamp.
            for (final String id : (Set<String>) festivalIdsFor(stamp)) {
                if (!fests.containsKey(id)) {
                    fests.put(id, stamp.getDate());
                }
            }
        }
        // Looked up by festival id, so a festival with no matching stamp gets progress 0 and a
        // null date.
        for (final FestivalDef festivalDef : (List<FestivalDef>) festivals) {
            String festivalId = festivalDef.id;
            achievements.add(new Achievement(
                    "festival_".concat(festivalId),
                    FilterCategory.FESTIVAL,
                    festivalDef.name,
                    festivalDef.initials,
                    1,
                    fests.get(festivalId) != null ? 1 : 0,
                    (Date) fests.get(festivalId),
                    null,
                    null,
                    festivalId, 768
            ));
        }
        int festivalCount = fests.size();
        List<Date> festivalDates = IterableUtils.toList(fests.values());
        int festThreshold = 3;
        achievements.add(new Achievement(
                "festival_all",
                FilterCategory.FESTIVAL,
                "Festivalový divák",
                "✦",
                festThreshold,
                festivalCount > festThreshold ? festThreshold : festivalCount,
                festivalCount >= festThreshold ? festivalDates.get(festThreshold - 1) : null,
                null, null, null, 1792
        ));

        // Copy each achievement with its position, which later selects its tint colour
        ArrayList result = new ArrayList(ArraysUtils.collectionSizeOrDefault(achievements));
        int ix = 0;
        for (Object item : achievements) {
            int next = ix + 1;
            // The counter only turns negative after wrapping past Integer.MAX_VALUE, and this
            // check stops a position that no longer matches the list index.
            if (ix < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            Achievement achievement = (Achievement) item;
            MusicEpoch epoch = achievement.epochTint;
            EventType eventType = achievement.eventType;
            String festivalId = achievement.festivalId;
            // The position ix is the build order, so the four streaks get 4 to 7 and the
            // all-orchestras achievement gets 13. With a 14-colour palette, the first concert type
            // at position 14 wraps back to colour 0.
            result.add(new Achievement(
                    achievement.id,
                    achievement.category,
                    achievement.name,
                    achievement.seal,
                    achievement.threshold,
                    achievement.progress,
                    achievement.completedDate,
                    epoch,
                    ix,
                    eventType, festivalId
            ));
            ix = next;
        }
        return result;
    }

    /**
     * An empty creator ID returns Kotlin's shared empty set, so callers must not add to the
     * result. Otherwise ids follow the festivals table order, and a creator listed under several
     * festivals yields several ids.
     */
    public static Set festivalIdsFor(PassportStamp stamp) {
        if (stamp.getCreatorID().length() == 0) {
            return EmptySet.INSTANCE;
        }
        Set set = new LinkedHashSet();
        for (FestivalDef festivalDef : (List<FestivalDef>) festivals) {
            if (festivalDef.auth.contains(stamp.getCreatorID())) {
                set.add(festivalDef.id);
            }
        }
        return set;
    }

    /**
     * Collects orchestra ids from two sources, performer names matched against keys and the
     * creator ID matched against auth lists, and the set removes duplicates between them.
     */
    public static LinkedHashSet orchestraNamesFor(PassportStamp stamp) {
        LinkedHashSet set = new LinkedHashSet();
        Iterator<String> it = stamp.getPerformerNames().iterator();
        while (true) {
            List list = orchestras;
            if (!it.hasNext()) {
                break;
            }
            // Compare performer names without diacritics and case against each orchestra's keys
            String normalized = Normalizer.normalize(it.next(), Normalizer.Form.NFD);
            // NFD splits accented letters into a base letter plus combining marks, which the regex
            // then removes, so "Šumná" becomes "sumna". Keys must therefore be written lowercase
            // and without diacritics to match.
            String lowerCase = new Regex("\\p{InCombiningDiacriticalMarks}+").replace(normalized, "").toLowerCase(Locale.ROOT);
            Iterator defs = list.iterator();
            String orchestraId;
            search:
            while (true) {
                if (!defs.hasNext()) {
                    orchestraId = null;
                    break;
                }

                OrchestraDef orchestraDef = (OrchestraDef) defs.next();
                Iterator keys = orchestraDef.keys.iterator();
                while (keys.hasNext()) {
                    if (StringUtils2.contains(lowerCase, (String) keys.next(), false)) {
                        orchestraId = orchestraDef.id;
                        break search;
                    }
                }
            }
            if (orchestraId != null) {
                set.add(orchestraId);
            }
        }
        // Creator matching runs even when no performer name matched, so an authorised creator's
        // stamp counts for that orchestra regardless of its performer list.
        if (stamp.getCreatorID().length() > 0) {
            for (OrchestraDef def : (List<OrchestraDef>) orchestras) {
                if (def.auth.contains(stamp.getCreatorID())) {
                    set.add(def.id);
                }
            }
        }
        return set;
    }

    /**
     * Each entry holds lowercase, unaccented name fragments, an id, a list of authorised creator
     * IDs and a display name. Table order decides which orchestra wins when a performer name
     * contains keys of several entries.
     */
    public static final List orchestras = ListUtils.listOf(new OrchestraDef[]{
            new OrchestraDef(ListUtils.listOfOne("ceska filharmonie"), "cf", ListUtils.listOfOne("Xy5u4KVoYBY0QwJzHYOFFscU9ka2"), "Česká filharmonie"),
            new OrchestraDef(ListUtils.listOfOne("fok"), "fok", EmptyList.INSTANCE, "Symfonický orchestr hl. m. Prahy FOK"),
            new OrchestraDef(ListUtils.listOf(new String[]{"narodni symfonicky", "cnso"}), "cnso", EmptyList.INSTANCE, "ČNSO"),
            new OrchestraDef(ListUtils.listOfOne("bohuslava martinu"), "zlin", EmptyList.INSTANCE, "Filharmonie B. Martinů Zlín"),
            new OrchestraDef(ListUtils.listOfOne("filharmonie brno"), "brno", EmptyList.INSTANCE, "Filharmonie Brno"),
            new OrchestraDef(ListUtils.listOfOne("filharmonie hradec"), "hradec", ListUtils.listOfOne("ZbaUkfvL4RhG4F0cur5yGKfNcVD2"), "Filharmonie Hradec Králové"),
            new OrchestraDef(ListUtils.listOf(new String[]{"janackova filharmonie", "jfo"}), "jfo", ListUtils.listOfOne("GWJqhpNbJEgeJomAOXFlzM48vUX2"), "Janáčkova filharmonie Ostrava"),
            new OrchestraDef(ListUtils.listOfOne("jihoceska filharmonie"), "jihoceska", ListUtils.listOfOne("mR1IDuYZfNcNoSm70r1h7Eo5G0B2"), "Jihočeská filharmonie"),
            new OrchestraDef(ListUtils.listOfOne("karlovarsky symfonicky"), "karlovarsky", EmptyList.INSTANCE, "Karlovarský symfonický orchestr"),
            new OrchestraDef(ListUtils.listOfOne("komorni filharmonie pardubice"), "pardubice", EmptyList.INSTANCE, "Komorní filharmonie Pardubice"),
            new OrchestraDef(ListUtils.listOfOne("moravska filharmonie"), "olomouc", ListUtils.listOfOne("hNc3KCr0ZZdssW0KsDtTKLS3x4i1"), "Moravská filharmonie Olomouc"),
            new OrchestraDef(ListUtils.listOfOne("novomestska filharmonie"), "novomestska", ListUtils.listOfOne("ic0HDNbyRpd5hjbDKWuXBm1YfbO2"), "Novoměstská filharmonie"),
            new OrchestraDef(ListUtils.listOfOne("plzenska filharmonie"), "plzenska", EmptyList.INSTANCE, "Plzeňská filharmonie"),
            new OrchestraDef(ListUtils.listOf(new String[]{"prague phil", "pkf", "prazska komorni filharmonie"}), "pkf", ListUtils.listOfOne("atocv05d5VWArkyhIrXXMoM2RJp1"), "Pražská komorní filharmonie (PKF)"),
            new OrchestraDef(ListUtils.listOfOne("severoceska filharmonie"), "teplice", ListUtils.listOfOne("EyIZgdqtJ4U96PY81fLaRqk6OC52"), "Severočeská filharmonie Teplice"),
            new OrchestraDef(ListUtils.listOf(new String[]{"symfonicky orchestr ceskeho rozhlasu", "socr"}), "socr", ListUtils.listOfOne("SFidDeh57NMgsTUjZkPWBPghXwm2"), "Symfonický orchestr Českého rozhlasu (SOČR)"),
            new OrchestraDef(ListUtils.listOfOne("zapadocesky symfonicky"), "zapadocesky", ListUtils.listOfOne("avAUx19GPjVO777H9uKw8umhN193"), "Západočeský symfonický orchestr")
    });

    /**
     * Each entry holds an id, a display name, short initials used as the seal, and the creator IDs
     * whose stamps count for that festival.
     */
    public static final List festivals = ListUtils.listOf(new FestivalDef[]{
            new FestivalDef("prazskeJaro", "Pražské jaro", "PJ", ListUtils.listOfOne("rDRLjZwJIzeWqK3E4glXzo07Xk93")),
            new FestivalDef("dvorakovaPraha", "Dvořákova Praha", "DP", ListUtils.listOfOne("cqfAjfpdsDWzCEIX9faJqq5ZX323")),
            new FestivalDef("kutnaHora", "MHF Kutná Hora", "KH", ListUtils.listOfOne("diVX3lGvaYdslBtdfp47s9hULMn2")),
            new FestivalDef("janacek", "MHF Leoše Janáčka", "LJ", ListUtils.listOfOne("dODDHqS3CAO86T96fCVG7r6QXZm2")),
            new FestivalDef("bennewitz", "Bennewitz Festival", "BF", ListUtils.listOfOne("5gru9Fce9jcMZ2yVKpBRgCfwEex2")),
            new FestivalDef("lipaMusica", "Lípa Musica", "LM", ListUtils.listOfOne("awTiJapGAOZ9hf0eZ48LYWj2Ys02")),
            new FestivalDef("hudebniVylety", "Hudební výlety", "HV", ListUtils.listOfOne("cV9Mky2gJ5X1wr6qW8nzSMvTBA23"))
    });

    /**
     * Builds the Czech description from the category. The orchestra text embeds the live table
     * size, so adding an entry updates both this text and the orchestra_all threshold.
     */
    public static String describe(Achievement achievement) {
        String name = achievement.name;
        int threshold = achievement.threshold;
        switch (achievement.category) {
            case COMPOSER:
                return "Získáte za návštěvu " + threshold + " koncertů, kde je hlavním skladatelem " + name + ".";
            case ORCHESTRA:
                return "Získáte za návštěvu koncertů " + threshold + " různých orchestrů ze " + orchestras.size() + " profesionálních symfonických těles a filharmonií ČR. Studentské, poloprofesionální ani amatérské soubory se nepočítají. Seznam najdete níže.";
            case EPOCH: {
                MusicEpoch epoch = achievement.epochTint;
                if (epoch != null) {
                    Pair pair;
                    switch (epoch) {
                        case BAROQUE:
                            pair = new Pair("baroka", "přibližně 1600–1750");
                            break;
                        case CLASSICAL:
                            pair = new Pair("klasicismu", "přibližně 1750–1820");
                            break;
                        case ROMANTIC:
                            pair = new Pair("romantismu", "přibližně 1820–1910");
                            break;
                        case CONTEMPORARY:
                            pair = new Pair("soudobé hudby", "20.–21. století");
                            break;
                        case UNKNOWN:
                            pair = new Pair("této epochy", "");
                            break;
                        default:
                            Logger.unreachable();
                            return null;
                    }
                    String periodName = (String) pair.getFirst();
                    String period = (String) pair.getSecond();
                    // UNKNOWN has an empty period, so the length check drops the parenthesised
                    // range instead of printing empty parentheses.
                    return "Získáte za návštěvu " + threshold + " koncertů z období " + periodName + (period.length() != 0 ? ClickHandler.join(" (", period, ")") : "") + ". Razítka se počítají podle převažujícího skladatele v programu.";
                }
                // Fallback text for an epoch-category achievement whose epochTint is null.
                return ClickHandler.wrap(threshold, "Získáte za návštěvu ", " koncertů z dané epochy. Razítka se počítají podle převažujícího skladatele v programu.");
            }
            case STREAK:
                return ClickHandler.wrap(threshold, "Získáte za ", " navštívených koncertů celkem. Každé razítko se počítá.");
            case FESTIVAL:
                // Per-festival achievements carry a festival id, while festival_all is built with
                // a null one, so the null check picks the aggregate text.
                return achievement.festivalId != null ? ClickHandler.join("Získáte za návštěvu alespoň jednoho koncertu festivalu ", name, ".") : ClickHandler.wrap(threshold, "Získáte za návštěvu koncertů ", " různých festivalů. Objevujte festivaly napříč republikou.");
            case CONCERT_TYPE:
                // The same split as festivals: single-type achievements carry an eventType, and
                // concertType_all is built without one.
                return achievement.eventType != null ? ClickHandler.join("Získáte za návštěvu alespoň jednoho koncertu typu ", achievement.eventType.getDisplayName(), ".") : ClickHandler.wrap(threshold, "Získáte, když navštívíte koncerty alespoň ", " různých typů. Sbírejte různé druhy koncertů.");
            case GENRE:
                return "Získáte za návštěvu koncertů daného žánru.";
            case TRAVELER:
                return ClickHandler.wrap(threshold, "Získáte za návštěvu koncertů v ", " různých sálech. Sbírejte koncerty na nových místech.");
            default:
                Logger.unreachable();
                return null;
        }
    }

    /**
     * Fourteen palette colours, used in order by tint index and repeated once the index passes the
     * last one.
     */
    public static final List colors = ListUtils.listOf(new Long[]{ColorFactory.fromArgb(4291255342L), ColorFactory.fromArgb(4283069072L), ColorFactory.fromArgb(4285238359L), ColorFactory.fromArgb(4287382886L), ColorFactory.fromArgb(4292253985L), ColorFactory.fromArgb(4281558630L), ColorFactory.fromArgb(4289090119L), ColorFactory.fromArgb(4284244377L), ColorFactory.fromArgb(4286608184L), ColorFactory.fromArgb(4285746572L), ColorFactory.fromArgb(4289950528L), ColorFactory.fromArgb(4282417274L), ColorFactory.fromArgb(4288239984L), ColorFactory.fromArgb(4284907597L)});

    public static long colorFor(Achievement achievement) {
        // The tint index must be non-negative for get to succeed; for example, index 15 gives 15 %
        // 14 = 1, the second colour.
        return (Long) colors.get(achievement.tintIndex % colors.size());
    }
}
