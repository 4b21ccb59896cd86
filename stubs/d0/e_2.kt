// Library names: androidx.compose.foundation.shape.RoundedCornerShape under its R8 name d0.e_2 (the
// type of d0.f_2's shapes), for Kotlin callers.
package d0

typealias e_2 = androidx.compose.foundation.shape.RoundedCornerShape
