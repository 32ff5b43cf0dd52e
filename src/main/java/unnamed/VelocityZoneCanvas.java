/*
 * Turns the zone canvas into one for velocity by naming which of a zone's parameters are the low
 * and high ends of its range: the zone's lower and upper bound parameters.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;

/**
 * The zone editor's canvas of the zones' velocity ranges.
 */
public class VelocityZoneCanvas extends ZoneCanvas {
    public VelocityZoneCanvas(final SelectionModel selection) {
        super(selection);
    }

    /** @return the canvas of the selected zones; the edits go through the zones' own values. */
    public static VelocityZoneCanvas create(final ChangeEvent zoneModel, final ZoneActions zoneActions, final SelectionModel selection) {
        return new VelocityZoneCanvas(selection);
    }

    @Override
    protected NumericParam lowParam(final MultiSampleData zone) {
        return zone.getLowerBoundParam();
    }

    @Override
    protected NumericParam highParam(final MultiSampleData zone) {
        return zone.getUpperBoundParam();
    }
}
