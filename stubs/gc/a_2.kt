// Library names: a class under the R8 name gc.a_2 that only WidgetKit.floatPairOf (uncalled) names;
// its library class was not identified (a mutable pair of floats). Holds the two fields the
// decompiled code writes.
package gc

class a_2 {
    @JvmField var a: Float = 0f
    @JvmField var b: Float = 0f
}
