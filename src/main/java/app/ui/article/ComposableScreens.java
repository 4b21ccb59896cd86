/*
 * Opcode-indexed composable callback holding many small, unrelated pieces of UI. It covers an
 * insets lookup, screen-level composables from the article and passport packages, icons, label
 * texts and one lazily built arrow vector. Most drawing cases follow one rule: they emit content
 * unless the low two bits of the second argument equal 2 and the Composer reports it may skip, in
 * which case they call skipToGroupEnd. The class holds no per-instance state beyond the opcode;
 * the cached arrow vector lives in a static field of b0_2.
 */
package app.ui.article;

import app.editorial.AppColors;
import app.editorial.TypographyDefaults;
import app.passport.PassportComposables;
import app.passport.StampListKt;

import eb.b0_2;

import k1.u_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import n0.f5_2;
import n0.h0_2;
import n0.ia_2;

import p1.i0_2;

import app.eventdetail.e_2;
import androidx.compose.runtime.Composer;

import androidx.compose.foundation.layout.WindowInsets;

public final class ComposableScreens implements Function2 {
    public final int $opcode;

    public ComposableScreens(int i) {
        this.$opcode = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Read once before the switch; only cases 6 and 8 use it, passing it on together with the
        // value 16.
        androidx.compose.ui.Modifier modifierCompanion = d1.n_2.a;
        // One Unit instance returned by every case except 0.
        Unit unit = Unit.INSTANCE;
        switch (this.$opcode) {
            case 0:
                Composer composer = (Composer) obj;
                // startReplaceGroup and endReplaceGroup must stay paired around the read, or the
                // Composer's group nesting becomes unbalanced. This case returns the WindowInsets
                // itself rather than Unit, so a caller using opcode 0 gets insets back.
                composer.startReplaceGroup(468813798);
                WindowInsets value = x.c_2.c();
                composer.endReplaceGroup();
                return value;
            case 1:
                Composer composer2 = (Composer) obj;
                // Cases 1, 2, 3 and 18 onward delegate to a larger composable with fixed flags and
                // do not check the skip bits themselves.
                ArticleComposables.ArticlesLoading(e_2.N(1), composer2);
                return unit;
            case 2:
                Composer composer3 = (Composer) obj;
                // Unlike its neighbours, this call passes the constant 55 instead of 1.
                ArticleComposables.showArchiveHeader(e_2.N(55), composer3);
                return unit;
            case 3:
                Composer composer4 = (Composer) obj;
                StampListKt.emptyFilterMessage(e_2.N(1), composer4);
                return unit;
            case 4:
                Composer composer5 = (Composer) obj;
                // Nothing to draw; only skips the group when recomposition can be skipped
                if ((((Integer) obj2).intValue() & 3) == 2 && composer5.getSkipping()) {
                    composer5.skipToGroupEnd();
                }
                return unit;
            case 5:
                Composer composer6 = (Composer) obj;
                // Skip test shared by cases 5 to 17: for example, 2 gives 2 & 3 = 2 and skips when
                // getSkipping() is true; 3 gives 3 and always draws; 6 gives 6 & 3 = 2 and skips
                // like 2.
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer6.getSkipping()) {
                    // Draws the icon from h9.c_2.r() with the content description "Zpět" in
                    // AppColors.primary. Cases 16 and 17 do the same but pass 3120 instead of 48.
                    f5_2.b(h9.c_2.r(), "Zpět", null, AppColors.primary, composer6, 48, 4);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit;
            case 6:
                Composer composer7 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer7.getSkipping()) {
                    // Cases 6 and 8 make the same call: an icon from i9.c_2.v() with no content
                    // description.
                    f5_2.b(i9.c_2.v(), null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 16), 0L, composer7, 432, 8);
                } else {
                    composer7.skipToGroupEnd();
                }
                return unit;
            case 7:
                Composer composer8 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer8.getSkipping()) {
                    // Label "Vše měsíce" set in TypographyDefaults.interFamily, with every other
                    // optional parameter left at its default.
                    ia_2.b("Vše měsíce", null, 0L, y0.c_2.e(13), null, null, TypographyDefaults.interFamily, 0L, null, null, 0L, 0, false, 0, 0, null, composer8, 3078, 0, 130998);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit;
            case 8:
                Composer composer9 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer9.getSkipping()) {
                    f5_2.b(i9.c_2.v(), null, androidx.compose.foundation.layout.c_2.o(modifierCompanion, 16), 0L, composer9, 432, 8);
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit;
            case 9:
                Composer composer10 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer10.getSkipping()) {
                    androidx.compose.ui.graphics.vector.ImageVector arrowBackIcon = b0_2.a;
                    // The ArrowBack icon is built once and then cached
                    if (arrowBackIcon == null) {
                        // Builder named "Filled.ArrowBack" with 24 by 24 size and viewport. The
                        // path commands below are added to it with a SolidColor fill before d()
                        // produces the vector.
                        p1.e_2 imageVectorBuilder = new p1.e_2("Filled.ArrowBack", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96);
                        int i = i0_2.a;
                        androidx.compose.ui.graphics.SolidColor colorSource = k1.W0_2Kt.w0_2(u_2.b);
                        f5.d_2 pathBuilder = new f5.d_2(2);
                        pathBuilder.o(20.0f, 11.0f);
                        pathBuilder.k(7.83f);
                        pathBuilder.n(5.59f, -5.59f);
                        pathBuilder.m(12.0f, 4.0f);
                        pathBuilder.n(-8.0f, 8.0f);
                        pathBuilder.n(8.0f, 8.0f);
                        pathBuilder.n(1.41f, -1.41f);
                        pathBuilder.m(7.83f, 13.0f);
                        pathBuilder.k(20.0f);
                        pathBuilder.u(-2.0f);
                        pathBuilder.g();
                        p1.e_2.b(imageVectorBuilder, pathBuilder.a, colorSource);
                        arrowBackIcon = imageVectorBuilder.d();
                        // Stored in the shared static field, so every later run of case 9, from
                        // any instance, reuses the vector and skips the build.
                        b0_2.a = arrowBackIcon;
                    }
                    // The cached vector is drawn with the content description "Zpět" in the
                    // primary colour.
                    f5_2.b(arrowBackIcon, "Zpět", null, AppColors.primary, composer10, 48, 4);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit;
            case 10:
                Composer composer11 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer11.getSkipping()) {
                    // Cases 10, 11, 12 and 15 make exactly the same call with the flags 196608.
                    h0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer11, 196608);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit;
            case 11:
                Composer composer12 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer12.getSkipping()) {
                    h0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer12, 196608);
                } else {
                    composer12.skipToGroupEnd();
                }
                return unit;
            case 12:
                Composer composer13 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer13.getSkipping()) {
                    h0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer13, 196608);
                } else {
                    composer13.skipToGroupEnd();
                }
                return unit;
            case 13:
                Composer composer14 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer14.getSkipping()) {
                    // Hint-style text drawn in AppColors.secondary.
                    ia_2.b("Jméno umělce, orchestru nebo pořadatele", null, AppColors.secondary, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer14, 6, 0, 131066);
                } else {
                    composer14.skipToGroupEnd();
                }
                return unit;
            case 14:
                Composer composer15 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer15.getSkipping()) {
                    // Icon from c9.f_2.x() in the secondary colour, with no content description.
                    f5_2.b(c9.f_2.x(), null, null, AppColors.secondary, composer15, 48, 4);
                } else {
                    composer15.skipToGroupEnd();
                }
                return unit;
            case 15:
                Composer composer16 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer16.getSkipping()) {
                    h0_2.a.a(null, 0.0f, 0.0f, null, 0L, composer16, 196608);
                } else {
                    composer16.skipToGroupEnd();
                }
                return unit;
            case 16:
                Composer composer17 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer17.getSkipping()) {
                    f5_2.b(h9.c_2.r(), "Zpět", null, AppColors.primary, composer17, 3120, 4);
                } else {
                    composer17.skipToGroupEnd();
                }
                return unit;
            case 17:
                Composer composer18 = (Composer) obj;
                if ((((Integer) obj2).intValue() & 3) != 2 || !composer18.getSkipping()) {
                    f5_2.b(h9.c_2.r(), "Zpět", null, AppColors.primary, composer18, 3120, 4);
                } else {
                    composer18.skipToGroupEnd();
                }
                return unit;
            case 18:
                Composer composer19 = (Composer) obj;
                // Cases 18 and 19 and the default branch draw passport composables with the fixed
                // flags 1.
                PassportComposables.PassportSection(e_2.N(1), composer19);
                return unit;
            case 19:
                Composer composer20 = (Composer) obj;
                PassportComposables.PassportEmptyState(e_2.N(1), composer20);
                return unit;
            // Handles opcode 20 and any other unlisted value.
            default:
                Composer composer21 = (Composer) obj;
                PassportComposables.StatsSection(e_2.N(1), composer21);
                return unit;
        }
    }
}
