/*
 * Edits the zone list held by zoneModel and the zones in it. The sort methods chain three
 * comparators, each on one range's low bound (key start, velocity lower bound, select low), and
 * sort the model's list in place. The shift methods move a chosen pair of low and high parameters
 * on each given zone. keyLow and keyHigh also feed ZoneMapView's drawing.
 */
package unnamed;

import com.drarovan.ramona.core.NumericParam;

import java.util.Comparator;
import java.util.List;
import java.util.function.Function;

/**
 * The edits of the zone editor on the zones of its list: sorting the list, and moving zones' ranges.
 */
public class ZoneActions {
    private final ChangeEvent zoneModel;
    private final SelectionModel selection;

    public ZoneActions(final ChangeEvent zoneModel, final SelectionModel selection) {
        this.zoneModel = zoneModel;
        this.selection = selection;
    }

    /**
     * Each comparator reads only the low bound of its range as an int. Zones with equal low bounds
     * tie on that key and fall through to the next comparator in the chain, and high bounds never
     * decide the order.
     */
    private static final Comparator<MultiSampleData> KEY = Comparator.comparingInt(zone -> intValue(keyLow(zone)));
    private static final Comparator<MultiSampleData> VELOCITY = Comparator.comparingInt(zone -> intValue(zone.getLowerBoundParam()));
    private static final Comparator<MultiSampleData> SELECT = Comparator.comparingInt(zone -> intValue(selectLow(zone)));

    /** The zones have no name that can be read back, so they sort by their text form. */
    public void sortByName() {
        sort(Comparator.comparing(String::valueOf));
    }

    public void sortByKeyVelocitySelect() {
        sort(KEY.thenComparing(VELOCITY).thenComparing(SELECT));
    }

    public void sortByKeySelectVelocity() {
        sort(KEY.thenComparing(SELECT).thenComparing(VELOCITY));
    }

    public void sortByVelocityKeySelect() {
        sort(VELOCITY.thenComparing(KEY).thenComparing(SELECT));
    }

    public void sortByVelocitySelectKey() {
        sort(VELOCITY.thenComparing(SELECT).thenComparing(KEY));
    }

    public void sortBySelectKeyVelocity() {
        sort(SELECT.thenComparing(KEY).thenComparing(VELOCITY));
    }

    public void sortBySelectVelocityKey() {
        sort(SELECT.thenComparing(VELOCITY).thenComparing(KEY));
    }

    /**
     * Sorts the model's value in place. It must be a List, or the cast throws ClassCastException,
     * and its elements must be MultiSampleData for the comparators to accept them.
     */
    @SuppressWarnings("unchecked")
    private void sort(final Comparator<MultiSampleData> order) {
        ((List<MultiSampleData>) zoneModel.getValue()).sort(order);
    }

    /** The zone becomes the focused one of the selection again. */
    public void activateZone(final MultiSampleData zone) {
        selection.select(zone);
    }

    public void transposeKeys(final List<MultiSampleData> zones, final int semitones) {
        shift(zones, semitones, ZoneActions::keyLow, ZoneActions::keyHigh);
    }

    public void shiftVelocity(final List<MultiSampleData> zones, final int delta) {
        shift(zones, delta, MultiSampleData::getLowerBoundParam, MultiSampleData::getUpperBoundParam);
    }

    public void shiftSelect(final List<MultiSampleData> zones, final int delta) {
        shift(zones, delta, ZoneActions::selectLow, ZoneActions::selectHigh);
    }

    /** Moves each zone's range by delta, no further than keeps it within 0..127, so it keeps its width. */
    private static void shift(final List<MultiSampleData> zones, final int delta,
            final Function<MultiSampleData, NumericParam> lowParam, final Function<MultiSampleData, NumericParam> highParam) {
        for (final MultiSampleData zone : zones) {
            final NumericParam lowValue = lowParam.apply(zone);
            final NumericParam highValue = highParam.apply(zone);
            final int low = intValue(lowValue);
            final int high = intValue(highValue);
            // Clamps delta to -low..127-high, so the range slides as far as allowed without
            // changing its width. Example: low 10, high 120 and delta 20 give min(7, 20) = 7, so
            // 17..127; delta -15 gives max(-10, -15) = -10, so 0..110.
            final int step = Math.max(-low, Math.min(127 - high, delta));
            // Each zone is clamped on its own, so zones in one call may move by different steps.
            highValue.setValue(high + step);
            lowValue.setValue(low + step);
        }
    }

    private static int intValue(final NumericParam param) {
        // Throws ClassCastException if the parameter's value is not a Number, and drops any
        // fraction.
        return ((Number) param.getValue()).intValue();
    }

    static NumericParam keyLow(final MultiSampleData zone) {
        return zone.getRangeStartParam();
    }

    static NumericParam keyHigh(final MultiSampleData zone) {
        return zone.getRangeEndParam();
    }

    static NumericParam selectLow(final MultiSampleData zone) {
        return zone.getOffsetParam();
    }

    static NumericParam selectHigh(final MultiSampleData zone) {
        return zone.getWidthParam();
    }
}
