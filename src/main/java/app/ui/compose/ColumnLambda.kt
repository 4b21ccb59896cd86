/*
 * Inside a constraints scope, records the scope's current constraints in the size source's cell,
 * then runs content with a new ImageScope.
 */
package app.ui.compose

import composable.ComposableLambda
import kotlin.jvm.internal.Lambda
import layout.ConstraintsScope
import measure.ScaleMode
import androidx.compose.runtime.Composer
import size.SizeSource
import unit.PackedConstraints

class ColumnLambda(
    @JvmField val sizeSource: SizeSource?,
    @JvmField val content: ComposableLambda,
    @JvmField val painter: AsyncPainter?,
    @JvmField val description: String?,
    @JvmField val scale: ScaleMode?,
    @JvmField val flags: Int,
) : Lambda<Unit>(3), (ConstraintsScope, Composer, Int) -> Unit {

    override fun invoke(scope: ConstraintsScope, composer: Composer, changed: Int) {
        // When bits 0xe are clear, bit 4 marks a changed scope and bit 2 an unchanged one. With
        // changed 16 and the same scope, dirty is 18, so skipping is allowed; a changed scope
        // gives 20, which is not.
        val dirty = if ((changed and 0xe) == 0) changed or (if (composer.changed(scope)) 4 else 2) else changed
        if ((dirty and 0x5b) == 18 && composer.shouldSkip()) {
            composer.skipToGroupEnd()
        } else {
            // The cast throws if sizeSource is null or of another type.
            val resolver = sizeSource as ConstraintsSizeSource
            val constraints = scope.constraints
            val cell = resolver.constraintsCell
            val packed = PackedConstraints.wrap(constraints)
            cell.update(null, packed)
            val imageScope = ImageScope(scope, painter, description, scale)
            // Only bits 0x70 of the stored flags reach content.
            content.invoke(imageScope, composer, flags and 0x70)
        }
    }
}
