// Library names: androidx.compose.foundation.pager.PagerState under the name
// app.callbacks.ConcertViewModel (Kotlin callers; Java lines name the real class). Its
// currentIndex() is mended in the line to currentPage.
package app.callbacks

typealias ConcertViewModel = androidx.compose.foundation.pager.PagerState
