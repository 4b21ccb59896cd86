// Library names: androidx.navigation.NavBackStackEntry under the obfuscated name t6.k_2 that the
// first commit's Kotlin files use. Java callers name the real class.
package t6

typealias k_2 = androidx.navigation.NavBackStackEntry
