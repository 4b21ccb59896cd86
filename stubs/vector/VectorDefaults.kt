// Library names: the vector defaults under the invented holder name vector.VectorDefaults:
// defaultFillType / fillType, the default path fill type (PathFillType.NonZero, Int value 0).
package vector

object VectorDefaults {
    @JvmField val defaultFillType: Int = 0
    @JvmField val fillType: Int = 0
}
