/*
 * Collects the patches of a mesh pattern through a fixed order of calls: closePath makes fresh
 * corner and colour arrays with every corner transparent, moveTo and lineTo fill up to four
 * corners, setVertexColor colours them, and endPath keeps the patch only if four corners were
 * given. endPath clears both arrays, so closePath must run again before the next patch's corners
 * or colours are set. Each kept Patch holds the arrays it was built with, and getPatches hands out
 * the live list.
 */
package com.drarovan.graphics;

import unnamed.Color;

import java.util.ArrayList;
import java.util.List;

/**
 * A mesh pattern: patches of four corners, each corner with a colour; a point inside a patch takes
 * the colour blended from its corners by where it lies between them. A patch is begun with
 * {@link #closePath()}, outlined with {@link #moveTo} and three {@link #lineTo}s, coloured with
 * {@link #setVertexColor} and ended with {@link #endPath()}.
 */
public class Path implements Pattern {
	/**
	 * One patch: its corners in order, x and y of each, and their colours.
	 */
	public record Patch(double[] corners, Color[] colors) {
	}

	private final List<Patch> patches = new ArrayList<>();
	private double[] corners;
	private Color[] colors;
	private int count;

	/** Begins a patch. */
	public void closePath() {
		corners = new double[8];
		colors = new Color[] {Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT, Color.TRANSPARENT};
		count = 0;
	}

	/** The first corner of the patch. */
	public void moveTo(final double x, final double y) {
		count = 0;
		lineTo(x, y);
	}

	/** The next corner of the patch. */
	public void lineTo(final double x, final double y) {
		if (count < 4) {
			corners[2 * count] = x;
			corners[2 * count + 1] = y;
			++count;
		}
	}

	/** Colours a corner of the patch, 0 to 3 in the order given. */
	public void setVertexColor(final int corner, final Color color) {
		colors[corner] = color;
	}

	/** Ends the patch; a patch of fewer than four corners is dropped. */
	public void endPath() {
		if (count == 4) {
			patches.add(new Patch(corners, colors));
		}
		corners = null;
		colors = null;
	}

	public List<Patch> getPatches() {
		return patches;
	}
}
