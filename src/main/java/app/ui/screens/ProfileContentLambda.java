/*
 * Builds the secondary profile menu, or a passport title row, as a Kotlin Function2 over a
 * Composer and an int. Kind 0 reads a SecondaryMenuActions from content and emits an edit-profile
 * row, an optional verification row, a settings row and an optional admin row with a count badge,
 * with n0.q5_2.e calls between them. The two vector icons it needs are built on first use and kept
 * in static fields of t1.c_2. Any other kind treats content as a PassportTitle and hands it, with
 * count and both booleans, to showTitleRow.
 */
package app.ui.screens;

import com.lanroria.promusica.models.PassportTitle;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import app.passport.PassportComposables;

public final class ProfileContentLambda implements Function2 {

    public final int kind;
    /**
     * In kind 0 this is the badge number for the admin row. In other kinds it is passed on to
     * showTitleRow.
     */
    public int count;
    public Object content;
    /**
     * Outside kind 0 the two boolean fields serve as isVisible and isSystem, so their names fit
     * kind 0 only.
     */
    public boolean isVerified;
    public boolean isAdmin;

    public ProfileContentLambda(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {

        switch (this.kind) {
            case 0:
                SecondaryMenuActions actions = (SecondaryMenuActions) this.content;
                boolean isVerified = this.isVerified;
                boolean isAdmin = this.isAdmin;
                int count = this.count;

                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) arg1;
                // When the low two bits of the int argument equal 2 and the composer allows
                // skipping, the menu is not emitted again.
                if ((((Integer) arg2).intValue() & 3) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // The edit-profile row always comes first and has no count. Its callback comes
                    // from getOnEditProfile.
                    ScreenComposables.iconCountRow
                            (a.a_2.C(),
                            "Upravit profil",
                            null,
                            actions.getOnEditProfile(),
                            composer,
                            432);

                    androidx.compose.ui.Modifier companion = d1.n_2.a;
                    // The verified branch and its empty else each open one replace group, so the
                    // endReplaceGroup after them closes exactly one group either way.
                    if (isVerified) {
                        composer.startReplaceGroup(-1452423353);
                        n0.q5_2.e
                                (androidx.compose.foundation.layout.a_2.m(companion, 14, 0.0f, 2),
                                        0.0f, k1.u_2.c(0.05f, k1.u_2.b),
                                        composer,
                                        390,
                                        2);

                        // Icon is built once and cached
                        androidx.compose.ui.graphics.vector.ImageVector verifiedUserIcon = t1.c_2.j;
                        // t1.c_2.j is shared across compositions, so only a null field starts
                        // construction, and the new vector is stored there before it is used.
                        if (verifiedUserIcon == null) {
                            p1.e_2 builder = new p1.e_2
                                    ("Filled.VerifiedUser", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int i = p1.i0_2.a;
                            androidx.compose.ui.graphics.Brush tint = k1.W0_2Kt.w0_2(k1.u_2.b);

                            f5.d_2 pathBuilder = new f5.d_2(2);
                            pathBuilder.o(12.0f, 1.0f);
                            pathBuilder.m(3.0f, 5.0f);
                            pathBuilder.u(6.0f);
                            pathBuilder.i(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f);
                            pathBuilder.i(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f);
                            pathBuilder.m(21.0f, 5.0f);
                            pathBuilder.n(-9.0f, -4.0f);
                            pathBuilder.g();
                            pathBuilder.o(10.0f, 17.0f);
                            pathBuilder.n(-4.0f, -4.0f);
                            pathBuilder.n(1.41f, -1.41f);
                            pathBuilder.m(10.0f, 14.17f);
                            pathBuilder.n(6.59f, -6.59f);
                            pathBuilder.m(18.0f, 9.0f);
                            pathBuilder.n(-8.0f, 8.0f);
                            pathBuilder.g();

                            // The path list pathBuilder.a and the tint go to p1.e_2.b, after which
                            // builder.d yields the ImageVector that is cached.
                            p1.e_2.b(builder, pathBuilder.a, tint);
                            verifiedUserIcon = builder.d();
                            t1.c_2.j = verifiedUserIcon;
                        }

                        ScreenComposables.iconCountRow
                                (verifiedUserIcon,
                                "Ověření profilu",
                                null,
                                actions.getOnVerification(),
                                composer,
                                432);
                    } else {
                        // Unverified profiles skip the divider and the row but still open an empty
                        // group, so the group nesting matches the verified branch.
                        composer.startReplaceGroup(-1454989223);
                    }
                    composer.endReplaceGroup();

                    n0.q5_2.e
                            (androidx.compose.foundation.layout.a_2.m(companion, 14, 0.0f, 2),
                                    0.0f, k1.u_2.c(0.05f, k1.u_2.b),
                                    composer,
                                    390,
                                    2);

                    // The settings row and the divider before it are always emitted, between the
                    // optional verification and admin sections.
                    ScreenComposables.iconCountRow
                            (h9.c_2.x(),
                            "Nastavení",
                            null,
                            actions.getOnSettings(),
                            composer,
                            432);

                    if (isAdmin) {
                        composer.startReplaceGroup(-1451718971);
                        n0.q5_2.e
                                (androidx.compose.foundation.layout.a_2.m(companion, 14, 0.0f, 2),
                                        0.0f, k1.u_2.c(0.05f, k1.u_2.b),
                                        composer,
                                        390,
                                        2);

                        // The admin icon is cached the same way in static field t1.c_2.i. Here the
                        // path is written as an explicit PathNode list ending with p1.j_2.c
                        // instead of going through a path builder.
                        androidx.compose.ui.graphics.vector.ImageVector adminIcon = t1.c_2.i;
                        if (adminIcon == null) {
                            p1.e_2 builder2 = new p1.e_2
                                    ("Filled.Shield", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);

                            int i2 = p1.i0_2.a;
                            androidx.compose.ui.graphics.Brush tint2 = k1.W0_2Kt.w0_2(k1.u_2.b);

                            ArrayList nodes = new ArrayList(32);
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.MoveTo(12.0f, 1.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.LineTo(3.0f, 5.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeVerticalTo(6.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(0.0f, 5.55f, 3.84f, 10.74f, 9.0f, 12.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeCurveTo(5.16f, -1.26f, 9.0f, -6.45f, 9.0f, -12.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.VerticalTo(5.0f));
                            nodes.add(new androidx.compose.ui.graphics.vector.PathNode.RelativeLineTo(-9.0f, -4.0f));
                            nodes.add(p1.j_2.c);

                            p1.e_2.b(builder2, nodes, tint2);
                            adminIcon = builder2.d();
                            t1.c_2.i = adminIcon;
                        }

                        // The badge appears only for positive counts: a count of 3 passes Integer
                        // 3, while 0 or a negative value passes null. This row passes 48 as the
                        // last argument where the other rows pass 432.
                        ScreenComposables.iconCountRow
                                (adminIcon,
                                "Administrace",
                                count > 0 ? Integer.valueOf(count) : null,
                                actions.getOnAdmin(),
                                composer,
                                48);
                    } else {
                        // This uses the same empty-group key as the unverified branch. Each site
                        // opens exactly one group to match the endReplaceGroup that follows.
                        composer.startReplaceGroup(-1454989223);
                    }

                    composer.endReplaceGroup();
                }

                return Unit.INSTANCE;

            default:
                // For every kind but 0, content must be a PassportTitle, or the cast throws
                // ClassCastException.
                PassportTitle title = (PassportTitle) this.content;
                int count2 = this.count;
                boolean isVisible = this.isVerified;
                boolean isSystem = this.isAdmin;

                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) arg1;
                PassportComposables.showTitleRow
                        (title, count2, isVisible, isSystem, composer2, r0.e_2.N(1));
                return Unit.INSTANCE;
        }
    }
}
