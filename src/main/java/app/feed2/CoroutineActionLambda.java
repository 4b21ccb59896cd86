/*
 * Runs one of six click handlers chosen by kind, reading the same untyped fields in a different
 * role in each branch. A branch casts its fields, checks or updates Compose state, then builds a
 * job object from the captured values and passes it with a coroutine scope to kc.o0_2.o. The
 * states are handed to the jobs, so flags set here before the hand-off are already in place for
 * them. Only the nine-argument constructor fills the fields; after the int constructor, callers
 * must assign the public fields before calling invoke.
 */
package app.feed2;

import android.content.Context;

import com.lanroria.promusica.models.ConcertDiscussion;
import com.lanroria.promusica.models.ConcertEvent;
import com.lanroria.promusica.models.SocialLinks;
import com.lanroria.promusica.models.StoryGroup;
import com.lanroria.promusica.models.User;

import kotlin.Unit;
import kotlin.collections.EmptySet;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import ui2.LinkUtils;
import app.ui2.PostSubmitLambda;
import app.ui2.SendConcertRequest;
import ui2.SubmitRequestJob;

/** Click actions that check the current screen state and launch a background job; {@code kind} selects the action. */
public final class CoroutineActionLambda implements Function0 {
    /**
     * Values 0 to 4 select their own branch, and any other value runs the default post-submission
     * branch.
     */
    public final int kind;
    /**
     * The meaning of the untyped fields depends on kind. scope is the view model in kind 2. source
     * is a send function in 0, a view model in 1, a link state in 2, an id in 3, a story group in
     * 4 and the attachment list in the default branch.
     */
    public Object scope;
    public Object source;
    public Object subject;
    public Object handler;
    public androidx.compose.runtime.MutableState mainState;
    public androidx.compose.runtime.MutableState sideState;
    public Object extra;
    public Object additional;
    public Object last;

