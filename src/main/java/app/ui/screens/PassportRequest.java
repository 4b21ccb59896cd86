/*
 * Single-argument function whose kind picks one small body: navigation option or argument setup, a
 * comment id lookup, integer negation, push-token handling, a profile screen log, or a thin
 * divider line drawn in a DrawScope. p0 must have the type that its kind casts to, otherwise the
 * cast throws ClassCastException. kind is the only state an instance holds, so each instance
 * always runs the same body.
 */
package app.ui.screens;

import android.util.Log;

import androidx.compose.runtime.DisposableEffectScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.navigation.NavArgumentBuilder;
import androidx.navigation.NavOptionsBuilder;
import androidx.navigation.NavType;

import drawing.Drawing;
import kotlinx.coroutines.flow.MutableStateFlow;
import geometry.SizeUtils;
import graphics.ColorUtils;
import icons.IconFactory;
import repository.ListUtils;
import app.firebase.AnalyticsTracker;
import text.StringUtils2;
import app.editorial.AppColors;

import com.google.firebase.auth.FirebaseAuth;
import com.lanroria.promusica.MainActivity;
import com.lanroria.promusica.models.DiscussionComment;
import com.lanroria.promusica.models.FeedComment;
import com.lanroria.promusica.services.PushNotificationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each kind is an independent body. The result stays Unit unless a branch replaces it. Kinds 0, 1,
 * 7, 8, 24 and 26 return a value.
 */
public final class PassportRequest implements Function1<Object, Object> {

    // Selects which lambda body invoke runs.
    public final int kind;

