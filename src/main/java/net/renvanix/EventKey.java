/*
 * Holds two tagged time-and-count samples plus a start and end time as one mutable value whose
 * equality and hash cover all ten fields.
 */
package net.renvanix;

import events.EventPoint;

import icons.IconFactory;

import java.util.Arrays;

import payloads.Payload;

public final class EventKey {
    public long firstTime;
    public Payload firstTag;
    public int firstCount;
    public EventPoint firstPayload;
    public long secondTime;
    public Payload secondTag;
    public int secondCount;
    public EventPoint secondPayload;
    public long startMillis;
    public long endMillis;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        // The exact class is compared, so a subclass instance is never equal to an EventKey.
        if (obj != null && EventKey.class == obj.getClass()) {
            EventKey otherKey = (EventKey) obj;
            return this.firstTime == otherKey.firstTime && this.firstCount == otherKey.firstCount && this.secondTime == otherKey.secondTime && this.secondCount == otherKey.secondCount && this.startMillis == otherKey.startMillis && this.endMillis == otherKey.endMillis && IconFactory.areEqual(this.firstTag, otherKey.firstTag) && IconFactory.areEqual(this.firstPayload, otherKey.firstPayload) && IconFactory.areEqual(this.secondTag, otherKey.secondTag) && IconFactory.areEqual(this.secondPayload, otherKey.secondPayload);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Hashes the same ten fields that equals compares, so equal keys always get equal hashes.
        // Because the fields are public and mutable, changing one after the key is stored in a
        // hash map hides it from lookups.
        Object[] objArr = {Long.valueOf(this.firstTime), this.firstTag, Integer.valueOf(this.firstCount), this.firstPayload, Long.valueOf(this.secondTime), this.secondTag, Integer.valueOf(this.secondCount), this.secondPayload, Long.valueOf(this.startMillis), Long.valueOf(this.endMillis)};
        return Arrays.hashCode(objArr);
    }
}
