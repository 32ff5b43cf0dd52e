/*
 * Records a gradient's kind, its geometry numbers and a list of colour stops kept sorted by
 * offset; it only stores these values, and as a Pattern it is handed to an output for painting.
 * The two factories are the only way to create one.
 */
package com.drarovan.graphics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Color;

/**
 * A colour ramp along a line (linear) or between two circles (radial), made by
 * {@link GraphicsOutput#createLinearGradient} or {@link GraphicsOutput#createRadialGradient}.
 * Beyond its ends the ramp keeps the colour of the nearest stop.
 */
public class Gradient implements Pattern {

	/**
	 * A colour at a position on the ramp, from 0 at the start to 1 at the end.
	 */
	public record Stop(double offset, Color color) {
	}

	private final boolean radial;
	/**
	 * Holds four numbers for a linear ramp and six for a radial one, in the order the factories
	 * pass them; getGeometry returns a copy, so the stored array cannot be changed from outside.
	 */
	private final double[] geometry;
	private final List<Stop> stops = new ArrayList<>();

	/**
	 * Private, so the number of geometry values always matches the kind chosen by the factory.
	 */
	private Gradient(final boolean radial, final double... geometry) {
		this.radial = radial;
		this.geometry = geometry;
	}

	/**
	 * A ramp from (x0, y0) to (x1, y1).
	 */
	public static Gradient linear(final double x0, final double y0, final double x1, final double y1) {
		return new Gradient(false, x0, y0, x1, y1);
	}

	/**
	 * A ramp from the circle (x0, y0, r0) to the circle (x1, y1, r1).
	 */
	public static Gradient radial(
			final double x0,
			final double y0,
			final double r0,
			final double x1,
			final double y1,
			final double r1) {
		return new Gradient(true, x0, y0, r0, x1, y1, r1);
	}

	public boolean isRadial() {
		return radial;
	}

	/**
	 * @return x0, y0, x1, y1 for a linear ramp; x0, y0, r0, x1, y1, r1 for a radial one.
	 */
	public double[] getGeometry() {
		return geometry.clone();
	}

	/**
	 * Adds a colour stop; stops are kept in the order of their offsets, stops at one offset in
	 * the order they were added.
	 * @param offset the position, clamped to 0..1.
	 */
	public void addStop(final double offset, final Color color) {
		// The offset is clamped before insertion: -0.2 is stored as 0 and 1.5 as 1.
		final Stop stop = new Stop(Math.max(0, Math.min(1, offset)), color);
		int i = stops.size();
		// Walks back from the end past every stop with a greater offset, so stops with equal
		// offsets keep the order they were added in. Example: with stops at 0, 0.5 and 1, a new
		// stop at 0.5 goes in at index 2, after the old 0.5.
		while (i > 0 && stops.get(i - 1).offset() > stop.offset()) {
			i--;
		}
		stops.add(i, stop);
	}

	/** @see #addStop */
	public void setColor(final double offset, final Color color) {
		addStop(offset, color);
	}

	/**
	 * Adds a colour stop, as {@link #addStop}.
	 */
	public void addColorStop(final double offset, final Color color) {
		addStop(offset, color);
	}

	public List<Stop> getStops() {
		// A read-only view, not a copy: stops added later show up through it, and dispose empties
		// it.
		return Collections.unmodifiableList(stops);
	}

	/**
	 * Drops the stops; the gradient then paints nothing.
	 */
	public void dispose() {
		// The kind and geometry are kept, so addStop still works after this call.
		stops.clear();
	}

	/**
	 * Ends the use of the gradient, like {@link #dispose()}.
	 */
	public void finish() {
		dispose();
	}
}
