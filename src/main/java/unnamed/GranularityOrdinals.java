/*
 * Fills, once at class load, a table from each Granularity constant's ordinal to a case number, 1
 * for SECTION up to 6 for REMAINDER, so a switch can look cases up by ordinal.
 */
package unnamed;

class GranularityOrdinals {
    // Maps each Granularity constant to its case index in a switch over Granularity
    static final int[] $SwitchMap$unnamed$Granularity = new int[Granularity.values().length];

    static {
        // Each entry sits in its own try, so a constant missing from Granularity at run time only
        // leaves its slot at zero, which matches no case.
        try {
            $SwitchMap$unnamed$Granularity[Granularity.SECTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Granularity[Granularity.MEASURE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Granularity[Granularity.SUBMEASURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Granularity[Granularity.BEAT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Granularity[Granularity.TICK.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$unnamed$Granularity[Granularity.REMAINDER.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
