// Library names: the reactions of an event (user id -> reaction value) as a snapshot-state map,
// named lookup.EnumLookup by the decompiled files.
package lookup

typealias EnumLookup = androidx.compose.runtime.snapshots.SnapshotStateMap<String, String>
