// Library names: androidx.compose.material3.TextFieldColors under the R8 name n0.fa_2.
package n0

typealias fa_2 = androidx.compose.material3.TextFieldColors
