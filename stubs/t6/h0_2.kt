// Library names: androidx.navigation.NavHostController under the obfuscated name t6.h0_2 that the
// first commit's Kotlin files use. Java callers name the real class.
package t6

typealias h0_2 = androidx.navigation.NavHostController
