/*
 * Composable callback, invoked with a Composer and an Integer, whose kind chooses between a story
 * section and a top-level screen. The label, source and content fields are untyped, and what they
 * must hold depends on kind. Whoever creates the object must store values of the types each branch
 * casts to, or invoke throws ClassCastException.
 */
package app.ui2;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.feed2.FeedComposables;
import viewmodel.StoryManager;
import viewmodel.UserViewModel;

public final class ScreenLambda implements Function2 {
    public final int kind;
    public int index;
    public Object label;
    public Object source;
    public String text;
    public Function content;
    public int changed;

    public ScreenLambda(int mode) {
        this.kind = mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int index = this.index;
        int changed = this.changed;
        Object composer = this.content;
        Object display = this.text;
        Object label = this.label;
        int kind = this.kind;
        Object source = this.source;
        // Kinds 0, 1 and 2 make the same StorySection call. label is the StoryManager, source is
        // the UserViewModel, text is the display string and content is a Function0. changed | 1
        // goes to r0.e_2.N, so changed 4 is passed as 5.
        switch (kind) {
            case 0:
                StoryManager storyManager = (StoryManager) label;
                ((Integer) obj2).intValue();
                ArticleEntry.StorySection(index, storyManager, (UserViewModel) source, (String) display, (Function0) composer, (androidx.compose.runtime.Composer) obj, r0.e_2.N(changed | 1));
                break;
            case 1:
                StoryManager storyManager2 = (StoryManager) label;
                ((Integer) obj2).intValue();
                ArticleEntry.StorySection(index, storyManager2, (UserViewModel) source, (String) display, (Function0) composer, (androidx.compose.runtime.Composer) obj, r0.e_2.N(changed | 1));
                break;
            case 2:
                StoryManager storyManager3 = (StoryManager) label;
                ((Integer) obj2).intValue();
                ArticleEntry.StorySection(index, storyManager3, (UserViewModel) source, (String) display, (Function0) composer, (androidx.compose.runtime.Composer) obj, r0.e_2.N(changed | 1));
                break;
            // For any other kind the roles change: label must be a String, source a Modifier and
            // content a ComposableLambda. index, with its lowest bit set, goes to r0.e_2.N, and
            // changed is passed on as it is.
            default:
                ((Integer) obj2).intValue();
                FeedComposables.TopLevelScreen((String) display, (String) label, (androidx.compose.ui.Modifier) source, (androidx.compose.runtime.internal.ComposableLambda) composer, (androidx.compose.runtime.Composer) obj, r0.e_2.N(index | 1), changed);
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * Fills every field for the story-section case and takes kind from the last argument. The
     * default branch needs a String label and a Modifier source, which this constructor's
     * parameter types cannot supply.
     */
    public ScreenLambda(int index, StoryManager storyManager, UserViewModel userViewModel, String text, Function0<Unit> content, int changed, int kind) {
        this.kind = kind;
        this.index = index;
        this.label = storyManager;
        this.source = userViewModel;
        this.text = text;
        this.content = content;
        this.changed = changed;
    }
}
