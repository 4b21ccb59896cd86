// Library names: the dispatch state of ui's internal PointerInteropFilter (b: whether the view
// takes the gesture: 2 yes, 3 no) under the R8 name androidx.appcompat.widget.c0_2, as the merged
// lambda app/ui2/DispatchLambda (kind 17) sets it: a plain holder.
package androidx.appcompat.widget

class c0_2 {
    @JvmField var b: Int = 0
}
