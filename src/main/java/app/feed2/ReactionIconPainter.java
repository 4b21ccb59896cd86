/*
 * Builds one path for a reaction type, strokes it, and adds dots for some types. invoke derives a
 * scale from the draw scope's size and picks a shape by the case number that ReactionTypeMappings
 * gives the type. It then passes the path, colour and stroke to m1.d_2.q0 once, after the switch.
 * A second lookup in the same table chooses the dot positions. strokeWidth, color and reactionType
 * must be set before invoke.
 */
package app.feed2;

import android.graphics.Path;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import com.lanroria.promusica.models.ReactionType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Draws the outline of a reaction icon. Coordinates are laid out on a 24-unit grid
 * and scaled to the smaller side of the drawing area.
 */
public final class ReactionIconPainter implements Function1 {
    public float strokeWidth;
    public long color;
    public ReactionType reactionType;

    @Override
    public final Object invoke(Object o) {
        float strokeWidth = this.strokeWidth;
        long color = this.color;
        ReactionType reactionType = this.reactionType;
        DrawScope drawScope = (DrawScope) o;
        // Example: if j1.f_2.e returns 48, scale is 2, so a grid value such as 10.5 lands at 21.
        float scale = j1.f_2.e(drawing.Drawing.size(drawScope)) / 24.0F;
        // The width passed for the stroke is strokeWidth times scale, so it grows with the icon;
        // for example, 1.5 at scale 2 gives 3.
        Stroke stroke = m1.h_2.stroke(strokeWidth * scale, 0.0F, 1, 1, null, 2);
        androidx.compose.ui.graphics.Path path = k1.o0_2.h();
        Path androidPath = ((AndroidPath) path).getInternalPath();
        int[] mapping = ReactionTypeMappings.$SwitchMap$com$lanroria$promusica$models$ReactionType;
        switch (mapping[reactionType.ordinal()]) {
            case 1:
                {
                    float s11 = scale * 11.0F;
                    long origin = eb.i_2.d(3.0F * scale, s11);
                    float s4 = scale * 4.0F;
                    float s9 = scale * 9.0F;
                    // The rounded rectangle is built from origin (3, 11) and the pair (4, 9), with
                    // corner radius 1 on both axes. The outline below starts at (7, 11), which is
                    // 3 + 4 and 11.
                    Rect bounds = eb.b0_2.a(origin, h9.c_2.m(s4, s9));
                    float s1 = 1.0F * scale;
                    float left = bounds.getLeft();
                    float top = bounds.getTop();
                    float right = bounds.getRight();
                    float bottom = bounds.getBottom();
                    long radius = ca.d0_2.b(s1, s1);
                    k1.m0_2.a(path, j1.e_2.roundRect(left, top, right, bottom, radius, radius, radius, radius));
                    float s7 = 7.0F * scale;
                    // The outline runs up to (10.5, 4), across to 17.5 at y 10, down to y 19 and
                    // back along x = 7. It ends with a lineTo to its start point (7, 11) rather
                    // than a close call.
                    path.moveTo(s7, s11);
                    float s10_5 = scale * 10.5F;
                    path.lineTo(s10_5, s4);
                    float s13 = scale * 13.0F;
                    path.quadraticTo(s13, s4, 13.3F * scale, 5.0F * scale);
                    float s10 = scale * 10.0F;
                    path.lineTo(s13, s10);
                    path.lineTo(17.5F * scale, s10);
                    float s19_5 = 19.5F * scale;
                    path.quadraticTo(s19_5, s10_5, s19_5, 12.35F * scale);
                    float s18_5 = scale * 18.5F;
                    path.lineTo(s18_5, 17.35F * scale);
                    float s19 = scale * 19.0F;
                    path.quadraticTo(s18_5, s19, scale * 16.5F, s19);
                    path.lineTo(s9, s19);
                    path.quadraticTo(s7, s19, s7, 17.0F * scale);
                    path.lineTo(s7, s11);
                    break;
                }
            case 2:
                {
                    float s12 = scale * 12.0F;
                    float s20_5 = 20.5F * scale;
                    // Four cubic segments run from (12, 20.5) and come back to that same point.
                    // Every left-hand point has a mirror at 24 minus its x, for example 5 and 19,
                    // or 9 and 15.
                    path.moveTo(s12, s20_5);
                    float s5 = 5.0F * scale;
                    float s14 = 14.0F * scale;
                    float s10_5 = scale * 10.5F;
                    float s9 = scale * 9.0F;
                    float s18 = 18.0F * scale;
                    path.cubicTo(s9, s18, s5, s14, s5, s10_5);
                    float s6 = scale * 6.0F;
                    float s7 = scale * 7.0F;
                    path.cubicTo(s5, s7, s9, s6, s12, scale * 7.5F);
                    float s15 = scale * 15.0F;
                    float s19 = scale * 19.0F;
                    path.cubicTo(s15, s6, s19, s7, s19, s10_5);
                    path.cubicTo(s19, s14, s15, s18, s12, s20_5);
                    androidPath.close();
                    break;
                }
            case 3:
                {
                    float s2_8 = scale * 2.8F;
                    long origin = eb.i_2.d(s2_8, 4.5F * scale);
                    float s18_4 = scale * 18.4F;
                    // The 18.4 by 18.4 box starts at (2.8, 4.5), which is 1.7 units lower than in
                    // cases 4 to 7. The closed shape drawn last spans y 0.8 to 6.8, above it.
                    k1.m0_2.b(path, eb.b0_2.a(origin, h9.c_2.m(s18_4, s18_4)));
                    float s15 = scale * 15.0F;
                    // The control point is at y 18.5, below the end points at y 15, so on screen,
                    // where y grows downward, the curve bows downward.
                    path.moveTo(scale * 8.5F, s15);
                    float s12 = scale * 12.0F;
                    path.quadraticTo(s12, scale * 18.5F, scale * 15.5F, s15);
                    float s11_5 = 11.5F * scale;
                    // Two short arcs at y 11.5 with control points at y 10.5, centred on x 8.9 and
                    // x 15.1.
                    path.moveTo(7.8F * scale, s11_5);
                    float s10_5 = scale * 10.5F;
                    path.quadraticTo(8.9F * scale, s10_5, scale * 10.0F, s11_5);
                    path.moveTo(scale * 14.0F, s11_5);
                    path.quadraticTo(15.1F * scale, s10_5, 16.2F * scale, s11_5);
                    // Eight points around (12, 3.8). The tips sit at y 0.8 and 6.8 and at x 9 and
                    // 15, joined through points at x 11 or 13 and y 2.8 or 4.8.
                    path.moveTo(s12, 0.8F * scale);
                    float s13 = scale * 13.0F;
                    path.lineTo(s13, s2_8);
                    float s3_8 = 3.8F * scale;
                    path.lineTo(s15, s3_8);
                    float s4_8 = scale * 4.8F;
                    path.lineTo(s13, s4_8);
                    path.lineTo(s12, 6.8F * scale);
                    float s11 = scale * 11.0F;
                    path.lineTo(s11, s4_8);
                    path.lineTo(scale * 9.0F, s3_8);
                    path.lineTo(s11, s2_8);
                    // close only affects this last contour; the mouth and eye arcs started by
                    // earlier moveTo calls stay open.
                    androidPath.close();
                    break;
                }
            case 4:
                {
                    float s2_8 = scale * 2.8F;
                    long origin = eb.i_2.d(s2_8, s2_8);
                    float s18_4 = scale * 18.4F;
                    // Cases 4 to 7 share the box from (2.8, 2.8), 18.4 by 18.4, which ends at 21.2
                    // and is centred on 12 on both axes.
                    k1.m0_2.b(path, eb.b0_2.a(origin, h9.c_2.m(s18_4, s18_4)));
                    float s7_5 = scale * 7.5F;
                    float s13_5 = scale * 13.5F;
                    // The curve dips toward a control point at y 18.5, and the lineTo returns to
                    // (7.5, 13.5), so the shape's top edge is a straight line at y 13.5.
                    path.moveTo(s7_5, s13_5);
                    float s16_5 = scale * 16.5F;
                    path.quadraticTo(scale * 12.0F, scale * 18.5F, s16_5, s13_5);
                    path.lineTo(s7_5, s13_5);
                    float s10_3 = 10.3F * scale;
                    // Two peaks, each rising 1 unit over a 2-unit span: x 7.5 to 9.5 and x 14.5 to
                    // 16.5, going from y 10.3 up to 9.3.
                    path.moveTo(s7_5, s10_3);
                    float s9_3 = 9.3F * scale;
                    path.lineTo(8.5F * scale, s9_3);
                    path.lineTo(9.5F * scale, s10_3);
                    path.moveTo(scale * 14.5F, s10_3);
                    path.lineTo(15.5F * scale, s9_3);
                    path.lineTo(s16_5, s10_3);
                    break;
                }
            case 5:
                {
                    float s2_8 = scale * 2.8F;
                    long origin = eb.i_2.d(s2_8, s2_8);
                    float s18_4 = scale * 18.4F;
                    k1.m0_2.b(path, eb.b0_2.a(origin, h9.c_2.m(s18_4, s18_4)));
                    // A second, smaller box from (10, 13) with the pair (4, 4.8), centred on x 12,
                    // since 10 + 4 / 2 = 12.
                    k1.m0_2.b(path, eb.b0_2.a(eb.i_2.d(scale * 10.0F, scale * 13.0F), h9.c_2.m(scale * 4.0F, 4.8F * scale)));
                    float s9_2 = 9.2F * scale;
                    // Two curves mirrored about x 12, from 7.5 to 10.1 and from 13.9 to 16.5, each
                    // with its control point at y 8.2.
                    path.moveTo(scale * 7.5F, s9_2);
                    float s8_2 = 8.2F * scale;
                    float s8_7 = 8.7F * scale;
                    path.quadraticTo(8.8F * scale, s8_2, 10.1F * scale, s8_7);
                    path.moveTo(13.9F * scale, s8_7);
                    path.quadraticTo(15.2F * scale, s8_2, scale * 16.5F, s9_2);
                    break;
                }
            case 6:
                {
                    float s2_8 = scale * 2.8F;
                    long origin = eb.i_2.d(s2_8, s2_8);
                    float s18_4 = scale * 18.4F;
                    k1.m0_2.b(path, eb.b0_2.a(origin, h9.c_2.m(s18_4, s18_4)));
                    float s16_5 = scale * 16.5F;
                    path.moveTo(scale * 8.0F, s16_5);
                    float s12 = scale * 12.0F;
                    // The control point is at y 13.5, above the end points at 16.5, so this curve
                    // bows upward, the opposite of case 4.
                    path.quadraticTo(s12, scale * 13.5F, scale * 16.0F, s16_5);
                    path.moveTo(scale * 9.0F, s12);
                    path.quadraticTo(8.6F * scale, 13.2F * scale, 9.6F * scale, scale * 14.5F);
                    break;
                }
            case 7:
                {
                    float s2_8 = scale * 2.8F;
                    long origin = eb.i_2.d(s2_8, s2_8);
                    float s18_4 = scale * 18.4F;
                    k1.m0_2.b(path, eb.b0_2.a(origin, h9.c_2.m(s18_4, s18_4)));
                    float s16_5 = scale * 16.5F;
                    path.moveTo(scale * 8.0F, s16_5);
                    path.quadraticTo(scale * 12.0F, scale * 13.5F, scale * 16.0F, s16_5);
                    float s9 = scale * 9.0F;
                    // Two lines run from the outer points (7.5, 9) and (16.5, 9), slanting inward
                    // and down to x 10 and x 14 at y 10.5.
                    path.moveTo(scale * 7.5F, s9);
                    float s10_5 = scale * 10.5F;
                    path.lineTo(scale * 10.0F, s10_5);
                    path.moveTo(s16_5, s9);
                    path.lineTo(scale * 14.0F, s10_5);
                    break;
                }
            default:
                // Returns null before anything is drawn, so an unmapped type gets neither a stroke
                // nor dots.
                u4.f_2.b();
                return null;
        }
        m1.d_2.q0(drawScope, path, color, 0.0F, stroke, 52);
        // Example: at scale 2, each dot size is 1.3.
        float dotSize = scale * 0.65F;
        // Some faces get their eyes drawn as separate dots
        switch (mapping[reactionType.ordinal()]) {
            // The dots sit at grid x 9.3 and 14.7, 2.7 on either side of 12. Cases 5 and 6 put
            // them at y 10.4, case 7 at y 11.0, and other types get none.
            case 5:
            case 6:
                FeedComposables.drawReactionDot(drawScope, color, dotSize, scale, 9.3F, 10.4F);
                FeedComposables.drawReactionDot(drawScope, color, dotSize, scale, 14.7F, 10.4F);
                break;
            case 7:
                FeedComposables.drawReactionDot(drawScope, color, dotSize, scale, 9.3F, 11.0F);
                FeedComposables.drawReactionDot(drawScope, color, dotSize, scale, 14.7F, 11.0F);
                break;
            default:
                break;
        }
        return Unit.INSTANCE;
    }
}
