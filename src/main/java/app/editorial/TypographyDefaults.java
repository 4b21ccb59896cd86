/*
 * Builds the app's font families and a Material 3 Typography once, when the class loads. Three
 * helpers turn a weight and an italic flag into a FontSpec for a variable font resource, setting
 * its wght axis to that weight. The static block calls these helpers to fill the Inter and
 * Playfair families and exposes those families and the typography as static finals. All fifteen
 * text styles use the Playfair family.
 */
package app.editorial;

import android.support.v4.media.session.FontFactory;

import com.google.protobuf.StringConcat;
import com.lanroria.promusica.R;

import java.lang.invoke.VarHandle;

import common.FeedScreens;

import font.AxisSettings;
import font.AxisValue;
import androidx.compose.ui.text.font.FontFamily;
import font.FontSpec;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.material3.Typography;

import androidx.compose.ui.text.TextStyle;
import text.TextStyles;

import unit.TextUnits;

import util.Logger;

public abstract class TypographyDefaults {
    public static final FontFamily interFamily;
    public static final FontFamily playfairFamily;
    public static final Typography typography;

    static {
        // Slots 0–5 end up holding upright weights 400–900 and slots 6–11 italic weights 400–900,
        // although they are assigned out of order; for example, slot 6 is weight 400 italic. Every
        // weight used here lies within 1–1000, so no slot is null.
        FontSpec[] interFonts = new FontSpec[12];
        interFonts[0] = interFont(400, false);
        interFonts[1] = interFont(500, false);
        interFonts[2] = interFont(600, false);
        FontSpec interFont4 = interFont(700, false);
        FontSpec interFont5 = interFont(800, false);
        FontSpec interFont6 = interFont(900, false);
        FontSpec interFont7 = interFont(400, true);
        FontSpec interFont8 = interFont(500, true);
        FontSpec interFont9 = interFont(600, true);
        FontSpec interFont10 = interFont(700, true);
        interFonts[3] = interFont4;
        interFonts[4] = interFont5;
        FontSpec interFont11 = interFont(800, true);
        FontSpec interFont12 = interFont(900, true);
        interFonts[5] = interFont6;
        interFonts[6] = interFont7;
        interFonts[7] = interFont8;
        interFonts[8] = interFont9;
        interFonts[9] = interFont10;
        interFonts[10] = interFont11;
        interFonts[11] = interFont12;
        interFamily = FeedScreens.fontFamily(interFonts);
        // Geist faces are built from the same twelve weight and italic pairs and passed directly
        // to fontFamily.
        FeedScreens.fontFamily(geistFont(400, false), geistFont(500, false), geistFont(600, false), geistFont(700, false), geistFont(800, false), geistFont(900, false), geistFont(400, true),
                geistFont(500, true), geistFont(600, true), geistFont(700, true), geistFont(800, true), geistFont(900, true));
        // Playfair gets twelve faces: the black weight comes from two static resources, one
        // upright and one italic, and weights 400–800 come from the variable font.
        FontSpec[] playfairFonts = new FontSpec[12];
        FontWeight blackWeight = FontWeight.Companion.getBlack();
        // The third argument is 0 for the upright face and 1 on the next line for the italic one,
        // matching the italic ? 1 : 0 that the helpers use.
        playfairFonts[0] = FontFactory.font(R.font.playfair_display_black, blackWeight, 0, 8);
        playfairFonts[1] = FontFactory.font(R.font.playfair_display_black_italic, blackWeight, 1, 8);
        playfairFonts[2] = playfairFont(400, false);
        playfairFonts[3] = playfairFont(500, false);
        playfairFonts[4] = playfairFont(600, false);
        playfairFonts[5] = playfairFont(700, false);
        playfairFonts[6] = playfairFont(800, false);
        playfairFonts[7] = playfairFont(400, true);
        playfairFonts[8] = playfairFont(500, true);
        playfairFonts[9] = playfairFont(600, true);
        playfairFonts[10] = playfairFont(700, true);
        playfairFonts[11] = playfairFont(800, true);
        playfairFamily = FeedScreens.fontFamily(playfairFonts);
        // The fifteen styles go to Typography in its constructor order: display, headline, title,
        // body and label, each from large to small.
        FontWeight fontWeight = FontWeight.Companion.getBold();
        long sp = TextUnits.sp(48);
        long sp2 = TextUnits.sp(56);
        long em = TextUnits.em(-0.25);
        // Display large is 48 sp bold with a 56 sp line height and -0.25 em letter spacing.
        TextStyle textStyle = TextStyles.TextStyle(0L, sp, fontWeight, null, playfairFamily, em, null, 0, sp2, 16645977);
        long sp3 = TextUnits.sp(34);
        long sp4 = TextUnits.sp(40);
        long sp5 = TextUnits.sp(0);
        // Display medium and small (34 and 28 sp) stay bold but use 0 sp letter spacing instead of
        // an em value.
        TextStyle textStyle2 = TextStyles.TextStyle(0L, sp3, fontWeight, null, playfairFamily, sp5, null, 0, sp4, 16645977);
        long sp6 = TextUnits.sp(28);
        long sp7 = TextUnits.sp(34);
        long sp8 = TextUnits.sp(0);
        TextStyle textStyle3 = TextStyles.TextStyle(0L, sp6, fontWeight, null, playfairFamily, sp8, null, 0, sp7, 16645977);
        // Headline large, medium and small and title large switch to medium weight at 22, 20, 18
        // and 17 sp, with line heights 5 or 6 sp above the size.
        FontWeight fontWeight2 = FontWeight.Companion.getMedium();
        long sp9 = TextUnits.sp(22);
        long sp10 = TextUnits.sp(28);
        long sp11 = TextUnits.sp(0);
        TextStyle textStyle4 = TextStyles.TextStyle(0L, sp9, fontWeight2, null, playfairFamily, sp11, null, 0, sp10, 16645977);
        long sp12 = TextUnits.sp(20);
        long sp13 = TextUnits.sp(26);
        long sp14 = TextUnits.sp(0);
        TextStyle textStyle5 = TextStyles.TextStyle(0L, sp12, fontWeight2, null, playfairFamily, sp14, null, 0, sp13, 16645977);
        long sp15 = TextUnits.sp(18);
        long sp16 = TextUnits.sp(24);
        long sp17 = TextUnits.sp(0);
        TextStyle textStyle6 = TextStyles.TextStyle(0L, sp15, fontWeight2, null, playfairFamily, sp17, null, 0, sp16, 16645977);
        long sp18 = TextUnits.sp(17);
        long sp19 = TextUnits.sp(22);
        long sp20 = TextUnits.sp(0);
        TextStyle textStyle7 = TextStyles.TextStyle(0L, sp18, fontWeight2, null, playfairFamily, sp20, null, 0, sp19, 16645977);
        long sp21 = TextUnits.sp(16);
        long sp22 = TextUnits.sp(22);
        // Title medium (16 sp) is the first style with positive letter spacing, 0.15 em; title
        // small drops to 14 sp semi-bold at 0.1 em.
        long em2 = TextUnits.em(0.15);
        TextStyle textStyle8 = TextStyles.TextStyle(0L, sp21, fontWeight2, null, playfairFamily, em2, null, 0, sp22, 16645977);
        FontWeight fontWeight3 = FontWeight.Companion.getSemiBold();
        long sp23 = TextUnits.sp(14);
        long sp24 = TextUnits.sp(20);
        long em3 = TextUnits.em(0.1);
        TextStyle textStyle9 = TextStyles.TextStyle(0L, sp23, fontWeight3, null, playfairFamily, em3, null, 0, sp24, 16645977);
        // Body styles use normal weight at 15, 14 and 13 sp, with letter spacing widening as the
        // size falls: 0.15, 0.25 and 0.4 em.
        FontWeight fontWeight4 = FontWeight.Companion.getNormal();
        long sp25 = TextUnits.sp(15);
        long sp26 = TextUnits.sp(22);
        long em4 = TextUnits.em(0.15);
        TextStyle textStyle10 = TextStyles.TextStyle(0L, sp25, fontWeight4, null, playfairFamily, em4, null, 0, sp26, 16645977);
        long sp27 = TextUnits.sp(14);
        long sp28 = TextUnits.sp(20);
        long em5 = TextUnits.em(0.25);
        TextStyle textStyle11 = TextStyles.TextStyle(0L, sp27, fontWeight4, null, playfairFamily, em5, null, 0, sp28, 16645977);
        long sp29 = TextUnits.sp(13);
        long sp30 = TextUnits.sp(18);
        long em6 = TextUnits.em(0.4);
        TextStyle textStyle12 = TextStyles.TextStyle(0L, sp29, fontWeight4, null, playfairFamily, em6, null, 0, sp30, 16645977);
        // Label styles are semi-bold at 14, 12 and 11 sp; label medium and small share the 16 sp
        // line height and 0.5 em letter spacing.
        long sp31 = TextUnits.sp(14);
        long sp32 = TextUnits.sp(20);
        long em7 = TextUnits.em(0.1);
        TextStyle textStyle13 = TextStyles.TextStyle(0L, sp31, fontWeight3, null, playfairFamily, em7, null, 0, sp32, 16645977);
        long sp33 = TextUnits.sp(12);
        long sp34 = TextUnits.sp(16);
        long em8 = TextUnits.em(0.5);
        TextStyle textStyle14 = TextStyles.TextStyle(0L, sp33, fontWeight3, null, playfairFamily, em8, null, 0, sp34, 16645977);
        long sp35 = TextUnits.sp(11);
        long sp36 = TextUnits.sp(16);
        long em9 = TextUnits.em(0.5);
        TextStyle textStyle15 = TextStyles.TextStyle(0L, sp35, fontWeight3, null, playfairFamily, em9, null, 0, sp36, 16645977);
        typography = new Typography(textStyle, textStyle2, textStyle3, textStyle4, textStyle5, textStyle6, textStyle7, textStyle8, textStyle9, textStyle10, textStyle11, textStyle12, textStyle13, textStyle14, textStyle15);
    }

