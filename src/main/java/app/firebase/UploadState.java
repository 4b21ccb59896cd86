/*
 * Ordered upload stages, from IDLE through validating, compressing, uploading, waiting and server
 * processing to DONE. Each stage has a fixed Czech progress label, and IDLE's label is empty.
 * getEntries returns entries built once from values(), in declaration order.
 */
package app.firebase;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum UploadState {

    IDLE(""),
    VALIDATING("Ov\u011b\u0159uji video..."),
    COMPRESSING("Komprimuji video..."),
    UPLOADING("Odes\u00edl\u00e1m data..."),
    WAITING_FOR_SERVER("\u010cek\u00e1m na server..."),
    PROCESSING("Server zpracov\u00e1v\u00e1 video..."),
    DONE("Hotovo!");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    private final String displayName;

    private UploadState(String str) {
        this.displayName = str;
    }

    public static EnumEntries<UploadState> getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }
}
