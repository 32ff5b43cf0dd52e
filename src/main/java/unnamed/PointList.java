/*
 * Wraps a fixed table of coordinate rows as an object with a counted state. Views activate and
 * deactivate the shared LaneState, either directly through getState or through a StateHold from
 * getTarget. Rows are read one coordinate at a time, or copied out as curve points whose first two
 * columns are time and value.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of points of a lane, each a row of coordinates; its state is active while a view that
 * shows it is.
 */
public class PointList extends ObjectRef implements DeviceNode2 {
    /**
     * Held as given, not copied; each row needs at least two entries for toList.
     */
    private final float[][] points;
    private final List<ValueListener> listeners = new ArrayList<>();
    private final LaneState state = new LaneState();

    public PointList(final float[][] points) {
        this.points = points;
    }

    public int size() {
        return points.length;
    }

    /** @return the coordinate of the point */
    public float getValue(final int index, final int coordinate) {
        return points[index][coordinate];
    }

    /**
     * @return the points as points of a curve: of each row, the first coordinate is the time, the
     *         second the value
     */
    public List<CurvePoint> toList() {
        final List<CurvePoint> list = new ArrayList<>(points.length);
        for (final float[] row : points) {
            // Columns past the second are dropped; a row of fewer than two throws
            // ArrayIndexOutOfBoundsException.
            list.add(new CurvePoint(row[0], row[1]));
        }
        return list;
    }

    public State getState() {
        return state;
    }

    /** @return a hold on the list's state, active while held. */
    public StateHold getTarget() {
        return new StateHold(state);
    }

    public void addListener(final ValueListener listener) {
        listeners.add(listener);
    }

    public void removeListener(final ValueListener listener) {
        listeners.remove(listener);
    }

    /** The state of the list, active while as many views have activated it as deactivated. */
    static final class LaneState implements State {
        private int activations;

        @Override
        public void activate() {
            activations++;
        }

        @Override
        public void deactivate() {
            activations--;
        }

        boolean isActive() {
            // E.g. two activations and one deactivation leave 1, active; a second deactivation
            // brings it to 0, inactive.
            return activations > 0;
        }
    }
}