    /**
     * Returns a Geist face for the given weight, choosing the italic or upright variable resource.
     * A weight outside 1–1000, such as 0 or 1001, is logged and produces null instead of a spec.
     */
    public static final FontSpec geistFont(int weight, boolean italic) {
        int fontRes = italic ? R.font.geist_italic_variable : R.font.geist_variable;
        FontWeight fontWeight = new FontWeight(weight);
        if (1 <= weight && weight < 1001) {
            AxisValue[] axisValues = new AxisValue[1];
            AxisValue axisValue = new AxisValue();
            // The axis value is the weight itself, so weight 600 sets wght to 600 as well as
            // setting the FontWeight.
            axisValue.value = weight;
            axisValues[0] = axisValue;
            // The fence orders the write to axisValue.value before later stores, such as the
            // AxisSettings built from the array, so readers of those settings see the value.
            VarHandle.storeStoreFence();
            AxisSettings axisSettings = new AxisSettings(axisValues);
            return new FontSpec(fontRes, fontWeight, italic ? 1 : 0, axisSettings);
        }
        Logger.error(StringConcat.concat("'wght' value must be in [1, 1000]. Actual: ", weight));
        return null;
    }

    public static final FontFamily getInterFamily() {
        return interFamily;
    }

    public static final FontFamily getPlayfairFamily() {
        return playfairFamily;
    }

