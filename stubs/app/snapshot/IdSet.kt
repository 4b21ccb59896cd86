// Library names: androidx.compose.runtime.snapshots.SnapshotStateList under the name
// app.snapshot.IdSet (Kotlin callers, which use it raw).
package app.snapshot

typealias IdSet = androidx.compose.runtime.snapshots.SnapshotStateList<Any?>
