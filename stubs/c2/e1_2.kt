// Library names: androidx.compose.ui.platform.UriHandler under the R8 name c2.e1_2.
package c2

typealias e1_2 = androidx.compose.ui.platform.UriHandler
