// Library names: the vector defaults under the invented holder name vector.VectorDefaults:
// defaultFillType / fillType, the default path fill type (PathFillType.NonZero, Int value 0);
// FillTypes is its other holder name.
package vector

object VectorDefaults {
    @JvmField val defaultFillType: Int = 0
    @JvmField val fillType: Int = 0
}

object FillTypes {
    @JvmField val defaultFillType: Int = 0
}
