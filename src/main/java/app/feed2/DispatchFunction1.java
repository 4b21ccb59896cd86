/*
 * Groups many unrelated one-argument lambdas in one class, with the branch chosen by an integer
 * kind fixed at construction. Most kinds read an id or label from the argument for use as a key.
 * Others draw, reset a map camera, adjust a graphics layer, log a screen and return a navigation
 * route, or build a transition. The argument's expected type depends on the kind, so each kind
 * must be paired with matching input or the cast throws ClassCastException.
 */
package app.feed2;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.lanroria.promusica.models.CoCreatorRequest;
import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.EventType;
import com.lanroria.promusica.models.FeedPost;
import com.lanroria.promusica.models.StoryGroup;
import com.lanroria.promusica.models.User;

import app.firebase.AnalyticsTracker;
import app.firebase.OrganizerProfile;
import viewmodel.AppNotification;
import drawing.AnimationController;
import drawing.AnimationSpec;
import graphics.ColorValues;
import graphics.LayerCalls;
import androidx.compose.animation.AnimatedContentKt;
import androidx.compose.animation.EnterExitTransitionKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.animation.core.EasingKt;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import com.google.maps.android.compose.CameraPositionState;
import app.ui.screens.NavRoute;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.MatchResult;
import kotlin.text.StringsKt;

public final class DispatchFunction1 implements Function1 {
    public final int kind;

    public DispatchFunction1(int kind) {
        this.kind = kind;
    }

    // Each kind is a separate key, label, drawing or navigation callback.
    @Override
    public final Object invoke(Object o) {
        switch (this.kind) {
            case 0:
                return ((StoryGroup) o).getId();
            case 1:
                return "story";
            case 2:
                {
                    DrawScope scope = (DrawScope) o;
                    // Draws with the base color at 10% alpha, using an animation spec whose first
                    // value is 3 converted to pixels through the scope.
                    AnimationController.draw(scope, ColorValues.withAlpha(0.1F, ColorValues.base), 0.0F, 0L,
                            new AnimationSpec(drawing.Drawing.toPx(scope, 3), 0.0F, 0, 0, null, 30), 0, 110);
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    CameraPositionState controller = (CameraPositionState) o;
                    // Puts the camera on a fixed point, latitude 49.8 and longitude 15.5, at zoom
                    // 6.5, whatever its previous position was.
                    CameraPosition position = CameraPosition.fromLatLngZoom(new LatLng(49.8, 15.5), 6.5F);
                    controller.setPosition(position);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    GraphicsLayerScope layer = (GraphicsLayerScope) o;
                    // Writes the strategy only when it is not already 1, so a layer that already
                    // has it is left untouched.
                    if (LayerCalls.compositingStrategy(layer) != 1) {
                        LayerCalls.setCompositingStrategy(layer, 1);
                    }
                    return Unit.INSTANCE;
                }
            case 5:
                return ((FeedPost) o).getId();
            case 6:
                return Unit.INSTANCE;
            case 7:
                return ((CoCreatorRequest) o).getId();
            case 8:
                return ((CoCreatorRequest) o).getId();
            case 9:
                // Logs the screen name before returning the route, so each call records one screen
                // event.
                AnalyticsTracker.logScreen("create_post");
                return new NavRoute(2);
            case 10:
                // Integer division truncates toward zero: 10 gives 3 and -10 gives -3. Kinds 12
                // and 13 halve instead, so 7 gives 3.
                return ((Integer) o).intValue() / 3;
            case 11:
                return ((Integer) o).intValue() / 3;
            case 12:
                return ((Integer) o).intValue() / 2;
            case 13:
                return ((Integer) o).intValue() / 2;
            case 14:
                // Returns the first capture group. A pattern without a group leaves only the whole
                // match at index 0, so get(1) throws IndexOutOfBoundsException.
                return (String) ((MatchResult) o).getGroupValues().get(1);
            case 15:
                {
                    // Yields the first character as a string, so "Rock" gives "R". An empty string
                    // gives "".
                    Character character = StringsKt.firstOrNull((String) o);
                    if (character != null) {
                        String text = character.toString();
                        if (text != null) {
                            return text;
                        }
                    }
                    return "";
                }
            case 16:
                // Keys a pair by the id of its first element, a concert event; the second element
                // is not read.
                return ((ConcertEvent) ((Pair) o).getFirst()).getId();
            case 17:
                return ((User) o).getId();
            case 18:
                return ((EventType) o).getDisplayName();
            case 19:
                return ((FeedPost) o).getId();
            case 20:
                return ((FeedPost) o).getId();
            case 21:
                // Prefixes the id so discussion keys stay apart from unprefixed ids, e.g. id 42
                // gives "disc-42".
                return "disc-" + ((ConcertDiscussion) o).getId();
            case 22:
                AnalyticsTracker.logScreen("search");
                return new NavRoute(4);
            case 23:
                AnalyticsTracker.logScreen("home");
                return new NavRoute(5);
            case 24:
                return ((AppNotification) o).getId();
            case 25:
                return Unit.INSTANCE;
            case 26:
                // Pairs a fade-in from alpha 0 with a fade-out to alpha 0, each lasting 200 ms
                // with no delay and fast-out-slow-in easing.
                return AnimatedContentKt.togetherWith(EnterExitTransitionKt.fadeIn(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F),
                        EnterExitTransitionKt.fadeOut(AnimationSpecKt.tween(200, 0, EasingKt.getFastOutSlowInEasing()), 0.0F));
            case 27:
                return ((ConcertEvent) o).getId();
            case 28:
                return ((User) o).getId();
            default:
                // Any kind outside 0 to 28, negatives included, lands here and expects an
                // organizer profile.
                return ((OrganizerProfile) o).getAuthId();
        }
    }
}
