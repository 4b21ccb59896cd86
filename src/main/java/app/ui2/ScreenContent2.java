/*
 * Builds one of five composable screens from eight untyped slots whose meaning depends on the
 * variant: a selection field, input fields, the event detail screen, a passport stamp section and
 * a passport header. The first constructor fixes variant 2, while the second sets only the variant
 * and leaves the slots for the caller to fill. Each invoke casts the slots; the last two variants
 * also skip drawing when the composer allows it, and they remember callbacks that are rebuilt only
 * when their inputs change.
 */
package app.ui2;

import com.lanroria.promusica.models.PassportTitle;
import com.lanroria.promusica.models.User;
import viewmodel.EventViewModel;
import viewmodel.UserViewModel;
import java.lang.invoke.VarHandle;
import java.util.List;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import app.firebase.PassportResources;
import app.firebase.StampFilter;
import app.feed2.CallbackInvoker;
import app.ui2.AdminDataLoader;

public final class ScreenContent2 implements Function2 {
    // selects which of the merged lambda bodies runs; the captured slots are reused per variant
    public final int variant;
    /**
     * Each variant casts these slots to its own types, so a value stored in the wrong slot fails
     * with ClassCastException only when invoke runs, not when it is assigned.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;

    /**
     * Slots are filled in parameter order, first through eighth, which is exactly the order
     * variant 2 reads them back.
     */
    public ScreenContent2(EventViewModel eventViewModel, UserViewModel userViewModel, Function0 firstAction, Function2 firstContent, Function0 secondAction, Function2 secondContent, Function1 firstCallback, Function1 secondCallback,
            int flags) {
        variant = 2;
        this.first = eventViewModel;
        this.second = userViewModel;
        this.third = firstAction;
        this.fourth = firstContent;
        this.fifth = secondAction;
        this.sixth = secondContent;
        this.seventh = firstCallback;
        this.eighth = secondCallback;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object flags) {
        int variant = this.variant;
        // Compared by identity with composer.rememberedValue() in the last two variants to tell
        // when a callback has yet to be stored.
        Object empty = r0.m_2.a;
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            // Slot order differs from parameter order here: first is the label, second the
            // selected text, third the toggle, fourth the hint, fifth the icon, sixth the options,
            // seventh the selection callback and eighth the text callback.
            case 0:
                {
                    String label = (String) this.first;
                    androidx.compose.ui.graphics.vector.ImageVector icon = (androidx.compose.ui.graphics.vector.ImageVector) this.fifth;
                    List options = (List) this.sixth;
                    String selected = (String) this.second;
                    Function1 onSelected = (Function1) this.seventh;
                    Function0 onToggle = (Function0) this.third;
                    Function1 onTextChange = (Function1) this.eighth;
                    String hint = (String) this.fourth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) flags).getClass();
                    // A fixed constant goes through r0.e_2.N instead of any stored flags; the
                    // incoming Integer is only checked for null.
                    FormComponents.SelectionField(label, icon, options, selected, onSelected, onToggle, onTextChange, hint, composer, r0.e_2.N(14376967));
                    return unit;
                }
            case 1:
                {
                    // Here first, second and fourth are the three texts, seventh, eighth and fifth
                    // their change callbacks, sixth the InputOptions and third the submit action.
                    String firstText = (String) this.first;
                    Function1 onFirstTextChange = (Function1) this.seventh;
                    String secondText = (String) this.second;
                    Function1 onSecondTextChange = (Function1) this.eighth;
                    String thirdText = (String) this.fourth;
                    Function1 onThirdTextChange = (Function1) this.fifth;
                    InputOptions inputOptions = (InputOptions) this.sixth;
                    Function0 onSubmit = (Function0) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) flags).getClass();
                    FormComponents.InputFields(firstText, onFirstTextChange, secondText, onSecondTextChange, thirdText, onThirdTextChange, inputOptions, onSubmit, composer, r0.e_2.N(12782593));
                    return unit;
                }
            case 2:
                {
                    EventViewModel eventViewModel = (EventViewModel) this.first;
                    UserViewModel userViewModel = (UserViewModel) this.second;
                    Function0 firstAction = (Function0) this.third;
                    Function2 firstContent = (Function2) this.fourth;
                    Function0 secondAction = (Function0) this.fifth;
                    Function2 secondContent = (Function2) this.sixth;
                    Function1 firstCallback = (Function1) this.seventh;
                    Function1 secondCallback = (Function1) this.eighth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    ((Integer) flags).getClass();
                    int changedFlags = r0.e_2.N(73);
                    // d1.n_2.a is passed in the ninth position after the eight slot values, with
                    // r0.e_2.N(73) as flags.
                    EventDetailKt.EventDetailScreen(eventViewModel, userViewModel, firstAction, firstContent, secondAction, secondContent, firstCallback, secondCallback, d1.n_2.a, composer, changedFlags);
                    return unit;
                }
            case 3:
                {
                    // Slots hold the key in first, the stamp click handler in second, loading in
                    // third, the coroutine scope in fourth, the entry map in fifth, and the
                    // stamps, filter and count states in sixth to eighth.
                    Function2 onStampClick = (Function2) this.second;
                    kotlinx.coroutines.CoroutineScope job = (kotlinx.coroutines.CoroutineScope) this.fourth;
                    Map entries = (Map) this.fifth;
                    String key = (String) this.first;
                    androidx.compose.runtime.State stampsState = (androidx.compose.runtime.State) this.sixth;
                    androidx.compose.runtime.State filterState = (androidx.compose.runtime.State) this.seventh;
                    androidx.compose.runtime.State countState = (androidx.compose.runtime.State) this.eighth;
                    androidx.compose.runtime.State loadingState = (androidx.compose.runtime.State) this.third;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    // When the low two bits of the flags equal 2 and the composer reports
                    // skipping, nothing is drawn: flags 2 or 6 can skip, while 3 or 0 always draw.
                    if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        // State values are read only on this path, so a skipped pass leaves them
                        // unread; count accepts any Number, and a null loading value throws
                        // NullPointerException on unboxing.
                        List stamps = (List) stampsState.getValue();
                        StampFilter filter = (StampFilter) filterState.getValue();
                        int count = ((Number) countState.getValue()).intValue();
                        boolean loading = (Boolean) loadingState.getValue();
                        // The non-short-circuit | runs every changed check on each pass, so the
                        // composer sees the same sequence of calls whichever input differs.
                        boolean changed = composer.changedInstance(job) | composer.changedInstance(entries) | composer.changed(key);
                        Object remembered = composer.rememberedValue();
                        // A new MapEntryCallback is built only when the scope, map or key changed
                        // or nothing is stored yet; otherwise the stored instance is reused as is.
                        if (changed || remembered == empty) {
                            MapEntryCallback callback = new MapEntryCallback(4);
                            remembered = callback;
                            callback.first = job;
                            callback.second = entries;
                            callback.third = key;
                            // The fence keeps the three field writes ordered before the store that
                            // hands the callback to the composer, so whoever reads the stored
                            // callback sees its fields set.
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered);
                        }
                        AdminDataLoader.PassportStampsSection(stamps, filter, count, loading, onStampClick, (Function1) remembered, composer, 0);
                    }
                    return unit;
                }
            default:
                {
                    // Slots hold the user state in first, the current title in second, the back
                    // action in third, points in fourth, the next title in fifth, progress in
                    // sixth, the navigation callback in seventh and the item list state in eighth.
                    Function0 onBack = (Function0) this.third;
                    Function1 onNavigate = (Function1) this.seventh;
                    androidx.compose.runtime.State userState = (androidx.compose.runtime.MutableState) this.first;
                    androidx.compose.runtime.State titleState = (androidx.compose.runtime.State) this.second;
                    androidx.compose.runtime.State pointsState = (androidx.compose.runtime.State) this.fourth;
                    androidx.compose.runtime.State nextTitleState = (androidx.compose.runtime.State) this.fifth;
                    androidx.compose.runtime.State progressState = (androidx.compose.runtime.State) this.sixth;
                    androidx.compose.runtime.State itemsState = (androidx.compose.runtime.MutableState) this.eighth;
                    androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerObject;
                    if ((((Integer) flags).intValue() & 3) == 2 && composer.getSkipping()) {
                        composer.skipToGroupEnd();
                    } else {
                        User user = (User) userState.getValue();
                        String displayName;
                        // The name falls back to the literal "Vy" when there is no user or the
                        // user has no display name.
                        if (user == null || (displayName = user.getDisplayName()) == null) {
                            displayName = "Vy";
                        }
                        User profileUser = (User) userState.getValue();
                        Integer nextMinPoints = null;
                        // imageUrl stays null when the user is null; the user state is read a
                        // second time here rather than reusing the earlier value.
                        String imageUrl = profileUser != null ? profileUser.getProfileImageURL() : null;
                        // titleState must hold a PassportTitle, since a null there throws
                        // NullPointerException; the next title may be null, which leaves
                        // nextTitleName and nextMinPoints null.
                        String titleName = ((PassportTitle) titleState.getValue()).getDisplayName();
                        int points = ((Number) pointsState.getValue()).intValue();
                        PassportTitle nextTitle = (PassportTitle) nextTitleState.getValue();
                        String nextTitleName = nextTitle != null ? nextTitle.getDisplayName() : null;
                        int progress = ((Number) progressState.getValue()).intValue();
                        int minPoints = ((PassportTitle) titleState.getValue()).getMinPoints();
                        PassportTitle upcomingTitle = (PassportTitle) nextTitleState.getValue();
                        if (upcomingTitle != null) {
                            nextMinPoints = upcomingTitle.getMinPoints();
                        }
                        // itemsState must hold a non-null List; only its size is passed on, so an
                        // empty list gives 0.
                        int itemCount = ((List) itemsState.getValue()).size();
                        PassportResources resources = PassportResources.INSTANCE;
                        int primaryValue = PassportResources.primaryValue();
                        int secondaryValue = PassportResources.secondaryValue();
                        int tertiaryValue = PassportResources.tertiaryValue();
                        // Four CallbackInvoker instances tagged 6 to 9 all wrap the same
                        // onNavigate and are rebuilt only when it changes; each block takes the
                        // composer's next remembered slot in turn, so their order must stay fixed
                        // or each would receive another's stored invoker.
                        boolean changed6 = composer.changed(onNavigate);
                        Object remembered6 = composer.rememberedValue();
                        if (changed6 || remembered6 == empty) {
                            CallbackInvoker invoker = new CallbackInvoker(6);
                            remembered6 = invoker;
                            invoker.callback = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered6);
                        }
                        Function0 action6 = (Function0) remembered6;
                        boolean changed7 = composer.changed(onNavigate);
                        Object remembered7 = composer.rememberedValue();
                        if (changed7 || remembered7 == empty) {
                            CallbackInvoker invoker = new CallbackInvoker(7);
                            remembered7 = invoker;
                            invoker.callback = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered7);
                        }
                        Function0 action7 = (Function0) remembered7;
                        boolean changed8 = composer.changed(onNavigate);
                        Object remembered8 = composer.rememberedValue();
                        if (changed8 || remembered8 == empty) {
                            CallbackInvoker invoker = new CallbackInvoker(8);
                            remembered8 = invoker;
                            invoker.callback = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered8);
                        }
                        Function0 action8 = (Function0) remembered8;
                        boolean changed9 = composer.changed(onNavigate);
                        Object remembered9 = composer.rememberedValue();
                        if (changed9 || remembered9 == empty) {
                            CallbackInvoker invoker = new CallbackInvoker(9);
                            remembered9 = invoker;
                            invoker.callback = onNavigate;
                            VarHandle.storeStoreFence();
                            composer.updateRememberedValue(remembered9);
                        }
                        // onBack is passed unchanged, while the four navigation actions are the
                        // remembered invokers in tag order 6, 7, 8, 9.
                        AdminDataLoader.PassportHeader(displayName, imageUrl, titleName, points, nextTitleName, progress, minPoints, nextMinPoints, itemCount, primaryValue,
                                secondaryValue, tertiaryValue, onBack, action6, action7, action8, (Function0) remembered9, composer, 0);
                    }
                    return unit;
                }
        }
    }

    /**
     * Leaves every slot null; the caller must fill the slots the chosen variant reads before
     * invoke.
     */
    public ScreenContent2(int variant) {
        this.variant = variant;
    }
}
