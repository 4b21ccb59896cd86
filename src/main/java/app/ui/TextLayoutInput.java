/*
 * Mutable bundle of density, constraints, font resolver and style, plus cachedResult and cacheKey
 * slots.
 */
package app.ui;

import app.fonts.FontResolver;
import app.unit.UnitScale;

public final class TextLayoutInput {
    public w2.k_2 density;
    public UnitScale constraints;
    public FontResolver fontFamilyResolver;
    public k2.i0_2 textStyle;
    public Object cachedResult;
    public long cacheKey;
}
