/*
 * Gives each shown track a newly made upright level meter, 6 by 60 pixels, painted by an
 * OutputMeterPainter with no toolbar. That painter's colours therefore come from the meter's own
 * palette.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.flt.document.core.iface.ErrorContext;

/**
 * The meter section of a track's strip in a view: the toolbar's level meter, upright. The engine
 * sends no level of a track, so it rests.
 */
public class MeterSection extends StripSection {
    public static MeterSection build(final ErrorContext errorContext, final DeviceView view) {
        return new MeterSection();
    }

    protected MeterSection() {
    }

    @Override
    public void showTrack(final AbstractTrackBase track) {
        // A new meter is made on every call, whatever the track, and handed to setRow.
        final LevelMeter meter = LevelMeter.create();
        meter.setOrientation(Orientation.VERTICAL);
        meter.setPainter(new OutputMeterPainter(null));
        meter.setWidth(new FixedSize(6));
        meter.setHeight(new FixedSize(60));
        setRow(meter);
    }
}
