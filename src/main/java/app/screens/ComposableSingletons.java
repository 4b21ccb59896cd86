/*
 * Holds six composable lambdas built once when the class is initialised, plus a function taken
 * from the notification sections. Each lambda wraps a content object whose constructor gets an
 * integer, and is created with a fixed group key and tracking turned off. magazineContent wraps a
 * ContentLambda of kind 0, and the route graph hands it to the magazine destination.
 */
package app.screens;

import app.ui.screens.CommentActionsContent;
import app.ui.shared.SharedScreenContent;

public abstract class ComposableSingletons {
    public static final androidx.compose.runtime.internal.ComposableLambda firstCommentActions;
    public static final androidx.compose.runtime.internal.ComposableLambda secondCommentActions;
    public static final androidx.compose.runtime.internal.ComposableLambda firstSharedContent;
    public static final androidx.compose.runtime.internal.ComposableLambda magazineContent;
    public static final androidx.compose.runtime.internal.ComposableLambda thirdCommentActions;
    public static final androidx.compose.runtime.internal.ComposableLambda secondSharedContent;
    /** The notification preferences' error banner (app.ui2.SettingsScreenContent2). */
    public static final kotlin.jvm.functions.Function2 errorBannerContent = app.ui2.NotificationSectionsKt.getErrorBannerText();

    static {
        // Each keyed instance goes into a static final field, so every reader of the field gets
        // the same object instead of a new lambda per composition.
        CommentActionsContent firstActions = new CommentActionsContent(6);
        firstCommentActions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-448135518, false, firstActions);
        CommentActionsContent secondActions = new CommentActionsContent(7);
        secondCommentActions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-131908751, false, secondActions);
        SharedScreenContent firstShared = new SharedScreenContent(1);
        firstSharedContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1130029056, false, firstShared);
        // Kind 0 makes ContentLambda draw the magazine screen and ignore every parameter except
        // the Composer.
        ContentLambda magazine = new ContentLambda(0);
        magazineContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1309885078, false, magazine);
        CommentActionsContent thirdActions = new CommentActionsContent(8);
        thirdCommentActions = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-686494527, false, thirdActions);
        SharedScreenContent secondShared = new SharedScreenContent(2);
        secondSharedContent = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1524196080, false, secondShared);
    }
}
