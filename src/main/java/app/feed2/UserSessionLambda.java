/*
 * One Function1 serving several callbacks, selected by kind, each writing four shared MutableState
 * fields whose roles change with kind. Kind 2 switches an authentication mode and resets related
 * inputs, and kind 4 copies a chosen program item into form fields. Every other kind inserts a
 * picked user as a mention into a text field. The caller must fill the states with the types the
 * chosen kind reads, or the casts fail.
 */
package app.feed2;

import app.ui2.AuthMode;
import com.lanroria.promusica.models.ProgramItem;
import com.lanroria.promusica.models.User;

import java.util.List;
import java.util.Set;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function1;

public final class UserSessionLambda implements Function1 {
    /**
     * Roles by kind: for mentions, the text field value, the mention set, a Boolean flag and a
     * list. For kind 2, the mode, a nullable value and two strings. For kind 4, the program list,
     * composer, title and selected index.
     */
    public androidx.compose.runtime.MutableState $first;
    public androidx.compose.runtime.MutableState $second;
    public androidx.compose.runtime.MutableState $third;
    public androidx.compose.runtime.MutableState $type;
    public final int kind;

    public UserSessionLambda(int i) {
        this.kind = i;
    }

    private Unit invoke$lambda$1(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, User user) {
        // insertMention reads the text field and the current mention set before either is written,
        // and returns both updated values as a pair.
        Pair pair = FeedComposables.insertMention(user, (androidx.compose.ui.text.input.TextFieldValue) first.getValue(), (Set) second.getValue());
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) pair.getFirst();
        Set set = (Set) pair.getSecond();
        first.setValue(value);
        second.setValue(set);
        // After every pick, the flag in third is set to false and the list in type is emptied.
        third.setValue(Boolean.FALSE);
        type.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Identical to invoke$lambda$1; used for kind 1.
     */
    private Unit invoke$lambda$10(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, User user) {
        Pair pair = FeedComposables.insertMention(user, (androidx.compose.ui.text.input.TextFieldValue) first.getValue(), (Set) second.getValue());
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) pair.getFirst();
        Set set = (Set) pair.getSecond();
        first.setValue(value);
        second.setValue(set);
        third.setValue(Boolean.FALSE);
        type.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Kind 2 stores the new mode, sets second to null and clears third and type to empty strings,
     * so switching mode starts from blank inputs.
     */
    private Unit invoke$lambda$12(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, AuthMode mode) {
        first.setValue(mode);
        second.setValue(null);
        third.setValue("");
        type.setValue("");
        return Unit.INSTANCE;
    }

    private Unit invoke$lambda$14(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, int kind, Object p0) {
        // Kinds 0, 1 and 3 and every unlisted value reach the same mention logic through separate
        // copies. Kind 2 expects an AuthMode and kind 4 an Integer.
        switch (kind) {
            case 0:
                return invoke$lambda$1(first, second, third, type, (User) p0);
            case 1:
                return invoke$lambda$10(first, second, third, type, (User) p0);
            case 2:
                return invoke$lambda$12(first, second, third, type, (AuthMode) p0);
            case 3:
                return invoke$lambda$3(first, second, third, type, (User) p0);
            case 4:
                return invoke$lambda$5(first, second, third, type, (Integer) p0);
            default:
                return invoke$lambda$8(first, second, third, type, (User) p0);
        }
    }

    /**
     * Identical to invoke$lambda$1; used for kind 3.
     */
    private Unit invoke$lambda$3(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, User user) {
        Pair pair = FeedComposables.insertMention(user, (androidx.compose.ui.text.input.TextFieldValue) first.getValue(), (Set) second.getValue());
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) pair.getFirst();
        Set set = (Set) pair.getSecond();
        first.setValue(value);
        second.setValue(set);
        third.setValue(Boolean.FALSE);
        type.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Kind 4 reads first as a list of ProgramItem. A null index fails on unboxing, and an index
     * outside the list makes List.get throw before any state changes.
     */
    private Unit invoke$lambda$5(androidx.compose.runtime.State first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, Integer index) {
        int intValue = index;
        ProgramItem item = (ProgramItem) ((List) first.getValue()).get(intValue);
        // For example, index 2 takes the third item, storing its composer in second, its title in
        // third and 2 in type.
        second.setValue(item.getComposer());
        third.setValue(item.getTitle());
        type.setValue(index);
        return Unit.INSTANCE;
    }

    /**
     * Identical to invoke$lambda$1; used for any kind other than 0 to 4.
     */
    private Unit invoke$lambda$8(androidx.compose.runtime.MutableState first, androidx.compose.runtime.MutableState second, androidx.compose.runtime.MutableState third, androidx.compose.runtime.MutableState type, User user) {
        Pair pair = FeedComposables.insertMention(user, (androidx.compose.ui.text.input.TextFieldValue) first.getValue(), (Set) second.getValue());
        androidx.compose.ui.text.input.TextFieldValue value = (androidx.compose.ui.text.input.TextFieldValue) pair.getFirst();
        Set set = (Set) pair.getSecond();
        first.setValue(value);
        second.setValue(set);
        third.setValue(Boolean.FALSE);
        type.setValue(EmptyList.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * kind is fixed at construction, so each instance always runs the same path.
     */
    @Override
    public final Object invoke(Object obj) {
        return invoke$lambda$14(this.$first, this.$second, this.$third, this.$type, this.kind, obj);
    }
}
