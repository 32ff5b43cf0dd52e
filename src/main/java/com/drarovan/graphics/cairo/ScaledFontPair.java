/*
 * Groups a primary scaled font, a fallback font and an int predicate; only the primary font field
 * is final.
 */
package com.drarovan.graphics.cairo;

import java.util.function.IntPredicate;

public class ScaledFontPair 
{
        final CairoScaledFont primaryFont;
    CairoScaledFont fallbackFont;
    IntPredicate glyphFilter;
    
    public ScaledFontPair(CairoScaledFont primary, CairoScaledFont fallback, IntPredicate glyphFilter) {
        this.primaryFont = primary;
        this.fallbackFont = fallback;
        this.glyphFilter = glyphFilter;
    }
}
