/*
 * Adapts a two-argument callback into a one-argument function whose behaviour depends on kind.
 * Kind 0 hands the callback a ModifierNode with null as its second argument. Any other kind hands
 * it a LayoutScope plus that scope's pointer position change, boxed as an Offset, and then
 * consumes the event. Both paths return Unit.
 */
package app.player;

import app.geometry.Offset;
import app.layout.LayoutScope;
import app.layout.PointerEventUtils;
import app.modifiers.ModifierNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ActionLambda extends Lambda implements Function1 {
    public final int kind;
    public final Function2 block;

    public ActionLambda(Function2 function2, int i) {
        super(1);
        this.kind = i;
        this.block = function2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Object result;
        switch (this.kind) {
            case 0:
                ModifierNode modifierNode = (ModifierNode) obj;
                this.block.invoke(modifierNode, null);
                result = Unit.INSTANCE;
                break;
            default:
                LayoutScope layoutScope = (LayoutScope) obj;
                Offset offset = Offset.box(PointerEventUtils.positionChange(layoutScope, false));
                this.block.invoke(layoutScope, offset);
                // Consuming after the callback runs lets the block see the event before it is
                // marked as used.
                layoutScope.consume();
                result = Unit.INSTANCE;
                break;
        }
        return result;
    }
}
