/*
 * Paints a lane's items as boxes the height of the lane, between the x positions of their start
 * and end times. renderItem first asks accepts, then picks selectedColorFor or colorFor; the
 * selected colour needs isSelectable to return true and the host to report the item as selected.
 * The constructor keeps the graphics, lane, timeline, host and highlight flag; track, bounds,
 * selection, edge offset and alpha are not stored.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.CellDescriptor;
import unnamed.Color;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemRef;
import unnamed.ItemStyle;
import unnamed.LineRenderer;
import unnamed.SelectionSource;

/**
 * Base of the renderers that draw the items of a lane: an item that the lane accepts is a box from
 * its start to its end, the height of the lane, in {@link #colorFor}, or {@link #selectedColorFor}
 * where it is selectable and selected.
 */
public abstract class ItemRenderer {
	private final GraphicsOutput graphics;
	private final LaneModel lane;
	private final TimelineModel timeline;
	private final Host host;
	private final boolean highlighted;

	protected ItemRenderer( final GraphicsOutput graphics, final LaneModel lane, final TimelineModel timeline,
			final TrackModel track, final Host host, final Bounds bounds, final boolean highlighted,
			final SelectionSource selection, final long edgeOffset, final int alpha ) {
		this.graphics = graphics;
		this.lane = lane;
		this.timeline = timeline;
		this.host = host;
		this.highlighted = highlighted;
	}

	public Host getHitTester() {
		return host;
	}

	/**
	 * @return the model's state, which the timeline model is: its source gives the colour mode.
	 */
	public CellDescriptor getViewport() {
		// The timeline model is cast, so it must also be a CellDescriptor or this throws
		// ClassCastException.
		return (CellDescriptor) timeline;
	}

	protected boolean isHighlighted() {
		return highlighted;
	}

	/** @return whether the items of a lane are drawn: where the lane is visible. */
	public boolean accepts( final ItemRef role, final LineRenderer label ) {
		return label.isVisible();
	}

	/** @return whether items show their selection; plain ones do not. */
	protected boolean isSelectable() {
		// Because this is false, renderItem never asks the host about selection unless a subclass
		// returns true.
		return false;
	}

	/** @return the colour of an item: its style's. */
	public Color colorFor( final boolean dark, final boolean peer, final Item item, final ItemStyle style ) {
		return style.getColor();
	}

	/** @return the colour of a selected item: its colour, a third of the way to black. */
	public Color selectedColorFor( final boolean dark, final boolean edge, final Item item, final ItemStyle style ) {
		// The colour comes through colorFor, so an override of colorFor also changes the selected
		// colour.
		return colorFor( dark, edge, item, style ).darker( 0.3f );
	}

	/** Draws an item of a lane from its start to its end time. */
	public void renderItem( final ItemRef role, final LineRenderer label, final Item item, final ItemStyle style,
			final double start, final double end ) {
		// Items in a lane that accepts rejects are skipped before anything is added to the path.
		if ( !accepts( role, label ) )
			return;
		final boolean selected = isSelectable() && host.isSelected( item );
		final double x = timeline.timeToX( start );
		graphics.addRect( x, 0, timeline.timeToX( end ) - x, lane.getHeight() );
		// On this path both colour hooks always get false for their first two flags.
		graphics.setPaint2( selected ? selectedColorFor( false, false, item, style ) : colorFor( false, false, item, style ) );
		graphics.strokePath();
	}
}
