package app.ui.screens;

import android.util.Log;

import app.eventdetail.ComposableSlot;
import drawing.Drawing;
import kotlinx.coroutines.flow.MutableStateFlow;
import geometry.SizeUtils;
import graphics.ColorUtils;
import icons.IconFactory;
import navigation.RouteBuilder;
import navigation.ScrollState;
import screens.ColumnContent;
import screens.ListUtils;
import app.firebase.AnalyticsTracker;
import text.StringUtils2;
import app.editorial.AppColors;
import net.renvanix.Logger;

import com.google.firebase.auth.FirebaseAuth;
import com.lanroria.promusica.MainActivity;
import com.lanroria.promusica.models.DiscussionComment;
import com.lanroria.promusica.models.FeedComment;
import com.lanroria.promusica.services.PushNotificationService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Each kind is an independent body. The result stays Unit unless a branch replaces it. Kinds 0, 1,
 * 7, 8, 24 and 26 return a value, and kind 4 can return null.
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
                ((ComposableSlot) p0).getClass();
                AnalyticsTracker.logScreen("profile");
                obj2 = new NavRoute(0);
                break;
            case 1:
                // Returns a Boolean telling whether the argument is null, not Unit.
                obj2 = p0 == null;
                break;
            case 2:
                String str = (String) p0;
                int i = MainActivity.EMPTY_STATE;
                Log.d("MainActivity", "FCM Token received: " + str);
                // Only a non-null token with a signed-in Firebase user triggers a sync. Otherwise
                // the token is only logged.
                if (str != null && FirebaseAuth.getInstance().getCurrentUser() != null) {
                    MutableStateFlow stateFlow = PushNotificationService.tokenState;
                    ListUtils.syncToken();
                    break;
                }
                break;
            case 3:
                ScrollState scrollState = (ScrollState) p0;
                scrollState.getClass();
                scrollState.applied = true;
                break;
            case 4:
                ScrollState scrollState2 = (ScrollState) p0;
                scrollState2.getClass();
                // If the route is blank, the else branch reports the error and returns null
                // instead of Unit.
                if (!StringUtils2.isBlank("payment_success/{eventId}/{eventTitle}")) {
                    scrollState2.targetRoute = "payment_success/{eventId}/{eventTitle}";
                    // Keep this order: targetSet is false while setTargetId(-1) runs and becomes
                    // true only after the route and id are both set.
                    scrollState2.targetSet = false;
                    scrollState2.setTargetId(-1);
                    scrollState2.targetSet = true;
                    scrollState2.keepState = false;
                    scrollState2.applied = true;
                    break;
                } else {
                    Logger.throwIllegalArgument("Cannot pop up to an empty route");
                    obj2 = null;
                    break;
                }
            case 5:
                ScrollState scrollState3 = (ScrollState) p0;
                scrollState3.getClass();
                scrollState3.applied = true;
                break;
            case 6:
                ScrollState scrollState4 = (ScrollState) p0;
                scrollState4.getClass();
                scrollState4.applied = true;
                break;
            case 7:
                obj = (Integer) p0;
                int intValue = obj.intValue();
                // Kinds 7 and 8 both negate the value, for example 5 becomes -5. Integer.MIN_VALUE
                // stays unchanged because the negation overflows.
                obj2 = Integer.valueOf(-intValue);
                break;
            case 8:
                obj = (Integer) p0;
                int intValue2 = obj.intValue();
                obj2 = Integer.valueOf(-intValue2);
                break;
            case 9:
                ScrollState scrollState5 = (ScrollState) p0;
                scrollState5.getClass();
                scrollState5.applied = true;
                break;
            case 10:
                ScrollState scrollState6 = (ScrollState) p0;
                scrollState6.getClass();
                scrollState6.applied = true;
                break;
            case 11:
                ScrollState scrollState7 = (ScrollState) p0;
                scrollState7.getClass();
                scrollState7.applied = true;
                break;
            case 12:
                ScrollState scrollState8 = (ScrollState) p0;
                scrollState8.getClass();
                scrollState8.applied = true;
                break;
            case 13:
                ScrollState scrollState9 = (ScrollState) p0;
                scrollState9.getClass();
                scrollState9.applied = true;
                break;
            case 14:
                RouteBuilder builder = (RouteBuilder) p0;
                builder.getClass();
                builder.apply();
                break;
            case 15:
                RouteBuilder builder2 = (RouteBuilder) p0;
                builder2.getClass();
                builder2.apply();
                break;
            case 16:
                RouteBuilder builder3 = (RouteBuilder) p0;
                builder3.getClass();
                builder3.apply();
                break;
            case 17:
                RouteBuilder builder4 = (RouteBuilder) p0;
                builder4.getClass();
                builder4.apply();
                break;
            case 18:
                RouteBuilder builder5 = (RouteBuilder) p0;
                builder5.getClass();
                builder5.apply();
                break;
            case 19:
                RouteBuilder builder6 = (RouteBuilder) p0;
                builder6.getClass();
                builder6.apply();
                break;
            case 20:
                RouteBuilder builder7 = (RouteBuilder) p0;
                builder7.getClass();
                builder7.apply();
                break;
            case 21:
                RouteBuilder builder8 = (RouteBuilder) p0;
                builder8.getClass();
                builder8.apply();
                break;
            case 22:
                RouteBuilder builder9 = (RouteBuilder) p0;
                builder9.getClass();
                builder9.apply();
                // Only kind 22 also clears the content text after apply and marks it changed.
                ColumnContent columnContent = builder9.content;
                columnContent.text = "";
                columnContent.changed = true;
                break;
            case 23:
                RouteBuilder builder10 = (RouteBuilder) p0;
                builder10.getClass();
                builder10.apply();
                break;
            case 24:
                FeedComment postComment = (FeedComment) p0;
                postComment.getClass();
                // Kinds 24 and 26 return the comment's id rather than Unit.
                obj2 = postComment.getId();
                break;
            case 25:
                // Horizontal line inset from both sides
                Drawing drawing = (Drawing) p0;
                drawing.getClass();
                // The stroke and the 24 inset go through toPx. If toPx(24) is 72 on a 1080 px wide
                // area, the line runs from x 72 to x 1008.
                float strokeWidth = drawing.toPx((float) 0.5);
                long color = ColorUtils.withAlpha(0.06f, ColorUtils.baseColor);
                float inset = 24;
                Drawing.drawLine(drawing, color, IconFactory.offset(drawing.toPx(inset), 0.0f),
                        IconFactory.offset(SizeUtils.width(drawing.getSize()) - drawing.toPx(inset), 0.0f), strokeWidth, 0,
                        496);
                break;
            case 26:
                DiscussionComment discussionComment = (DiscussionComment) p0;
                discussionComment.getClass();
                obj2 = discussionComment.getId();
                break;
            case 27:
                // Line along the bottom edge
                Drawing drawing2 = (Drawing) p0;
                drawing2.getClass();
                float strokeWidth2 = drawing2.toPx((float) 0.5);
                long color2 = ColorUtils.withAlpha(0.08f, ColorUtils.baseColor);
                float height2 = SizeUtils.height(drawing2.getSize());
                // The line's centre is raised by half the stroke so the whole stroke stays inside
                // the bottom edge. For example, a height of 100 and a stroke of 1.5 put the centre
                // at 99.25.
                float halfStroke2 = strokeWidth2 / 2;
                Drawing.drawLine(drawing2, color2, IconFactory.offset(0.0f, height2 - halfStroke2),
                        IconFactory.offset(SizeUtils.width(drawing2.getSize()), SizeUtils.height(drawing2.getSize()) - halfStroke2),
                        strokeWidth2, 0, 496);
                break;
            case 28:
                // Line along the bottom edge
                Drawing drawing3 = (Drawing) p0;
                drawing3.getClass();
                float strokeWidth3 = drawing3.toPx((float) 0.5);
                long color3 = ColorUtils.withAlpha(0.08f, ColorUtils.baseColor);
                float height3 = SizeUtils.height(drawing3.getSize());
                float halfStroke3 = strokeWidth3 / 2;
                // Same as kind 27, drawing the same faded bottom line.
                Drawing.drawLine(drawing3, color3, IconFactory.offset(0.0f, height3 - halfStroke3),
                        IconFactory.offset(SizeUtils.width(drawing3.getSize()), SizeUtils.height(drawing3.getSize()) - halfStroke3),
                        strokeWidth3, 0, 496);
                break;
            default:
                // Line along the top edge
                Drawing drawing4 = (Drawing) p0;
                drawing4.getClass();
                // Every kind above 28 lands here. It draws at y 0 in AppColors.lineColor instead
                // of the faded base color.
                Drawing.drawLine(drawing4, AppColors.lineColor, IconFactory.offset(0.0f, 0.0f),
                        IconFactory.offset(SizeUtils.width(drawing4.getSize()), 0.0f), drawing4.toPx((float) 0.5), 0, 496);
                break;
        }
        return obj2;
    }
}
