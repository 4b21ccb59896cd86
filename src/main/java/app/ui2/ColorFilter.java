/*
 * Lists the colour filters a user can pick, each with a fixed display label, and maps each one to
 * the colour matrix applied to an image. getEntries returns the constants in declaration order.
 * colorMatrix_HGoGJfc builds a matrix for each filter on every call, and returns null for NONE.
 */
package app.ui2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ColorFilter {
    NONE("Originál"),
    MONO("Mono"),
    SEPIA("Sépia"),
    EDITORIAL("Editorial"),
    WARM("Warm"),
    COOL("Cool"),
    VINTAGE("Vintage");

    /**
     * Built once from values(), so it keeps declaration order, from NONE first through VINTAGE
     * last.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String displayName;

    ColorFilter(String displayName) {
        this.displayName = displayName;
    }

    public static EnumEntries<ColorFilter> getEntries() {
        return $ENTRIES;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    // 4x5 color matrix for this filter, or null when the image stays unchanged.
    public final float[] colorMatrix_HGoGJfc() {
        Object matrix;
        switch (this) {
            case NONE:
                return null;
            case MONO:
                float[] mono = k1.o0_2.o();
                k1.o0_2.v(mono);
                return mono;
            case SEPIA:
                // Each literal holds 20 floats as four rows of five, one row each for output red,
                // green, blue and alpha: four weights on the input R, G, B and A, then an additive
                // offset. Every literal ends its last row with 0, 0, 0, 1, 0, which leaves alpha
                // unchanged.
                matrix = new float[]{0.393f, 0.769f, 0.189f, 0.0f, 0.0f, 0.349f, 0.686f, 0.168f, 0.0f, 0.0f, 0.272f, 0.534f, 0.131f, 0.0f, 0.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                break;
            case EDITORIAL:
                matrix = new float[]{1.08f, 0.0f, 0.0f, 0.0f, -8.0f, 0.0f, 1.05f, 0.0f, 0.0f, -6.0f, 0.0f, 0.0f, 1.02f, 0.0f, -4.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                break;
            case WARM:
                // For example, output red = 1.12 × R + 12, so an input red of 100 becomes 124.
                matrix = new float[]{1.12f, 0.0f, 0.0f, 0.0f, 12.0f, 0.0f, 1.02f, 0.0f, 0.0f, 4.0f, 0.0f, 0.0f, 0.92f, 0.0f, -8.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                break;
            case COOL:
                matrix = new float[]{0.92f, 0.0f, 0.0f, 0.0f, -4.0f, 0.0f, 1.0f, 0.0f, 0.0f, 2.0f, 0.0f, 0.0f, 1.14f, 0.0f, 14.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                break;
            case VINTAGE:
                matrix = new float[]{0.9f, 0.1f, 0.1f, 0.0f, 10.0f, 0.1f, 0.85f, 0.1f, 0.0f, 6.0f, 0.1f, 0.1f, 0.75f, 0.0f, -2.0f, 0.0f, 0.0f, 0.0f, 1.0f, 0.0f};
                break;
            default:
                u4.f_2.b();
                return null;
        }
        return (float[]) matrix;
    }
}
