/*
 * A zone canvas that takes each zone's range from two hooks: the low bound is the zone's key-low
 * parameter and the high bound its key-high parameter, both read through ZoneActions. create
 * builds the canvas from the selection model only.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;

/**
 * The zone editor's canvas of the zones' key ranges.
 */
public class KeyZoneCanvas extends ZoneCanvas {
    public KeyZoneCanvas(final SelectionModel selection) {
        super(selection);
    }

    /** @return the canvas of the selected zones over all 128 keys. */
    public static KeyZoneCanvas create(final ChangeEvent zoneModel, final ZoneActions zoneActions, final SelectionModel selection,
            final IntRange keyRange) {
        return new KeyZoneCanvas(selection);
    }

    @Override
    protected NumericParam lowParam(final MultiSampleData zone) {
        return ZoneActions.keyLow(zone);
    }

    @Override
    protected NumericParam highParam(final MultiSampleData zone) {
        return ZoneActions.keyHigh(zone);
    }
}
