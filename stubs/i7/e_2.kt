@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
// Library names: Coil's coil.disk.DiskLruCache under its R8 name i7.e_2, with the members of its
// cleanup job under R8's letters as app/ui/screens/BackgroundAction.kt (kind 1, the decompiled
// copy of that job) uses them: u initialized, v closed, E() trimToSize, w mostRecentTrimFailed,
// r operationsSinceRewrite, G() writeJournal, x mostRecentRebuildFailed, s journalWriter. Those
// members are private in Coil (the class itself internal), so each one here reaches the real
// member by reflection.
package i7

import coil.disk.DiskLruCache
import okio.BufferedSink

internal typealias e_2 = DiskLruCache

/**
 * Coil reads these fields directly; here each access finds one by name, throwing
 * NoSuchFieldException when absent.
 */
private fun DiskLruCache.field(name: String) =
    DiskLruCache::class.java.getDeclaredField(name).apply { isAccessible = true }

// The member's own exception (an IOException) is rethrown as itself, not wrapped.
private fun DiskLruCache.call(name: String) {
    try {
        DiskLruCache::class.java.getDeclaredMethod(name).apply { isAccessible = true }.invoke(this)
    } catch (e: java.lang.reflect.InvocationTargetException) {
        throw e.targetException
    }
}

internal val DiskLruCache.u: Boolean get() = field("initialized").getBoolean(this)
internal val DiskLruCache.v: Boolean get() = field("closed").getBoolean(this)
internal val DiskLruCache.r: Int get() = field("operationsSinceRewrite").getInt(this)
internal var DiskLruCache.w: Boolean
    get() = field("mostRecentTrimFailed").getBoolean(this)
    set(value) = field("mostRecentTrimFailed").setBoolean(this, value)
internal var DiskLruCache.x: Boolean
    get() = field("mostRecentRebuildFailed").getBoolean(this)
    set(value) = field("mostRecentRebuildFailed").setBoolean(this, value)
internal var DiskLruCache.s: BufferedSink?
    get() = field("journalWriter").get(this) as BufferedSink?
    set(value) = field("journalWriter").set(this, value)

internal fun DiskLruCache.E() = call("trimToSize")
internal fun DiskLruCache.G() = call("writeJournal")
