/*
 * Keeps one parameter's automation curve as a point list of rows, each (time, value, third
 * coordinate), sorted by time. Every edit copies the points into float rows, changes the rows,
 * sorts them and builds a new point list. A list obtained earlier therefore no longer reflects the
 * curve after an edit.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.AutomatableParameter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;

/**
 * The curve that a track's automation holds for a parameter: its points, each a row of its time,
 * its value and its third coordinate, in time order, and the domain of their values.
 */
public class LaneState {
    private final AutomatableParameter target;
    private final CurveDomain domain;
    private PointList points = new PointList(new float[0][]);

    public LaneState(final AutomatableParameter target, final CurveDomain domain) {
        this.target = target;
        this.domain = domain;
    }

    /** @return the parameter whose curve this is. */
    public AutomatableParameter getTarget() {
        return target;
    }

    public PointList getPointList() {
        return points;
    }

    /** @return the domain of the values, or null. */
    public CurveDomain getCurveDomain() {
        return domain;
    }

    /** Puts the points (times x, values y, third coordinates d) in, after those at the same times. */
    public void insertPoints(final double[] x, final double[] y, final double[] d) {
        insert(rows(), x, y, d);
    }

    /** Puts the points in place of those that the curve has from the first's time to the last's. */
    public void replacePoints(final double[] x, final double[] y, final double[] d) {
        final List<float[]> rows = rows();
        if (x.length > 0) {
            // The range is compared in float, as the rows are stored, and uses only x[0] and the
            // last x. For x = {1, 2}, rows at times 1 through 2 are removed; for x = {3, 1}, none
            // match. Empty input removes nothing.
            rows.removeIf(row -> row[0] >= (float) x[0] && row[0] <= (float) x[x.length - 1]);
        }
        insert(rows, x, y, d);
    }

    /** Adds the points to the rows, which then make the curve. */
    private void insert(final List<float[]> rows, final double[] x, final double[] y, final double[] d) {
        for (int i = 0; i < x.length; i++) {
            // y and d are indexed by x's positions, so each must be at least as long as x; the
            // values narrow from double to float.
            rows.add(new float[] {(float) x[i], (float) y[i], (float) d[i]});
        }
        setRows(rows);
    }

    private List<float[]> rows() {
        final List<float[]> rows = new ArrayList<>(points.size());
        for (int i = 0; i < points.size(); i++) {
            rows.add(new float[] {points.getValue(i, 0), points.getValue(i, 1), points.getValue(i, 2)});
        }
        return rows;
    }

    private void setRows(final List<float[]> rows) {
        // List.sort is stable, so new rows, which were added after the old ones, stay after old
        // rows with an equal time.
        rows.sort(Comparator.comparingDouble(row -> row[0]));
        points = new PointList(rows.toArray(new float[0][]));
    }
}
