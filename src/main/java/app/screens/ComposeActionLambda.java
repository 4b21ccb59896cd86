package app.screens;

import app.passport.PassportComposables;
import app.ui2.AdminDataLoader;
import app.ui2.HelpContentKt;

import java.lang.invoke.VarHandle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import app.eventdetail.y0_2;

public final class ComposeActionLambda implements Function4 {
    public t6.h0_2 navController;
    public final int variant;

    public ComposeActionLambda(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object d(Object obj0, Object obj1, Object obj2, Object obj3) {
        Unit instance = Unit.a;
        y0_2 empty = r0.m_2.a;
        t6.h0_2 nav = this.navController;
        q.i_2 contentScope = (q.i_2) obj0;
        t6.k_2 entry = (t6.k_2) obj1;
        r0.p_2 composer = (r0.p_2) obj2;
        Integer changedFlags = (Integer) obj3;
        contentScope.getClass();
        entry.getClass();
        switch (this.variant) {
            case 0: {
                boolean navChanged = composer.i(nav);
                Object onBackValue = composer.N();
                // The back action is remembered per nav controller and rebuilt only when nav
                // changes or the slot is empty.
                if (navChanged || onBackValue == empty) {
                    NavigationAction navigationAction = new NavigationAction(17);
                    onBackValue = navigationAction;
                    navigationAction.navController = nav;
                    VarHandle.storeStoreFence();
                    composer.g0(onBackValue);
                }
                PassportComposables.PassportScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
            case 1: {
                boolean navChanged = composer.i(nav);
                Object onBackValue = composer.N();
                if (navChanged || onBackValue == empty) {
                    // The Help and admin screens use NavigateRouteLambda variants 28 and 1, which
                    // both call l().
                    NavigateRouteLambda back = new NavigateRouteLambda(28);
                    onBackValue = back;
                    back.navController = nav;
                    VarHandle.storeStoreFence();
                    composer.g0(onBackValue);
                }
                HelpContentKt.HelpScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
            default: {
                boolean navChanged = composer.i(nav);
                Object onBackValue = composer.N();
                if (navChanged || onBackValue == empty) {
                    NavigateRouteLambda back = new NavigateRouteLambda(1);
                    onBackValue = back;
                    back.navController = nav;
                    VarHandle.storeStoreFence();
                    composer.g0(onBackValue);
                }
                AdminDataLoader.adminScreen((Function0) onBackValue, composer, 0);
                return instance;
            }
        }
    }
}
