/*
 * Paints lane items as solid rectangles into a pixel buffer the size of the lane, using a palette
 * index cached per track. setRange records the first and last row indices, and indexToPosition
 * uses them to spread rows over the widget height; getOffset feeds that position to the base
 * class. Layer refs and layer items flagged as base are dropped before they reach the inherited
 * drawing code.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineMath;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.graphics.ColorUtil;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.PixelBuffer;

import unnamed.Assertions5;
import unnamed.Color;
import unnamed.ColorMap;
import unnamed.Host;
import unnamed.HashColorMap;
import unnamed.ItemState;
import unnamed.Item;
import unnamed.ItemStyle;
import unnamed.ItemView;
import unnamed.LayerItem;
import unnamed.LayerRef;
import unnamed.LineRenderer;

public class ColorCacheRenderer extends BareClipRenderer {
	private int firstIndex;
	private int lastIndex;
	/**
	 * Maps each track to the palette index found for its highlighted colour; an entry is filled on
	 * the first lookup and reused on every later one.
	 */
	private ColorMap colorCache = new HashColorMap();
	private final PixelBuffer pixmap;

	public ColorCacheRenderer( final GraphicsOutput graphics, final LaneModel aLane,
							   final TimelineModel aModel, final Host aHost, final Bounds aBounds ) {
		super( graphics, aLane, aModel, aHost, aBounds );
		pixmap = graphics.createPixelBuffer( 0, 0, aLane.getWidth(), aLane.getHeight() );
		assert Assertions5.check( pixmap != null );
	}

	@Override
	public void setRange( final double aNewValue, final double aDstIndex, final int aSrcIndex, final int aValue ) {
		super.setRange( aNewValue, aDstIndex, aSrcIndex, aValue );
		firstIndex = aSrcIndex;
		this.lastIndex = aValue;
	}

	/**
	 * The colour is highlighted when the track itself is muted or its owner is not muted, and is
	 * then looked up in the pixel buffer's palette.
	 */
	public int getColorIndex( final LineRenderer aTrack ) {

		if ( colorCache.containsKey( aTrack ) )
			return colorCache.get( aTrack );
		final boolean alphaSelection = aTrack.isMuted()
				|| !aTrack.getOwner().isMuted();
		final Color color = TimelineColors.applyHighlight( getWidget(), aTrack.getColor(),
				alphaSelection, false );
		final int idx = pixmap.findIndex( color );
		colorCache.put( aTrack, idx );
		return idx;
	}

	@Override
	public void drawLayerRef(final LayerRef item, final Item peer, final LineRenderer aWidget,
			final double aStartPosition, final double aLength, final double aWidth, final double aHeight,
			final double anEdge, final int aModus, final boolean aOpacity, final boolean aValue, final boolean aPaint,
			final boolean aMuted, final boolean aBase, final boolean aZoom ) {
		// Base-flagged refs produce no output here; all others go through the inherited drawing.
		if (aBase)
			return;
		super.drawLayerRef(item, peer, aWidget, aStartPosition, aLength, aWidth, aHeight, anEdge, aModus, aOpacity,
				aValue, aPaint, aMuted, aBase, aZoom);
	}

	@Override
	public void drawLayerItem(final LayerItem item, final ItemView peer,
			final LineRenderer aTrack, final double aStartPosition, final double aLength1,
			final double aLength2, final double aWidth, final double aHeight, final double anEdge,
			final int aModus, final boolean aMuted, final boolean aOpacity, final boolean aValue, final boolean aPaint,
			final boolean aBase, final boolean aZoom ) {
		if (aBase)
			return;
		super.drawLayerItem(item, peer, aTrack, aStartPosition, aLength1, aLength2, aWidth, aHeight, anEdge, aModus,
				aMuted, aOpacity, aValue, aPaint, aBase, aZoom);
	}

	@Override
	protected void paintPixels( final GraphicsOutput g, final ItemView peer, final ItemState aPeer, final int aAlpha, final double aBorderWidth, final double aTrackId, final double aY,
			final double aX, final double aLength, final boolean aAlphaSupport,
			final boolean darknessSupported, final boolean greyScale, final boolean aSelected,
			final boolean aHighlighted, final DoubleRectangle aRect ) {
		assert Assertions5.check (g != null );
		assert Assertions5.check (  peer != null );
		// Rectangles under one unit in either direction are dropped, since the int casts below
		// would turn them into a zero width or height.
		if ( aRect.getHeight() < 1.0 || aRect.getWidth() < 1.0 )
			return;
		final boolean high = aPeer.isMuted() || !aPeer.getOwner().isMuted();
		// Alpha comes from the item: 0x10 when it is muted, else 0x20 plus 90 times its velocity,
		// halved when the track is highlighted. E.g. velocity 0.5 gives 32 + 45 = 77, or 38 when
		// highlighted. The value is shifted into the top byte before it is combined with the
		// palette index.
		final int solo = peer.isMuted()
				? 0x10
				: 0x20 + (int) (90.0 * peer.getVelocity());
		final int transparency = high ? solo >> 1 : solo;
		final int finalColor = ColorUtil.withAlpha( getColorIndex( aPeer ), transparency << 24 );
		pixmap.write( (long) aRect.getX(), (long) aRect.getY(), (int) aRect.getWidth(),
				(int) aRect.getHeight(), finalColor );
	}

	private double indexToPosition( final int anIdx ) {
		final int borderWidth = getBorderWidth();
		// With a real range, the rows are padded by two indices on each side and mapped linearly,
		// so higher indices sit higher up. E.g. first 0, last 10, widget height 100 and border 2
		// give l = 14 and svalue = 92. Index 0 then yields m ≈ 78.9 and index 10 yields m ≈ 13.1,
		// before clamping and adding border + 4. With one row or none, every item goes to border +
		// 3.
		if ( lastIndex > firstIndex ) {
			assert Assertions5.checkBound( anIdx >= firstIndex );
			assert Assertions5.checkBound( anIdx <= lastIndex );
			final int predicateComponent = firstIndex - 2;
			final int l = lastIndex + 2 - predicateComponent;
			final double svalue = getWidget().getHeight() - borderWidth - 6L;

			final double m = svalue - ( svalue * ( anIdx - predicateComponent ) / l );
			return borderWidth + 3 + TimelineMath.clamp( m ) + 1.0;
		} else {
			return borderWidth + 3;
		}
	}

	@Override
	protected double getOffset( final Object aHost, final double aZIndex, final Item item, final ItemStyle aPeer ) {
		return indexToPosition( item.getIndex() );
	}

	@Override
	protected double getSize( final Object aHost, final double aZIndex ) {
		return 2.0 * getScale();
	}

}
