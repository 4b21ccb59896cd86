/*
 * Supplies the content of three navigation destinations through one Compose lambda, chosen by
 * variant: 0 draws the passport screen, 1 the help screen and any other value the admin screen.
 * Each case keeps a back callback bound to the shared navController across recompositions. It
 * rebuilds that callback only when the controller instance changes or nothing has been remembered
 * yet, then passes it to the screen.
 */
package app.screens;

import app.passport.PassportComposables;
import app.ui2.AdminDataLoader;
import app.ui2.HelpContentKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavHostController;

public final class ComposeActionCard implements Function4 {
    /**
     * Read on every invoke rather than at construction; a different controller instance makes the
     * active case rebuild its remembered callback.
     */
    public NavHostController navController;
    /**
     * Fixed at construction; selects the screen in invoke's switch.
     */
    public final int variant;

    public ComposeActionCard(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj0, Object obj1, Object obj2, Object obj3) {
        Unit instance = Unit.INSTANCE;
        // The composer's marker for a slot with nothing remembered yet; comparing against it
        // detects the first composition.
        Object empty = r0.m_2.a;
        NavHostController nav = this.navController;
        AnimatedContentScope contentScope = (AnimatedContentScope) obj0;
        NavBackStackEntry entry = (NavBackStackEntry) obj1;
        Composer composer = (Composer) obj2;
        Integer changedFlags = (Integer) obj3;
        // Throws NullPointerException if the scope or back stack entry is null, before any screen
        // is drawn.
        contentScope.getClass();
        entry.getClass();
        switch (this.variant) {
            case 0: {
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                // On first composition onBackValue equals empty, so a callback is made; later
                // recompositions with the same nav reuse it, keeping the screen's argument stable.
                if (navChanged || onBackValue == empty) {
                    NavigationAction navigationAction = new NavigationAction(17);
                    onBackValue = navigationAction;
                    navigationAction.navController = nav;
                    // Orders the navigator write before the callback is stored, so a reader of the
                    // remembered value sees the field set.
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                PassportComposables.PassportScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
            case 1: {
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                if (navChanged || onBackValue == empty) {
                    // The Help and admin screens use NavigateRouteLambda variants 28 and 1, which
                    // both pop the back stack.
                    NavigateRouteLambda back = new NavigateRouteLambda(28);
                    onBackValue = back;
                    back.navigator = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                HelpContentKt.HelpScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
            // Any variant other than 0 or 1 lands here.
            default: {
                boolean navChanged = composer.changedInstance(nav);
                Object onBackValue = composer.rememberedValue();
                if (navChanged || onBackValue == empty) {
                    NavigateRouteLambda back = new NavigateRouteLambda(1);
                    onBackValue = back;
                    back.navigator = nav;
                    VarHandle.storeStoreFence();
                    composer.updateRememberedValue(onBackValue);
                }
                AdminDataLoader.adminScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
        }
    }
}
