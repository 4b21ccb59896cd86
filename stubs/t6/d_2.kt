// Library names: androidx.navigation.NamedNavArgument under the obfuscated name t6.d_2 that the
// first commit's Kotlin files use. Java callers name the real class.
package t6

typealias d_2 = androidx.navigation.NamedNavArgument
