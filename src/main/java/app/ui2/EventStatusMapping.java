/*
 * Built at class load, the table maps each EventStatus ordinal to 1 for CANCELLED, 2 for SOLD_OUT
 * and 0 for every other constant.
 */
package app.ui2;

import com.lanroria.promusica.models.EventStatus;

/*
 * Switch case indices for EventStatus constants.
 */
public abstract class EventStatusMapping {
    public static final int[] $SwitchMap$com$lanroria$promusica$models$EventStatus;

    static {
        int[] mapping = new int[EventStatus.values().length];
        try {
            mapping[EventStatus.CANCELLED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[EventStatus.SOLD_OUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$lanroria$promusica$models$EventStatus = mapping;
    }
}
