// Library names: androidx.navigation.NavBackStackEntry under the name app.navigation.EntryArguments
// (Kotlin callers).
package app.navigation

typealias EntryArguments = androidx.navigation.NavBackStackEntry
