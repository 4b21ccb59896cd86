/*
 * One-argument callback whose opcode selects unrelated jobs. It can take a string's first
 * character, wrap a regex capture in marker text, rotate a graphics layer by 180 degrees, or log a
 * screen name and return a navigation route.
 */
package app.ui.article;

import app.firebase.AnalyticsTracker;
import app.ui.screens.NavRoute;

import androidx.compose.ui.graphics.GraphicsLayerScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;

public final class TextTransformLambda implements Function1 {
    public final int $opcode;

    public TextTransformLambda(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.$opcode) {
            case 0:
                String it = (String) obj;
                // For example, "Jazz" gives 'J' and returns "J"; an empty string gives null here,
                // so "" is returned.
                Character ch = kotlin.text.StringsKt.firstOrNull(it);
                String string = ch != null ? ch.toString() : null;
                return string == null ? "" : string;
            case 1:
                MatchResult match = (MatchResult) obj;
                // The regex must have at least one capture group, or get(1) throws. A captured
                // group "abc" yields "@@PMSEP@@@@PMCAP@@abc@@PMSEP@@"; case 2 differs only in its
                // inner marker.
                return "@@PMSEP@@@@PMCAP@@" + match.getGroupValues().get(1) + "@@PMSEP@@";
            case 2:
                MatchResult match2 = (MatchResult) obj;
                return "@@PMSEP@@@@PMIMG@@" + match2.getGroupValues().get(1) + "@@PMSEP@@";
            case 3:
                AnalyticsTracker.logScreen("magazine");
                return new NavRoute(7);
            case 4:
                GraphicsLayerScope graphicsLayer = (GraphicsLayerScope) obj;
                graphicsLayer.setRotationZ(180.0f);
                return Unit.INSTANCE;
            // Covers opcode 5 and every other unlisted value.
            default:
                AnalyticsTracker.logScreen("passport");
                return new NavRoute(8);
        }
    }
}
