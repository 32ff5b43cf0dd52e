/*
 * A zone canvas whose low and high bounds for each zone are the select range parameters that
 * ZoneActions gives for that zone. The selection model passed to create or the constructor goes
 * straight to the base canvas.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;

/**
 * The zone editor's canvas of the zones' select ranges.
 */
public class SelectZoneCanvas extends ZoneCanvas {
    public SelectZoneCanvas(final SelectionModel selection) {
        super(selection);
    }

    /** @return the canvas of the selected zones. */
    public static SelectZoneCanvas create(final ChangeEvent zoneModel, final ZoneActions zoneActions, final SelectionModel selection) {
        return new SelectZoneCanvas(selection);
    }

    @Override
    protected NumericParam lowParam(final MultiSampleData zone) {
        return ZoneActions.selectLow(zone);
    }

    @Override
    protected NumericParam highParam(final MultiSampleData zone) {
        return ZoneActions.selectHigh(zone);
    }
}
