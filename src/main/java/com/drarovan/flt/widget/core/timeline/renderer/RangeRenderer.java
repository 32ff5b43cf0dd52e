/*
 * Base for renderers that draw a horizontal strip of a clip. The constructor's two offsets become
 * the strip's top and height, which getOffset, getSize, paint and hitTestPoint all use. paint adds
 * a rectangle from the x of the start time to the x of the second time and saves the graphics
 * state, and finish ends the path, so the calls are meant in that order. The Object-typed painter
 * methods cast their source to ItemHost and route to typed overloads; getBounds ends in an
 * abstract method that subclasses supply.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoublePoint;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.ClipModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemHost;
import unnamed.ItemModel;
import unnamed.ItemStyle;
import unnamed.LineRenderer;
import unnamed.RangePainter;
import unnamed.RenderPass;
import unnamed.Widget;

public abstract class RangeRenderer extends BaseTimelineRenderer3 implements RangePainter {

	/**
	 * Used as the strip's top y, not an x value; it is set from aXOffset.
	 */
	protected final double	startPosition;
	/**
	 * The strip's height, set from aYOffset.
	 */
	protected final double	length;

	public RangeRenderer( final GraphicsOutput graphics, final ClipModel aClip,
			final TimelineModel aTimelineModel, final Host aHost, final Bounds aBounds, final int rangeModus,
			final double aXOffset, final double aYOffset ) {
		super( graphics, aClip, aTimelineModel, aHost, aBounds );
		startPosition = aXOffset;
		length = aYOffset;
	}

	@Override
	public void paint( final double aStartPosition, final double aLength, final RenderPass aModus ) {
		final GraphicsOutput g = getGraphics();
		if ( g != null ) {
			// aLength is converted as a time position, not a duration, so the rectangle's width is
			// the x distance between the two times.
			final double curPos = timeToX( aStartPosition );
			final double cutRemainder = timeToX( aLength );
			g.beginPath();
			g.addRect( curPos, startPosition, cutRemainder - curPos, length );
			g.save();
		}
	}

	@Override
	public void finish( final double aStartPosition, final double aLength, final RenderPass aModus ) {
		final GraphicsOutput g = getGraphics();
		if ( g != null ) {
			g.endPath();
		}
	}

	public DoubleRectangle getBounds( final ItemHost rangeSource, final Item item, final LineRenderer aPeer,
			final double aStartPoint, final double aLength, final double aOffset, final long rangeModus ) {
		// Unwraps the item to its model, and passes null when there is no item.
		return getBounds( rangeSource, item != null ? (ItemModel) item.getModel() : null, aPeer, aStartPoint, aLength,
				aOffset, rangeModus );
	}

	public abstract DoubleRectangle getBounds( final ItemHost rangeSource, final ItemModel aWidget,
			final LineRenderer aPeer, final double aStartPoint, final double aLength, final double aOffset,
			final long rangeModus );

	public boolean hitTestPoint( final ItemHost rangeSource, final Item rangeOwner, final LineRenderer range,
			final double aStartPoint, final double aLength, final double aOffset, final int rangeModel,
			final DoublePoint aPoint ) {
		final double r = aPoint.getY();
		// Points above the strip, or on or below its bottom edge, miss.
		if ( r < startPosition || r >= startPosition + length )
			return false;

		final double top = timeToX( aStartPoint );
		final double s = aPoint.getX();
		// Only a band around the start x counts: e.g. a start x of 100 and a bias of 6 accept x
		// strictly between 94 and 105. The bias is truncated to a whole number.
		final long bias = (long) ticksToX( 6 );
		return s > top - bias && s < top + bias - 1.0;

	}

	public boolean containsRectangle( final ItemHost rangeSource, final Item rangeOwner, final LineRenderer range,
			final double aStartPoint, final double aLength, final double aOffset, final int rangeModel,
			final DoubleRectangle rect ) {
		return super.containsRectangle( rangeSource, rangeOwner, range, aStartPoint, aLength, aOffset, rangeModel,
				rect );
	}

	@Override
	protected double getSize( final Object aHost, final double aZIndex ) {
		return length;
	}

	@Override
	protected double getOffset(final Object aHost, final double aZIndex, final Item item, final ItemStyle theme ) {
		return startPosition;
	}

	public ClipModel getClipModel() {
		// Calls the superclass getModel, not this class's override, which delegates back here and
		// would recurse.
		return (ClipModel) super.getModel();
	}

	protected Color createFillColor( final boolean mixOnset, final boolean mixGlow, final boolean offTone,
			final boolean outTone, final boolean mixTone, final double onLength ) {
		// The flags reach getOnsetColor in a different order from this method's parameters, so
		// changes must match them by name, not by position.
		return TimelineColors.getOnsetColor( getClipModel(), offTone, outTone, mixTone, mixGlow, mixOnset, onLength );
	}

	@Override
	public boolean containsRectangle( final Object rangeSource, final Item rangeOwner, final LineRenderer range,
			final double aStartPoint, final double aLength, final double aOffset, final int rangeModel,
			final DoubleRectangle rect ) {
		// Casting the source throws ClassCastException when it is not an ItemHost; the same holds
		// for the other two Object overloads.
		return containsRectangle( (ItemHost) rangeSource, rangeOwner, range, aStartPoint, aLength, aOffset,
				rangeModel, rect );
	}

	@Override
	public boolean hitTestPoint( final Object rangeSource, final Item rangeOwner, final LineRenderer range,
			final double aStartPoint, final double aLength, final double aOffset, final int rangeModel,
			final DoublePoint aPoint ) {
		return hitTestPoint( (ItemHost) rangeSource, rangeOwner, range, aStartPoint, aLength, aOffset, rangeModel,
				aPoint );
	}

	@Override
	public DoubleRectangle getBounds( final Object rangeSource, final Item item, final LineRenderer aPeer,
			final double aStartPoint, final double aLength, final double aOffset, final long rangeModus ) {
		return getBounds( (ItemHost) rangeSource, item, aPeer, aStartPoint, aLength, aOffset, rangeModus );
	}

	@Override
	public Widget getModel() {
		return getClipModel();
	}

}
