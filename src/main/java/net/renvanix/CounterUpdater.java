/*
 * Folds one event's count and elapsed time into a StatsCollector's running totals, keyed by a
 * string built from the event's first tag and first payload.
 */
package net.renvanix;

import events.EventPoint;

import java.util.HashMap;

import handlers.Handler;

public final class CounterUpdater implements Handler {
    public EventKey key;
    public int count;
    public long totalTime;

    @Override
    public final void invoke(Object obj) {
        EventKey eventKey = this.key;
        int count = this.count;
        long totalTime = this.totalTime;
        StatsCollector collector = (StatsCollector) obj;
        HashMap hashMap = collector.counts;
        HashMap hashMap2 = collector.durations;
        EventPoint eventPoint = eventKey.firstPayload;
        // Events with no first payload are skipped entirely, leaving both maps untouched.
        if (eventPoint != null) {
            String statsKey = collector.keyBuilder.buildKey(eventKey.firstTag, eventPoint);
            Long l = (Long) hashMap2.get(statsKey);
            Long l2 = (Long) hashMap.get(statsKey);
            // A missing key counts as 0: with 100 stored and totalTime 50, the stored duration
            // becomes 150.
            hashMap2.put(statsKey, Long.valueOf((l == null ? 0L : l.longValue()) + totalTime));
            hashMap.put(statsKey, Long.valueOf((l2 == null ? 0L : l2.longValue()) + count));
        }
    }
}