    /**
     * Always sets kind 3, so objects built here only run the concert-request branch. Each argument
     * is stored in the field of the same name.
     */
    public CoroutineActionLambda(kotlinx.coroutines.CoroutineScope scope, String source, ConcertEvent subject, viewmodel.UserViewModel handler, androidx.compose.runtime.MutableState mainState, androidx.compose.runtime.MutableState sideState, androidx.compose.runtime.MutableState extra, androidx.compose.runtime.MutableState additional, androidx.compose.runtime.MutableState last) {
        kind = 3;
        this.scope = scope;
        this.source = source;
        this.subject = subject;
        this.handler = handler;
        this.mainState = mainState;
        this.sideState = sideState;
        this.extra = extra;
        this.additional = additional;
        this.last = last;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    androidx.compose.runtime.MutableState textState = mainState;
                    androidx.compose.runtime.MutableState sendingState = sideState;
                    androidx.compose.runtime.MutableState idSetState = (androidx.compose.runtime.MutableState) extra;
                    Function3 sendComment = (Function3) source;
                    ConcertDiscussion discussion = (ConcertDiscussion) subject;
                    androidx.compose.ui.hapticfeedback.HapticFeedback bridge = (androidx.compose.ui.hapticfeedback.HapticFeedback) handler;
                    Function2 onSent = (Function2) last;
                    androidx.compose.runtime.MutableState resultState = (androidx.compose.runtime.MutableState) additional;
                    // The text is the String form of ic.m_2.y0 applied to the field's current
                    // text. It is read before the field is cleared below.
                    String text = ic.m_2.y0(((androidx.compose.ui.text.input.TextFieldValue) textState.getValue()).getText()).toString();
                    // Nothing happens for empty text or while sendingState holds true. A tap made
                    // while the flag is still true returns Unit without starting a second job.
                    if (text.length() != 0 && !(Boolean) sendingState.getValue()) {
                        // The field, the id set and the sending flag are all updated before the
                        // hand-off, so the flag is already true for any click that follows.
                        textState.setValue(q2.TextFieldValues.empty());
                        idSetState.setValue(EmptySet.INSTANCE);
                        sendingState.setValue(Boolean.TRUE);
                        // The job gets the captured text rather than textState, so clearing the
                        // field above does not change what is sent. sendingState and resultState
                        // are passed along with it.
                        kc.o0_2.o(coroutineScope, null, new comments.CommentJob(sendComment, discussion, text, bridge, onSent, resultState, sendingState, null, 6), 3);
                    }
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    androidx.compose.runtime.MutableState loadingState = mainState;
                    viewmodel.UserViewModel viewModel = (viewmodel.UserViewModel) source;
                    app.firebase.ImageUploader uploadManager = (app.firebase.ImageUploader) subject;
                    Function0 onDone = (Function0) handler;
                    androidx.compose.runtime.MutableState secondState = sideState;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) extra;
                    androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) additional;
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) last;
                    // The loading flag is set before the hand-off, and the same loadingState
                    // object is passed to SubmitRequestJob.
                    loadingState.setValue(Boolean.TRUE);
                    kc.o0_2.o(coroutineScope, null, new SubmitRequestJob(viewModel, uploadManager, onDone, secondState, thirdState, fourthState, loadingState, fifthState, null), 3);
                    break;
                }
            case 2:
                {
                    // Here the scope field holds the view model and no captured scope is used. The
                    // job's scope is whatever androidx.lifecycle.o0_2.h returns for that view
                    // model.
                    viewmodel.UserViewModel viewModel = (viewmodel.UserViewModel) scope;
                    androidx.compose.runtime.MutableState savingState = mainState;
                    androidx.compose.runtime.State firstLinkState = sideState;
                    androidx.compose.runtime.State secondLinkState = (androidx.compose.runtime.MutableState) extra;
                    androidx.compose.runtime.State thirdLinkState = (androidx.compose.runtime.MutableState) additional;
                    androidx.compose.runtime.State fourthLinkState = (androidx.compose.runtime.MutableState) source;
                    androidx.compose.runtime.State nameState = (androidx.compose.runtime.MutableState) subject;
                    androidx.compose.runtime.State aboutState = (androidx.compose.runtime.MutableState) handler;
                    androidx.compose.runtime.State websiteState = (androidx.compose.runtime.MutableState) last;
                    savingState.setValue(Boolean.TRUE);
                    // Blank inputs are stored as null, the rest are normalized
                    String firstInput = (String) firstLinkState.getValue();
                    if (ic.m_2.m0(firstInput)) {
                        firstInput = null;
                    }
                    String firstLink = firstInput != null ? LinkUtils.normalizeLink(firstInput) : null;
                    String secondInput = (String) secondLinkState.getValue();
                    if (ic.m_2.m0(secondInput)) {
                        secondInput = null;
                    }
                    String secondLink = secondInput != null ? LinkUtils.normalizeLink(secondInput) : null;
                    String thirdInput = (String) thirdLinkState.getValue();
                    if (ic.m_2.m0(thirdInput)) {
                        thirdInput = null;
                    }
                    String thirdLink = thirdInput != null ? LinkUtils.normalizeLink(thirdInput) : null;
                    String fourthInput = (String) fourthLinkState.getValue();
                    if (ic.m_2.m0(fourthInput)) {
                        fourthInput = null;
                    }
                    String fourthLink = fourthInput != null ? LinkUtils.normalizeLink(fourthInput) : null;
                    // The four links go into SocialLinks in the order sideState, extra,
                    // additional, source, which is not the order of the fields.
                    SocialLinks links = new SocialLinks(firstLink, secondLink, thirdLink, fourthLink);
                    // The name never goes through the null step the other inputs get. It is always
                    // the String form of ic.m_2.y0 of the name input.
                    String name = ic.m_2.y0((String) nameState.getValue()).toString();
                    String aboutInput = (String) aboutState.getValue();
                    // The about text gets the same null step but no LinkUtils.normalizeLink call,
                    // so it is kept as typed.
                    String about = ic.m_2.m0(aboutInput) ? null : aboutInput;
                    String websiteInput = (String) websiteState.getValue();
                    if (ic.m_2.m0(websiteInput)) {
                        websiteInput = null;
                    }
                    // The website is normalized like the four links but is passed to the job on
                    // its own, outside SocialLinks.
                    String website = websiteInput != null ? LinkUtils.normalizeLink(websiteInput) : null;
                    // ProfileSaveJob receives only the view model and the prepared values, so
                    // every input state is read once, at click time.
                    kc.o0_2.o(androidx.lifecycle.o0_2.h(viewModel), null, new profile.ProfileSaveJob(viewModel, name, about, website, links, null), 3);
                    break;
                }
            case 3:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    String id = (String) source;
                    ConcertEvent event = (ConcertEvent) subject;
                    viewmodel.UserViewModel viewModel = (viewmodel.UserViewModel) handler;
                    androidx.compose.runtime.MutableState firstState = mainState;
                    androidx.compose.runtime.MutableState secondState = sideState;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) extra;
                    androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) additional;
                    androidx.compose.runtime.MutableState fifthState = (androidx.compose.runtime.MutableState) last;
                    // No state is read or changed here. The id, event, view model and all five
                    // states go to SendConcertRequest in the order mainState, sideState, extra,
                    // additional, last.
                    kc.o0_2.o(coroutineScope, null, new SendConcertRequest(id, event, viewModel, firstState, secondState, thirdState, fourthState, fifthState, null), 3);
                    break;
                }
            case 4:
                {
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    // This branch reads the same fields as other types: extra is the StoryManager,
                    // additional a Context, handler an int state and last a float state.
                    viewmodel.StoryManager storyManager = (viewmodel.StoryManager) extra;
                    Context context = (Context) additional;
                    StoryGroup group = (StoryGroup) source;
                    Function0 onFinished = (Function0) subject;
                    androidx.compose.runtime.MutableState firstState = mainState;
                    androidx.compose.runtime.MutableState secondState = sideState;
                    androidx.compose.runtime.MutableIntState indexState = (androidx.compose.runtime.MutableIntState) handler;
                    androidx.compose.runtime.MutableFloatState progressState = (androidx.compose.runtime.MutableFloatState) last;
                    kc.o0_2.o(coroutineScope, null, new ta.EventScreenActions(storyManager, context, group, onFinished, firstState, secondState, indexState, progressState), 3);
                    break;
                }
            default:
                {
                    // In this branch source is the attachment list, and mainState is only read for
                    // the current user.
                    androidx.compose.runtime.snapshots.SnapshotStateList attachments = (androidx.compose.runtime.snapshots.SnapshotStateList) source;
                    kotlinx.coroutines.CoroutineScope coroutineScope = (kotlinx.coroutines.CoroutineScope) scope;
                    androidx.compose.runtime.State userState = mainState;
                    androidx.compose.runtime.MutableState textState = sideState;
                    Context context = (Context) subject;
                    viewmodel.FeedViewModel viewModel = (viewmodel.FeedViewModel) handler;
                    androidx.compose.runtime.MutableState thirdState = (androidx.compose.runtime.MutableState) extra;
                    Function0 onPosted = (Function0) last;
                    androidx.compose.runtime.MutableState fourthState = (androidx.compose.runtime.MutableState) additional;
                    User user = (User) userState.getValue();
                    // With no current user the click does nothing.
                    if (user != null) {
                        String text = ic.m_2.y0((String) textState.getValue()).toString();
                        // Either text or attachments is enough on its own. Empty text with one
                        // attachment is submitted, while empty text with no attachments is not.
                        if (text.length() != 0 || !attachments.isEmpty()) {
                            // PostSubmitLambda gets the text String and textState, plus a
                            // reference to the attachment list itself.
                            kc.o0_2.o(coroutineScope, null, new PostSubmitLambda(context, attachments, user, text, viewModel, thirdState, onPosted, textState, fourthState, null), 3);
                        }
                    }
                    return Unit.INSTANCE;
                }
        }
        return Unit.INSTANCE;
    }

    /**
     * Sets only kind; every other field stays null until it is assigned.
     */
    public CoroutineActionLambda(int kind) {
        this.kind = kind;
    }
}
