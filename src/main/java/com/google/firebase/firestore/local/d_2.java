/*
 * Runnable that defers one of three background tasks, and the tag picks which owner type in b is
 * handed to its static helper.
 */
package com.google.firebase.firestore.local;

public final class d_2 implements Runnable {
    public Object b;
    public final int a;

    public d_2(int i) {
        a = i;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Tag 0 expects an IndexBackfiller.Scheduler and tag 1 an LruGarbageCollector.GCScheduler.
        // Any other tag expects an SQLiteOverlayMigrationManager. If b does not match, run throws
        // ClassCastException.
        switch (a) {
            case 0:
                IndexBackfiller.Scheduler.a((IndexBackfiller.Scheduler) b);
                return;
            case 1:
                LruGarbageCollector.GCScheduler.a((LruGarbageCollector.GCScheduler) b);
                return;
            default:
                SQLiteOverlayMigrationManager.a((SQLiteOverlayMigrationManager) b);
                return;
        }
    }
}
