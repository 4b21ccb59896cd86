package app.screens;

import app.ui.screens.CommentActionsContent;
import app.ui.shared.SharedScreenContent;

/**
 * These static lambdas are built once, when the class is first loaded. Every route or list that
 * uses one shares the same instance, so none of them may hold per-screen state.
 */
public abstract class ComposableSingletons {
    public static final z0.a_2 firstCommentActions;
    public static final z0.a_2 secondCommentActions;
    public static final z0.a_2 firstSharedContent;
    public static final z0.a_2 magazineContent;
    public static final z0.a_2 thirdCommentActions;
    public static final z0.a_2 secondSharedContent;

    static {
        CommentActionsContent firstActions = new CommentActionsContent(6);
        // The integer is a fixed key for the lambda. Each key here is distinct, and it should stay
        // stable across builds so the lambda keeps its identity.
        firstCommentActions = new z0.a_2(-448135518, firstActions, false);
        CommentActionsContent secondActions = new CommentActionsContent(7);
        secondCommentActions = new z0.a_2(-131908751, secondActions, false);
        SharedScreenContent firstShared = new SharedScreenContent(1);
        firstSharedContent = new z0.a_2(1130029056, firstShared, false);
        ContentLambda magazine = new ContentLambda(0);
        // magazineContent is the instance registered for the "magazine" route. Changing its kind
        // would change what that route shows.
        magazineContent = new z0.a_2(1309885078, magazine, false);
        CommentActionsContent thirdActions = new CommentActionsContent(8);
        thirdCommentActions = new z0.a_2(-686494527, thirdActions, false);
        SharedScreenContent secondShared = new SharedScreenContent(2);
        secondSharedContent = new z0.a_2(1524196080, secondShared, false);
    }
}
