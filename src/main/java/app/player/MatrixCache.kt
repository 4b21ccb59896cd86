/*
 * Caches a matrix produced by a callback, and its inverse, as float arrays, and recomputes each
 * only after reset marks it dirty. calculateMatrix fills an android.graphics.Matrix through
 * getMatrix and copies it into values only when it differs from the previous result.
 * calculateInverseMatrix builds on calculateMatrix and returns null when inversion fails.
 */
package app.player

import android.graphics.Matrix
import graphics.GraphicsHelpers
import graphics.MatrixValues
import kotlin.jvm.internal.Lambda
import presets.EndPresets
import presets.PresetRegistry
import presets.StartPresets
import java.io.Serializable

class MatrixCache {

    @JvmField
    var matrix: Any? = null

    @JvmField
    var inverseValues: Any? = null

    @JvmField
    var previousMatrix: Any? = null

    @JvmField
    var values: Serializable? = null

    @JvmField
    var getMatrix: Serializable? = null

    @JvmField
    var isDirty: Boolean = false

    @JvmField
    var isInverseDirty: Boolean = false

    @JvmField
    var isInverseValid: Boolean = false

    /**
     * Starts with both dirty flags set, so the first calculate call runs the callback.
     */
    constructor(block: Function2<*, *, *>) {
        getMatrix = block as Lambda<*>
        isDirty = true
        isInverseDirty = true
        isInverseValid = true
    }

    constructor() {
        previousMatrix = StartPresets.initial
        PresetRegistry.current
        values = EndPresets.initial
    }

    constructor(marker: Int)

    /**
     * Inversion runs again only while isInverseDirty is set; until the next reset the cached
     * array, or null, is returned.
     */
    fun calculateInverseMatrix(target: Any?): FloatArray? {
        val result = inverseValues as FloatArray? ?: MatrixValues.create().also { inverseValues = it }
        if (isInverseDirty) {
            isInverseValid = MatrixUtils.invertTo(calculateMatrix(target), result)
            isInverseDirty = false
        }
        return if (isInverseValid) result else null
    }

    fun calculateMatrix(target: Any?): FloatArray {
        val result = (values as FloatArray? ?: MatrixValues.create().also { values = it })
        if (!isDirty) {
            return result
        }

        val workingMatrix = matrix as Matrix? ?: Matrix().also { matrix = it }
        @Suppress("UNCHECKED_CAST")
        (getMatrix as Function2<Any?, Matrix, Any?>).invoke(target, workingMatrix)

        // Only copy the values when the matrix actually changed; the two instances are swapped for reuse
        val matrixCopy = previousMatrix as Matrix?
        if (matrixCopy == null || workingMatrix != matrixCopy) {
            // Matrix equality compares values, so a callback that writes the same transform leaves
            // values untouched and skips the swap.
            GraphicsHelpers.copyMatrix(workingMatrix, result)
            matrix = matrixCopy
            previousMatrix = workingMatrix
        }

        isDirty = false
        return result
    }

    /**
     * Only sets the flags; arrays and matrices are kept for reuse.
     */
    fun reset() {
        isDirty = true
        isInverseDirty = true
    }
}