    public PassportRequest(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object p0) {
        Integer obj;
        int kind = this.kind;
        Object obj2 = Unit.INSTANCE;
        switch (kind) {
            case 0:
                ((DisposableEffectScope) p0).getClass();
                AnalyticsTracker.logScreen("profile");
                // Logs the screen name first, then returns a new NavRoute(0) instead of Unit.
                obj2 = new NavRoute(0);
                break;
            case 1:
                // Returns Boolean true only for a null argument, and false for anything else.
                obj2 = p0 == null;
                break;
            case 2:
                String str = (String) p0;
                MainActivity.Companion companion = MainActivity.Companion;
                // The token is logged even when it is null; the sync runs only for a non-null
                // token while a Firebase user is signed in.
                Log.d("MainActivity", "FCM Token received: " + str);
                // The null check short-circuits, so FirebaseAuth is never consulted for a null
                // token.
                if (str != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                    MutableStateFlow stateFlow = PushNotificationService.tokenState;
                    ListUtils.syncFcmToken();
                    break;
                }
                break;
            case 3:
                NavOptionsBuilder scrollState = (NavOptionsBuilder) p0;
                scrollState.getClass();
                // Kinds 3, 5, 6 and 9 to 13 all do the same thing: reject a null builder, then set
                // launch-single-top.
                scrollState.setLaunchSingleTop(true);
                break;
            case 4:
                NavOptionsBuilder scrollState2 = (NavOptionsBuilder) p0;
                scrollState2.getClass();
                // If the route is blank, the else branch throws IllegalArgumentException.
                if (!StringUtils2.isBlank("payment_success/{eventId}/{eventTitle}")) {
                    // popUpTo sets the route and clears the id (-1), then takes inclusive from
                    // its builder, so the payment screen itself is popped too.
                    scrollState2.popUpTo("payment_success/{eventId}/{eventTitle}", popUpTo -> {
                        popUpTo.setInclusive(true);
                        return Unit.INSTANCE;
                    });
                    // Both options apply to the same navigation: pop through the payment-success
                    // entry, then reuse an instance of the target already on top.
                    scrollState2.setLaunchSingleTop(true);
                    break;
                } else {
                    throw new IllegalArgumentException("Cannot pop up to an empty route");
                }
            case 5:
                NavOptionsBuilder scrollState3 = (NavOptionsBuilder) p0;
                scrollState3.getClass();
                scrollState3.setLaunchSingleTop(true);
                break;
            case 6:
                NavOptionsBuilder scrollState4 = (NavOptionsBuilder) p0;
                scrollState4.getClass();
                scrollState4.setLaunchSingleTop(true);
                break;
            case 7:
                obj = (Integer) p0;
                int intValue = obj.intValue();
                // Kinds 7 and 8 negate: 5 gives -5, -3 gives 3, and Integer.MIN_VALUE overflows
                // back to itself; a null argument throws at intValue.
                obj2 = Integer.valueOf(-intValue);
                break;
            case 8:
                obj = (Integer) p0;
                int intValue2 = obj.intValue();
                obj2 = Integer.valueOf(-intValue2);
                break;
            case 9:
                NavOptionsBuilder scrollState5 = (NavOptionsBuilder) p0;
                scrollState5.getClass();
                scrollState5.setLaunchSingleTop(true);
                break;
            case 10:
                NavOptionsBuilder scrollState6 = (NavOptionsBuilder) p0;
                scrollState6.getClass();
                scrollState6.setLaunchSingleTop(true);
                break;
            case 11:
                NavOptionsBuilder scrollState7 = (NavOptionsBuilder) p0;
                scrollState7.getClass();
                scrollState7.setLaunchSingleTop(true);
                break;
            case 12:
                NavOptionsBuilder scrollState8 = (NavOptionsBuilder) p0;
                scrollState8.getClass();
                scrollState8.setLaunchSingleTop(true);
                break;
            case 13:
                NavOptionsBuilder scrollState9 = (NavOptionsBuilder) p0;
                scrollState9.getClass();
                scrollState9.setLaunchSingleTop(true);
                break;
            case 14:
                NavArgumentBuilder builder = (NavArgumentBuilder) p0;
                builder.getClass();
                // Kinds 14 to 23 each declare a string-typed navigation argument on the builder
                // they receive.
                builder.setType(NavType.StringType);
                break;
            case 15:
                NavArgumentBuilder builder2 = (NavArgumentBuilder) p0;
                builder2.getClass();
                builder2.setType(NavType.StringType);
                break;
            case 16:
                NavArgumentBuilder builder3 = (NavArgumentBuilder) p0;
                builder3.getClass();
                builder3.setType(NavType.StringType);
                break;
            case 17:
                NavArgumentBuilder builder4 = (NavArgumentBuilder) p0;
                builder4.getClass();
                builder4.setType(NavType.StringType);
                break;
            case 18:
                NavArgumentBuilder builder5 = (NavArgumentBuilder) p0;
                builder5.getClass();
                builder5.setType(NavType.StringType);
                break;
            case 19:
                NavArgumentBuilder builder6 = (NavArgumentBuilder) p0;
                builder6.getClass();
                builder6.setType(NavType.StringType);
                break;
            case 20:
                NavArgumentBuilder builder7 = (NavArgumentBuilder) p0;
                builder7.getClass();
                builder7.setType(NavType.StringType);
                break;
            case 21:
                NavArgumentBuilder builder8 = (NavArgumentBuilder) p0;
                builder8.getClass();
                builder8.setType(NavType.StringType);
                break;
            case 22:
                NavArgumentBuilder builder9 = (NavArgumentBuilder) p0;
                builder9.getClass();
                builder9.setType(NavType.StringType);
                // Only kind 22 also gives the argument a default, the empty text.
                builder9.setDefaultValue("");
                break;
            case 23:
                NavArgumentBuilder builder10 = (NavArgumentBuilder) p0;
                builder10.getClass();
                builder10.setType(NavType.StringType);
                break;
            case 24:
                FeedComment postComment = (FeedComment) p0;
                postComment.getClass();
                // Kinds 24 and 26 map a feed comment or a discussion comment to its id; a null
                // comment throws before getId is reached.
                obj2 = postComment.getId();
                break;
            case 25:
                // Horizontal line inset from both sides
                DrawScope drawing = (DrawScope) p0;
                drawing.getClass();
                // The stroke width is 0.5 passed through Drawing.toPx, the same for every drawing
                // kind.
                float strokeWidth = Drawing.toPx(drawing, (float) 0.5);
                // The divider colors differ only in alpha: 0.06 here and 0.08 for the two bottom
                // lines.
                long color = ColorUtils.withAlpha(0.06f, ColorUtils.baseColor);
                float inset = 24;
                // Runs at y 0 from toPx(24) to width minus toPx(24); if toPx(24) is 72 on a width
                // of 1080, the line spans 72 to 1008.
                Drawing.drawLine(drawing, color, IconFactory.offset(Drawing.toPx(drawing, inset), 0.0f),
                        IconFactory.offset(SizeUtils.width(Drawing.size(drawing)) - Drawing.toPx(drawing, inset), 0.0f), strokeWidth, 0,
                        496);
                break;
            case 26:
                DiscussionComment discussionComment = (DiscussionComment) p0;
                discussionComment.getClass();
                obj2 = discussionComment.getId();
                break;
            case 27:
                // Line along the bottom edge
                DrawScope drawing2 = (DrawScope) p0;
                drawing2.getClass();
                float strokeWidth2 = Drawing.toPx(drawing2, (float) 0.5);
                long color2 = ColorUtils.withAlpha(0.08f, ColorUtils.baseColor);
                float height2 = SizeUtils.height(Drawing.size(drawing2));
                // Drawing at height minus half the stroke keeps the whole stroke inside the
                // bounds: a height of 100 with a stroke of 2 draws at y 99, covering 98 to 100.
                float halfStroke2 = strokeWidth2 / 2;
                Drawing.drawLine(drawing2, color2, IconFactory.offset(0.0f, height2 - halfStroke2),
                        IconFactory.offset(SizeUtils.width(Drawing.size(drawing2)), SizeUtils.height(Drawing.size(drawing2)) - halfStroke2),
                        strokeWidth2, 0, 496);
                break;
            case 28:
                // Line along the bottom edge
                DrawScope drawing3 = (DrawScope) p0;
                drawing3.getClass();
                float strokeWidth3 = Drawing.toPx(drawing3, (float) 0.5);
                long color3 = ColorUtils.withAlpha(0.08f, ColorUtils.baseColor);
                float height3 = SizeUtils.height(Drawing.size(drawing3));
                // Same bottom divider as kind 27, with identical color, width and offset.
                float halfStroke3 = strokeWidth3 / 2;
                Drawing.drawLine(drawing3, color3, IconFactory.offset(0.0f, height3 - halfStroke3),
                        IconFactory.offset(SizeUtils.width(Drawing.size(drawing3)), SizeUtils.height(Drawing.size(drawing3)) - halfStroke3),
                        strokeWidth3, 0, 496);
                break;
            default:
                // Line along the top edge
                DrawScope drawing4 = (DrawScope) p0;
                drawing4.getClass();
                // The top line is drawn at y 0 across the full width in AppColors.lineColor, with
                // no half-stroke offset, unlike the bottom lines.
                Drawing.drawLine(drawing4, AppColors.lineColor, IconFactory.offset(0.0f, 0.0f),
                        IconFactory.offset(SizeUtils.width(Drawing.size(drawing4)), 0.0f), Drawing.toPx(drawing4, (float) 0.5), 0, 496);
                break;
        }
        return obj2;
    }
}
