// Library names: a class under the R8 name t0.h_2 that only WidgetKit.createWrapper (uncalled) names;
// its library class was not identified (a one-field holder, like Kotlin's Ref.ObjectRef). Holds the
// field the decompiled code writes.
package t0

class h_2 {
    @JvmField var a: o.u0_2? = null
}
