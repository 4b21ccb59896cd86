// Library names: layout.Arrangements (androidx.compose.foundation.layout.Arrangement with spacedBy
// taking the Dp as its raw Float) under the name layout.Arrangement (Kotlin callers).
package layout

typealias Arrangement = Arrangements
