/*
 * Base widget for a 128-key note grid. Rows fill the height, with row 0 at the bottom, and
 * rowPosition and rowIndexAt convert between rows and y. setup stores the editor context, sets its
 * root, then shows the first clip. setClip and setTrack swap one object for another through
 * overridable hooks, detaching the old before storing and attaching the new. onAttach marks the
 * grid valid and then activates it. Drawing, sizing and pointer handling each pass through a chain
 * of hooks that subclasses can override.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Pattern;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Clip;
import unnamed.ClipRoot;
import unnamed.DragResult;
import unnamed.EditorContext;
import unnamed.HitResult;
import unnamed.MouseEvent;
import unnamed.ObservableValue;
import unnamed.PluginHost;
import unnamed.Size;
import unnamed.ToolMode;
import unnamed.Widget;

/**
 * Base of the key columns of a clip lane: a row for each of the 128 keys, key 0 at the bottom, the
 * rows filling the widget's height. It shows one clip, in an editor, and follows one track; it asks
 * for the height of its viewport.
 */
public abstract class GridBase extends Widget {
	/**
	 * Every row calculation divides the height by this count, so all 128 rows always fit the
	 * widget's height exactly.
	 */
	private static final int KEY_COUNT = 128;

	/** The track that the grid follows, or null. */
	protected PluginHost track;
	private Clip clip;
	private EditorContext editorContext;
	private boolean editable;
	private boolean valid;
	/**
	 * The zoom starts at 1.0 and is the same object for the widget's whole life, so anything bound
	 * to it stays bound.
	 */
	private final ObservableValue<Double> zoom = new ObservableValue<>(1.0);

	/**
	 * @param notesRoot the notes that the editor shows until a clip's are bound
	 * @param editable  whether the grid edits its clip
	 */
	protected void setup(final EditorContext editorContext, final ClipRoot notesRoot, final Clip clip,
			final boolean editable) {
		this.editorContext = editorContext;
		this.editable = editable;
		// The root is set before setClip, so the editor already has notes to show when attachClip
		// runs.
		editorContext.setRoot(notesRoot);
		setClip(clip);
	}

	/** @return the grid's zoom, as a value that a source can be bound to */
	public ObservableValue<Double> getZoomProperty() {
		return zoom;
	}

	/** Shows another clip: the one shown before is detached first. */
	protected void setClip(final Clip clip) {
		// Passing the clip already shown does nothing, so neither hook runs twice for the same
		// clip.
		if (clip != this.clip) {
			if (this.clip != null) {
				// The old clip is detached while the field still holds it. Passing null only
				// detaches it.
				detachClip(this.clip);
			}
			this.clip = clip;
			if (clip != null) {
				attachClip(clip);
			}
		}
	}

	protected void attachClip(final Clip clip) {
	}

	protected void detachClip(final Clip clip) {
	}

	/** Follows another track, or none: the one followed before is detached first. */
	protected void setTrack(final PluginHost track) {
		// Follows the same rules as setClip: the same track is a no-op, the old one is detached
		// first, and null leaves no track.
		if (track != this.track) {
			if (this.track != null) {
				detachTrack(this.track);
			}
			this.track = track;
			if (track != null) {
				attachTrack(track);
			}
		}
	}

	protected void attachTrack(final PluginHost pluginHost) {
	}

	protected void detachTrack(final PluginHost pluginHost) {
	}

	/** The grid is built: from now on it is live. */
	protected void onAttach() {
		// The flag is set before activate runs, so activate already sees isValid as true. Nothing
		// here ever sets it back to false.
		valid = true;
		activate();
	}

	protected void activate() {
	}

	protected void deactivate() {
	}

	public boolean isValid() {
		return valid;
	}

	public boolean isEditable() {
		return editable;
	}

	protected EditorContext getEditorState() {
		return editorContext;
	}

	/** The editor shows the notes under root. */
	protected void bindRoot(final EditorContext editorState, final ClipRoot root) {
		editorState.setRoot(root);
	}

	/** The editor that the grid is in, with the host of its document. */
	protected EditorContext getDocument() {
		return editorContext;
	}

	/** @return the track that the grid follows, or null */
	protected PluginHost getLaneHost() {
		return track;
	}

	/** The key states changed: paints again. */
	protected void refreshNotes() {
		repaint();
	}

	@Override
	protected void draw(final GraphicsOutput output) {
		paintContent(output);
	}

	protected void paintContent(final GraphicsOutput out) {
		paintGrid(out);
	}

	protected void paintGrid(final GraphicsOutput g) {
	}

	@Override
	protected Extent computePreferredSize() {
		// The preferred size is whatever createViewport returns, so a subclass changes the
		// requested size by overriding that method.
		return createViewport();
	}

	/** @return the part of the content that the grid shows: it asks for that size */
	protected Pattern createViewport() {
		return new Pattern();
	}

	protected long getDefaultHeight() {
		return 0L;
	}

	/** @return how long the grid asks to be in a lane */
	public abstract Size getLaneKind();

	@Override
	protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
			final MouseEvent button) {
		// The call goes through createTool, so a subclass can override either step.
		return createTool(mode, x, y, button);
	}

	/** @return what a press of the tool at (x, y) starts, or null where the grid takes it */
	protected HitResult createTool(final ToolMode mode, final double x, final double y, final MouseEvent evt) {
		return hitTest(mode, x, y, evt);
	}

	/** @return the drag that a press at (clickX, clickY) starts, or null for none */
	public DragResult createDragSession(final double clickX, final double clickY, final MouseEvent evt,
			final DoubleRectangle pressArea) {
		// By default a press starts no drag.
		return null;
	}

	/** @return the width of the key column, in whole pixels, which the keys span */
	protected int getNoteRowHeight() {
		// The width is truncated: a width of 40.7 gives 40.
		return (int) getWidth();
	}

	private double getRowPitch() {
		// The pitch is fractional: a height of 512 gives 4 pixels per row, and a height of 500
		// gives 3.90625.
		return getHeight() / (double) KEY_COUNT;
	}

	/** @return the y of the bottom edge of row line (row line + 1's top edge is its top) */
	protected double rowPosition(final double line) {
		// Row 0 maps to the bottom edge and row 128 to y 0. With a height of 512, row 60 is at y
		// 272.
		return getHeight() - line * getRowPitch();
	}

	/** @return the row, with its fraction, at y */
	protected double rowIndexAt(final float y) {
		// This is the inverse of rowPosition: with a height of 512, y 272 gives 60.0 and y 270
		// gives 60.5.
		return (getHeight() - y) / getRowPitch();
	}

	/** @return the key of row line */
	protected int noteAt(final double line) {
		// Flooring drops the fraction, so 60.5 gives key 60. A y below the bottom edge gives a
		// negative row, and -0.5 becomes -1.
		return (int) Math.floor(line);
	}

	/** @return whether the key is a black key of the piano */
	protected boolean isBlackKey(final int note) {
		// The key's position within its octave decides the color: 61 % 12 is 1, so key 61 is
		// black, and 60 % 12 is 0, so key 60 is white.
		switch (note % 12) {
		case 1:
		case 3:
		case 6:
		case 8:
		case 10:
			return true;
		default:
			return false;
		}
	}
}
