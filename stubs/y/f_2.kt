// Library names: androidx.compose.foundation.lazy.LazyListScope under its R8 name y.f_2 (the scope
// of a LazyColumn's content that the decompiled lambdas receive; its o(...) is items(...)).
package y

typealias f_2 = androidx.compose.foundation.lazy.LazyListScope
