/*
 * Maps notes, each given as a time and a length, onto a knob rectangle and passes it to the
 * subclass's drawNote. x comes from the timeline's time-to-x mapping, and y and height come from
 * getOffset and getSize, clamped to the band between top and bottom. The range set by setRange or
 * layoutRange is shared state that renderNote reads to skip notes. Until it is set, the range runs
 * from 0 to Double.MAX_VALUE and the band spans the widget's height. The host supplies the border
 * width and each note's selection and focus.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemModel;
import unnamed.ItemStyle;
import unnamed.LabelSource;
import unnamed.NoteModel;
import unnamed.NoteState;
import unnamed.Widget;

/**
 * Base of the renderers of the notes of a widget: a note from its time over its length is drawn
 * ({@link #drawNote}) as a knob where its item box ({@link #getOffset}, {@link #getSize}) meets
 * the band that {@link #layoutRange} lays out; notes outside the range's times are skipped.
 */
public abstract class PeerNode {
	private final GraphicsOutput graphics;
	private final Widget model;
	private final TimelineModel timeline;
	private final Host host;
	private double start;
	/**
	 * The end is open by default, so before a range is set only notes ending at or before time 0
	 * are skipped.
	 */
	private double end = Double.MAX_VALUE;
	private double top;
	private double bottom;

	protected PeerNode( final GraphicsOutput graphics, final Widget model, final TimelineModel timeline,
			final Host host, final Bounds bounds ) {
		this.graphics = graphics;
		this.model = model;
		this.timeline = timeline;
		this.host = host;
		// The band starts from 0 to the widget height read here, which matches getSize's default.
		bottom = model.getHeight();
	}

	public Widget getModel() {
		return model;
	}

	/** @return where the notes' labels take their colours. */
	protected abstract LabelSource getColorSource();

	/** Sets the times from {@code aStart} to before {@code aEnd} that notes are drawn in. */
	public void setRange( final double aStart, final double aEnd, final int aFirst, final int aLast ) {
		start = aStart;
		end = aEnd;
	}

	/** Lays the range out: its times, and the band from {@code aTop} to {@code aBottom} it is drawn in. */
	protected void layoutRange( final double aStart, final double aEnd, final long aTop, final int aBottom ) {
		setRange( aStart, aEnd, 0, 0 );
		// aTop is a long and is stored as a double.
		top = aTop;
		bottom = aBottom;
	}

	/** Forgets the override colour. */
	public void invalidate() {
		// setOverrideColor(null) is what clears the override, so subclasses must accept a null
		// colour there.
		clearOverride();
	}

	protected void clearOverride() {
		setOverrideColor( null );
	}

	public abstract void setOverrideColor( Color aColor );

	protected double getOffset( final Object aHost, final double aZIndex, final Item item, final ItemStyle aPeer ) {
		return 0;
	}

	protected double getSize( final Object aHost, final double aZIndex ) {
		return model.getHeight();
	}

	/** Draws a note lying from {@code time} over {@code length}, if it is in the range. */
	public void renderNote( final ItemModel peer, final NoteModel note, final NoteState state, final double time,
			final double length, final boolean selected ) {
		// A note that only touches the range's start is skipped: with start 10, a note at time 8
		// with length 2 gives 8 + 2 <= 10 and is skipped, while one at time 9 is drawn. A note at
		// time end or later is also skipped.
		if ( time + length <= start || time >= end ) {
			return;
		}
		final double x = timeline.timeToX( time );
		// getOffset is called with the note as both host and item, and the time as the z index.
		// Example: offset 5 with top 10 gives y 10. With size 20 and bottom 18, h = min(18, 25) -
		// 10 = 8.
		final double y = Math.max( top, getOffset( note, time, note, null ) );
		final double h = Math.min( bottom, getOffset( note, time, note, null ) + getSize( note, time ) ) - y;
		// The width comes from mapping the note's end time, not from scaling the length.
		final DoubleRectangle knob = new DoubleRectangle( x, y, timeline.timeToX( time + length ) - x, h );
		// drawNote gets alpha 255, track 0 and the host's scale as border width. A note counts as
		// selected when either the caller or the host says so.
		drawNote( graphics, peer, note, state, 255, time, y, x, h, 0, host.getScale(), selected || host.isSelected( note ),
				false, host.isFocused( note ), false, false, knob );
	}

	protected abstract void drawNote( GraphicsOutput g, ItemModel peer, NoteModel note, NoteState state, int alpha,
			double time, double y, double x, double height, double track, double borderWidth, boolean selected,
			boolean alphaSupport, boolean highlighted, boolean opaque, boolean value, DoubleRectangle knob );

	/** Fills the knob in the fill colour and strokes its border in the stroke colour. */
	protected void drawOutline( final GraphicsOutput g, final ItemModel peer, final NoteModel note,
			final NoteState state, final int alpha, final double time, final double y, final double x,
			final double borderWidth, final DoubleRectangle knob, final Color stroke, final Color fill ) {
		// The knob is filled first and then stroked, so the border is drawn over the fill's edge.
		g.setPaint( fill );
		g.addRect( knob.getX(), knob.getY(), knob.getWidth(), knob.getHeight() );
		g.fillPath();
		g.setPaint( stroke );
		g.setStrokeWidth( borderWidth );
		g.addRect( knob.getX(), knob.getY(), knob.getWidth(), knob.getHeight() );
		g.stroke();
	}
}
