/*
 * Composable body for reaction-related content whose generic capture fields change meaning with
 * kind. Kind 0 shows a reaction sheet: it counts the captured reactions, reads the selected
 * reaction type from state, and passes the groups, entries and dismiss callback. Any other kind
 * reads a list from state and a story from a State. It then shows a section with a remembered flag
 * setter and a remembered selection action, and finally calls n0.q5_2.e with the primary color.
 */
package app.ui2;

import com.lanroria.promusica.models.ReactionType;
import com.lanroria.promusica.models.Story;

import java.lang.invoke.VarHandle;
import java.util.List;

import app.editorial.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.feed2.FeedComposables;
import app.feed2.ReactionComposablesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ReactionSheetContent implements Function3 {
    public MutableState state;
    /**
     * Kind 0 expects three lists and a Function0 in these four fields. Other kinds expect a
     * String, a State and two MutableStates. A mismatch throws ClassCastException at the casts
     * below.
     */
    public Object firstCapture;
    public Object secondCapture;
    public Object thirdCapture;
    public Object fourthCapture;
    public final int kind;

    public ReactionSheetContent(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Composer kc = (Composer) obj2;
        int updateChangedFlags = (Integer) obj3;
        switch (this.kind) {
            case 0: {
                List reactions = (List) this.firstCapture;
                List groups = (List) this.secondCapture;
                List entries = (List) this.thirdCapture;
                Function0 onDismiss = (Function0) this.fourthCapture;
                // Flags 16 with a skipping composer skip the body; any other mask makes it run.
                if ((updateChangedFlags & 17) != 16 || !kc.getSkipping()) {
                    // The count passed on is the number of reactions, not the number of groups or
                    // entries.
                    int size = reactions.size();
                    ReactionType selectedType = (ReactionType) this.state.getValue();
                    Object remembered = kc.rememberedValue();
                    // This update action is built only while the slot is empty, so it is created
                    // once and kept for later passes.
                    if (remembered == Composer.Companion.getEmpty()) {
                        StateUpdateLambda updateLambda = new StateUpdateLambda(19);
                        remembered = updateLambda;
                        updateLambda.state = this.state;
                        VarHandle.storeStoreFence();
                        kc.updateRememberedValue(remembered);
                    }
                    // The last argument is the changed mask passed through to ReactionSheet
                    // unchanged.
                    ReactionComposablesKt.ReactionSheet("KDO REAGOVAL", size, groups, entries, false, selectedType, (Function1) remembered, onDismiss, kc, 1597446);
                } else {
                    kc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                String title = (String) this.firstCapture;
                State storyState = (State) this.secondCapture;
                MutableState flagState = (MutableState) this.thirdCapture;
                MutableState targetState = (MutableState) this.fourthCapture;
                if ((updateChangedFlags & 17) != 16 || !kc.getSkipping()) {
                    List reactions2 = (List) this.state.getValue();
                    // True whenever the story state currently holds any non-null story.
                    boolean hasStory = (Story) storyState.getValue() != null;
                    Object remembered = kc.rememberedValue();
                    // The flag setter has no key, so it is created on first composition and then
                    // reused.
                    if (remembered == Composer.Companion.getEmpty()) {
                        FlagSetterAction flagSetter = new FlagSetterAction(10);
                        remembered = flagSetter;
                        flagSetter.state = flagState;
                        VarHandle.storeStoreFence();
                        kc.updateRememberedValue(remembered);
                    }
                    Function0 function = (Function0) remembered;
                    boolean stateChanged = kc.changed(this.state);
                    Object remembered2 = kc.rememberedValue();
                    // The selection action is keyed on the list state instance. It also captures
                    // targetState, so a selection can read from the list and write to that target.
                    if (stateChanged || remembered2 == Composer.Companion.getEmpty()) {
                        ListSelectLambda selectLambda = new ListSelectLambda(2);
                        remembered2 = selectLambda;
                        selectLambda.itemsState = this.state;
                        selectLambda.targetState = targetState;
                        VarHandle.storeStoreFence();
                        kc.updateRememberedValue(remembered2);
                    }
                    // The list read from state during composition is passed on, so a new list
                    // value in that state leads to recomposition here.
                    FeedComposables.Section(reactions2, title, hasStory, function, (Function1) remembered2, null, kc, 3072);
                    n0.q5_2.e(null, 0.0f, AppColors.primary, kc, 384, 3);
                } else {
                    kc.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
