// Library names: Coil's coil.size.Scale (FILL, FIT; DecodeUtils.computeSizeMultiplier switches on
// its ordinal) under the R8 name r7.f_2.
package r7

typealias f_2 = coil.size.Scale
