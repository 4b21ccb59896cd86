/*
 * Three shared two-argument functions whose body is picked by kind. Kind 0 is composable content
 * that emits nothing and only skips its group when allowed. Kind 1 has a MatrixHolder's node write
 * its matrix into the given Matrix, and any other kind copies a View's own matrix into it.
 * GET_MATRIX uses kind 1 and COPY_VIEW_MATRIX uses kind 2.
 */
package app.player;

import android.graphics.Matrix;
import android.view.View;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class MatrixFunction extends Lambda implements Function2 {
    public static final MatrixFunction COMPOSITION_CONTENT = new MatrixFunction(2, 0);
    public static final MatrixFunction COPY_VIEW_MATRIX = new MatrixFunction(2, 2);
    public static final MatrixFunction GET_MATRIX = new MatrixFunction(2, 1);
    public final int kind;

    public MatrixFunction(int arity, int i) {
        super(arity);
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) obj;
                if ((((Number) obj2).intValue() & 3) == 2 && composer.isSkipping()) {
                    composer.skipGroup();
                }
                return Unit.INSTANCE;
            case 1:
                ((MatrixHolder) obj).node.getMatrix((Matrix) obj2);
                return Unit.INSTANCE;
            default:
                ((Matrix) obj2).set(((View) obj).getMatrix());
                return Unit.INSTANCE;
        }
    }
}