    /**
     * Follows the same steps as geistFont but uses the Inter variable resources; all twelve slots
     * of interFamily come from here.
     */
    public static final FontSpec interFont(int weight, boolean italic) {
        int fontRes = italic ? R.font.inter_italic_variable : R.font.inter_variable;
        FontWeight fontWeight = new FontWeight(weight);
        if (1 <= weight && weight < 1001) {
            AxisValue[] axisValues = new AxisValue[1];
            AxisValue axisValue = new AxisValue();
            axisValue.value = weight;
            axisValues[0] = axisValue;
            VarHandle.storeStoreFence();
            AxisSettings axisSettings = new AxisSettings(axisValues);
            return new FontSpec(fontRes, fontWeight, italic ? 1 : 0, axisSettings);
        }
        Logger.error(StringConcat.concat("'wght' value must be in [1, 1000]. Actual: ", weight));
        return null;
    }

    /**
     * Follows the same steps using the Playfair resources; the static block calls it only with
     * weights 400–800, and the black weight comes from separate resources.
     */
    public static final FontSpec playfairFont(int weight, boolean italic) {
        int fontRes = italic ? R.font.playfair_display_italic_variable : R.font.playfair_display_variable;
        FontWeight fontWeight = new FontWeight(weight);
        if (1 <= weight && weight < 1001) {
            AxisValue[] axisValues = new AxisValue[1];
            AxisValue axisValue = new AxisValue();
            axisValue.value = weight;
            axisValues[0] = axisValue;
            VarHandle.storeStoreFence();
            AxisSettings axisSettings = new AxisSettings(axisValues);
            // The FontSpec style is 1 for italic and 0 for upright, the same flag given to the
            // black faces.
            return new FontSpec(fontRes, fontWeight, italic ? 1 : 0, axisSettings);
        }
        Logger.error(StringConcat.concat("'wght' value must be in [1, 1000]. Actual: ", weight));
        return null;
    }
}
