/*
 * Composable body that draws an outlined save button. Its enabled flag comes from the captured
 * boolean and its loading value from pendingStateB. The click action is a LaunchConcertAction kept
 * in the composer's remembered slot. It carries the scope, context, view model, user id, message,
 * callback and all five pending states.
 */
package app.ui2;

import android.content.Context;

import java.lang.invoke.VarHandle;

import app.editorial.AppColors;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import viewmodel.FeedViewModel;
import ca.WidgetKit;

public final class ShareSheetContent implements Function2 {
    public CoroutineScope scope;
    public Context context;
    public MutableState pendingStateD;
    public FeedViewModel viewModel;
    public String userId;
    public String message;
    public Function0 callback;
    public boolean enabled;
    public MutableState pendingStateB;
    public MutableState pendingStateC;
    public MutableState pendingStateE;
    public MutableState pendingStateF;

    @Override
    public final Object invoke(Object composer, Object htmlText) {
        CoroutineScope coroutineScope = this.scope;
        Context context = this.context;
        MutableState mutableState = this.pendingStateD;
        FeedViewModel feedViewModel = this.viewModel;
        String str = this.userId;
        String str2 = this.message;
        Function0 function0 = this.callback;
        boolean z = this.enabled;
        MutableState mutableState2 = this.pendingStateB;
        MutableState mutableState3 = this.pendingStateC;
        MutableState mutableState4 = this.pendingStateE;
        MutableState mutableState5 = this.pendingStateF;
        Composer composer2 = (Composer) composer;
        // The body is skipped only when the low two flag bits equal 2 and the composer allows
        // skipping. For example, 2 & 3 = 2 skips, while 3 & 3 = 3 runs.
        if ((((Integer) htmlText).intValue() & 3) != 2 || !composer2.getSkipping()) {
            // The keys are the scope, context, pendingStateD, view model, user id, message and
            // callback. The other pending states are not keys, so a new instance of only those
            // keeps the cached action. A plain | makes every changed call run on each pass.
            boolean canLoadDirect = composer2.changedInstance(coroutineScope) | composer2.changedInstance(context) | composer2.changed(mutableState) | composer2.changedInstance(feedViewModel) | composer2.changed(str) | composer2.changed(str2) | composer2.changed(function0);
            Object objT = composer2.rememberedValue();
            if (canLoadDirect || objT == Composer.Companion.getEmpty()) {
                LaunchConcertAction anonymousClass1 = new LaunchConcertAction();
                objT = anonymousClass1;
                anonymousClass1.scope = coroutineScope;
                // The target field names differ from the sources: the context goes into
                // repository, the view model into concertEvent, the user id into userRepository
                // and the message into eventRepository.
                anonymousClass1.repository = context;
                anonymousClass1.concertEvent = feedViewModel;
                anonymousClass1.userRepository = str;
                anonymousClass1.eventRepository = str2;
                anonymousClass1.pendingStateB = mutableState2;
                anonymousClass1.pendingStateC = mutableState3;
                anonymousClass1.pendingStateD = mutableState;
                anonymousClass1.callback = function0;
                anonymousClass1.pendingStateE = mutableState4;
                anonymousClass1.pendingStateF = mutableState5;
                VarHandle.storeStoreFence();
                composer2.updateRememberedValue(objT);
            }
            // Reading pendingStateB here during composition means a change to that value redraws
            // the button. The value is cast to Boolean.
            WidgetKit.outlinedButton("ULOŽIT", (Function0) objT, null, z, (Boolean) mutableState2.getValue(), AppColors.accent, composer2, 196614);
        } else {
            composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
