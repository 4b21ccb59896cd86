/*
 * Draws a round, clock-like icon into a Compose DrawScope: four filled pie wedges in the four
 * stored colours, then a neutral disc over their centre, then a thin bar in the first colour
 * running from the centre to the right. Every size comes from the smaller canvas side, so the
 * figure stays round on a non-square canvas and sits in the square anchored at the top-left.
 */
package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import drawing.AnimationController;
import drawing.Drawing;
import factories.IconFactory;
import geometry.Size;
import graphics.ColorUtils;
import sizing.PaddingModifiers;

public final class ClockArcDrawer implements Function1 {
    public long firstColor;
    public long secondColor;
    public long thirdColor;
    public long fourthColor;

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        long firstColor = this.firstColor;
        long secondColor = this.secondColor;
        long thirdColor = this.thirdColor;
        long fourthColor = this.fourthColor;
        androidx.compose.ui.graphics.drawscope.DrawScope Canvas = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        // Radius is half the smaller side and the centre is (radius, radius); a 100 x 60 canvas
        // gives radius 30 and centre (30, 30).
        float minDimension = Size.minDimension(Drawing.size(Canvas));
        float two = 2;
        float radius = minDimension / two;
        long center = IconFactory.offset(radius, radius);
        // innerRadius subtracts the toPx value of 2 from the radius, which matches the inset the
        // wedges use below.
        float innerRadius = radius - Drawing.toPx(Canvas, two);
        long arcTopLeft = IconFactory.offset(Drawing.toPx(Canvas, two), Drawing.toPx(Canvas, two));
        float four = 4;
        // Wedges start at -35, 35, 125 and 190 with sweeps of 70, 90, 65 and 135. Each one starts
        // where the previous one ends, and the sweeps total 360, so the last ends at 325, the same
        // angle as -35. All four share one top-left and a size shrunk by toPx(4), which insets
        // them by toPx(2) on each side.
        AnimationController.drawArc(Canvas, firstColor, -35.0F, 70.0F, true, arcTopLeft,
                PaddingModifiers.size(minDimension - Drawing.toPx(Canvas, four), minDimension - Drawing.toPx(Canvas, four)), 0.0F, null, 960);
        AnimationController.drawArc(Canvas, secondColor, 35.0F, 90.0F, true, IconFactory.offset(Drawing.toPx(Canvas, two), Drawing.toPx(Canvas, two)),
                PaddingModifiers.size(minDimension - Drawing.toPx(Canvas, four), minDimension - Drawing.toPx(Canvas, four)), 0.0F, null, 960);
        AnimationController.drawArc(Canvas, thirdColor, 125.0F, 65.0F, true, IconFactory.offset(Drawing.toPx(Canvas, two), Drawing.toPx(Canvas, two)),
                PaddingModifiers.size(minDimension - Drawing.toPx(Canvas, four), minDimension - Drawing.toPx(Canvas, four)), 0.0F, null, 960);
        AnimationController.drawArc(Canvas, fourthColor, 190.0F, 135.0F, true, IconFactory.offset(Drawing.toPx(Canvas, two), Drawing.toPx(Canvas, two)),
                PaddingModifiers.size(minDimension - Drawing.toPx(Canvas, four), minDimension - Drawing.toPx(Canvas, four)), 0.0F, null, 960);
        // The disc is drawn after the wedges so that it covers their centre; its radius is 55% of
        // innerRadius.
        AnimationController.drawCircle(Canvas, ColorUtils.neutral, innerRadius * 0.55F, center, null, 0, 120);
        // The bar is toPx(4) high with its top toPx(2) above the centre, so it is vertically
        // centred there. It is radius long and starts just left of the centre. Being drawn last,
        // it lies over the disc.
        AnimationController.drawRect(Canvas, firstColor, IconFactory.offset(radius - Drawing.toPx(Canvas, 1), radius - Drawing.toPx(Canvas, two)),
                PaddingModifiers.size(radius, Drawing.toPx(Canvas, four)), 0.0F, 120);
        return Unit.INSTANCE;
    }
}
