/*
 * Draws each header item as a labelled box that fills the lane's height less the paddings, stroked
 * in the track colour with hover highlighting. getSize and getOffset both read the padding
 * methods, so a subclass can change the vertical layout by overriding just those two. With the
 * default zero paddings, an item at offset 0 takes the node's full height; e.g. a height of 24
 * gives a size of 24.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.MetadataTarget;

import unnamed.Color;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemStyle;
import unnamed.LineRenderer;

public class HeaderRenderer2 extends BaseTimelineRenderer4 {

	private final boolean enabled;

	public HeaderRenderer2( final GraphicsOutput graphics, final LaneModel aLane,
							final TimelineModel model, final Host aHost, final Bounds aBounds, final boolean enabled ) {
		super( graphics, aLane, model, aHost, aBounds, null, null, 0l,
				aLane.getHeight() );
		this.enabled = enabled;
	}

	protected int getTopPadding() {
		return 0;
	}

	protected int getBottomPadding() {
		return 0;
	}

	@Override
	protected double getSize( final Object aHost, final double aZIndex ) {
		return getNode().getHeight() - getBottomPadding() - getTopPadding();
	}

	@Override
	protected double getOffset(final Object aHost, final double aZIndex, final Item item, final ItemStyle aPeer ) {
		return getTopPadding();
	}

	@Override
	protected void drawItem( final LineRenderer aPeer, final GraphicsOutput tool, final Color aColor,
			final double aXScale, final double aYScale, final double aWidth, final double aHeight, final double aXOffset,
			final double aRenchor, final double aTop, final double aRight, final double aUnderline,
			final boolean aSelected, final boolean aHover, final boolean aHighlighted, final boolean aPlayed,
			final double aChromaticIndex, final double aSoloEnabled, final double aZIndex ) {

		// The four edge arguments serve as the x, y, width and height of the box.
		final DoubleRectangle wrapper = new DoubleRectangle( aRenchor, aTop, aRight, aUnderline );
		// The box's label width is taken as the x extent of 9 ticks.
		final double startTicks = ticksToX( 9 );
		// Quality is switched off while the box path is built and restored to default before the
		// stroke, so only the stroke is drawn at the default setting.
		tool.setQuality( MetadataTarget.OFF );
		LabelledBoxRenderer.drawBox( tool, wrapper, bounds, startTicks, false );
		// The track colour gets hover highlighting only; the selection flag is passed as false.
		tool.setPaint2( TimelineColors.applyHighlight( getNode(), aPeer.getColor(), false, aHover ) );
		tool.setQuality( MetadataTarget.DEFAULT );
		tool.strokePath();
	}

}
