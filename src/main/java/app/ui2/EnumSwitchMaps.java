/*
 * Builds four int tables, one per model enum, each mapping a constant's ordinal to a case number
 * that starts at 1. A switch over one of these enums can then branch on table[value.ordinal()].
 * All four tables are filled once, in the static initializer.
 */
package app.ui2;

import com.lanroria.promusica.models.EventType;
import com.lanroria.promusica.models.ReportStatus;
import com.lanroria.promusica.models.UserRole;
import com.lanroria.promusica.models.VerificationStatus;

// Ordinal-to-case tables for switches over the model enums.
public abstract class EnumSwitchMaps {
    /**
     * Each array has one slot per constant of its enum. Any constant not assigned below keeps 0,
     * which no case number uses.
     */
    public static final int[] $SwitchMap$com$lanroria$promusica$models$VerificationStatus;
    public static final int[] $SwitchMap$com$lanroria$promusica$models$ReportStatus;
    public static final int[] $SwitchMap$com$lanroria$promusica$models$UserRole;
    public static final int[] $SwitchMap$com$lanroria$promusica$models$EventType;

    static {
        // Sizing by values().length at run time keeps every ordinal in range, even if the enum has
        // more constants than are listed here.
        int[] verificationMap = new int[VerificationStatus.values().length];
        // Each assignment has its own try, so a constant missing from the enum at run time raises
        // NoSuchFieldError only for that entry. The rest of the table is still filled, and the
        // missing constant's slot stays 0.
        try {
            verificationMap[VerificationStatus.VERIFIED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationStatus.TRUSTED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationStatus.PENDING.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            verificationMap[VerificationStatus.UNVERIFIED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // For example, VERIFIED maps to case 1 and UNVERIFIED to case 4, whatever their ordinals
        // are.
        $SwitchMap$com$lanroria$promusica$models$VerificationStatus = verificationMap;
        int[] reportMap = new int[ReportStatus.values().length];
        try {
            reportMap[ReportStatus.PENDING.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            reportMap[ReportStatus.UNDER_REVIEW.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            reportMap[ReportStatus.RESOLVED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            reportMap[ReportStatus.DISMISSED.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$ReportStatus = reportMap;
        int[] roleMap = new int[UserRole.values().length];
        try {
            roleMap[UserRole.MUSICIAN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[UserRole.ORCHESTRA.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[UserRole.ORGANIZER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            roleMap[UserRole.LISTENER.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$UserRole = roleMap;
        // EventType has seven mapped constants, numbered 1 to 7 in the order listed; OPERA, for
        // example, maps to 4.
        int[] eventTypeMap = new int[EventType.values().length];
        try {
            eventTypeMap[EventType.ORCHESTRAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.CHAMBER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.RECITAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.OPERA.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.FILM_MUSIC.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.CONTEMPORARY.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            eventTypeMap[EventType.CHOIR.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$EventType = eventTypeMap;
    }
}
