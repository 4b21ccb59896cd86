/*
 * Draw callbacks for a DrawScope, chosen by a fixed variant, with color set by the caller. Variant
 * 0 fills the area with color through m1.d_2.X, then places evenly spaced dots of u_2.b along all
 * four edges. Any other variant draws two concentric rings: a solid ring in color and a dashed
 * inner ring in the color from u_2.c(0.5f, color).
 */
package venue;

import android.graphics.DashPathEffect;

import java.lang.invoke.VarHandle;

import androidx.compose.ui.graphics.AndroidPathEffect_androidKt;
import androidx.compose.ui.graphics.PathEffect;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import drawing.Drawing;

import k1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TicketDateHandler implements Function1 {
    public final int variant;
    public long color;

    public TicketDateHandler(int variant) {
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (this.variant) {
            case 0: {
                long background = this.color;
                DrawScope scope = (DrawScope) receiver;
                scope.getClass();
                m1.d_2.X(scope, background, 0L, 0L, 0.0f, 126);
                // Spacing is 8.5% of the x extent, with a floor of 8. A width of 200 gives spacing
                // 17 and radius 7.82. A width of 80 gives 6.8, which is raised to 8, so the radius
                // becomes 3.68.
                float spacing = j1.f_2.e(Drawing.size(scope)) * 0.085f;
                if (spacing < 8.0f) {
                    spacing = 8.0f;
                }
                float radius = spacing * 0.46f;
                // Dots along the top and bottom edges
                float x = 0.0f;
                // The 0.1 slack lets a dot still land on the far edge when float accumulation
                // overshoots it slightly. For width 200 and spacing 17, x runs 0, 17 up to 187,
                // giving 12 dots per edge.
                while (x <= j1.f_2.e(Drawing.size(scope)) + 0.1f) {
                    long dotColor = u_2.b;
                    m1.d_2.n(scope, dotColor, radius, eb.i_2.d(x, 0.0f), null, 0, 56);
                    m1.d_2.n(scope, dotColor, radius, eb.i_2.d(x, j1.f_2.c(Drawing.size(scope))), null, 0, 56);
                    x += spacing;
                }
                // Dots along the left and right edges
                float y = 0.0f;
                while (y <= j1.f_2.c(Drawing.size(scope)) + 0.1f) {
                    long dotColor = u_2.b;
                    m1.d_2.n(scope, dotColor, radius, eb.i_2.d(0.0f, y), null, 0, 56);
                    m1.d_2.n(scope, dotColor, radius, eb.i_2.d(j1.f_2.e(Drawing.size(scope)), y), null, 0, 56);
                    y += spacing;
                }
                return Unit.INSTANCE;
            }
            default: {
                long ringColor = this.color;
                DrawScope scope = (DrawScope) receiver;
                scope.getClass();
                float halfSize = j1.f_2.d(Drawing.size(scope)) / 2;
                float strokeDp = 1;
                // The outer ring sits one toPx unit inside halfSize. If Drawing.toPx doubles its
                // argument and halfSize is 48, the outer radius is 46 with stroke 4, and the inner
                // ring has radius 32 with stroke 2.
                float outerRadius = halfSize - Drawing.toPx(scope, strokeDp);
                float outerStroke = Drawing.toPx(scope, 2);
                m1.d_2.n(scope, ringColor, outerRadius, 0L, m1.h_2.stroke(outerStroke, 0.0f, 0, 0, null, 30), 0, 108);
                long fadedColor = u_2.c(0.5f, ringColor);
                float innerRadius = halfSize - Drawing.toPx(scope, 8);
                float innerStroke = Drawing.toPx(scope, strokeDp);
                // The dash pattern is 3 on and 3 off from phase 0, converted for Compose before
                // the inner ring is drawn.
                DashPathEffect effect = new DashPathEffect(new float[]{3.0f, 3.0f}, 0.0f);
                PathEffect pathEffect = AndroidPathEffect_androidKt.toComposePathEffect(effect);
                VarHandle.storeStoreFence();
                m1.d_2.n(scope, fadedColor, innerRadius, 0L, m1.h_2.stroke(innerStroke, 0.0f, 0, 0, pathEffect, 14), 0, 108);
                return Unit.INSTANCE;
            }
        }
    }
}
