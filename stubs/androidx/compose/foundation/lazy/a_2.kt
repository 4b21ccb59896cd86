// Library names: androidx.compose.foundation.lazy.LazyItemScope under its R8 name a_2 (the receiver
// of a lazy list's item content).
package androidx.compose.foundation.lazy

typealias a_2 = LazyItemScope
