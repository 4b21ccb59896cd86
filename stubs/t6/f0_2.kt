// Library names: androidx.navigation.NavGraphBuilder under the obfuscated name t6.f0_2 that the
// first commit's Kotlin files use. Java callers name the real class.
package t6

typealias f0_2 = androidx.navigation.NavGraphBuilder
