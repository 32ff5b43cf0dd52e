/*
 * Draws notes as outlines in a band inset 2 units from the top of the model's area. Colours come
 * from the note state, with an optional override colour set from outside through setOverrideColor.
 * setRange gives the inherited layout a range from 4 to the model height minus 6.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Assertions5;
import unnamed.Color;
import unnamed.Host;
import unnamed.ItemModel;
import unnamed.Item;
import unnamed.ItemStyle;
import unnamed.LabelSource;
import unnamed.NoteModel;
import unnamed.NoteState;
import unnamed.Widget;

public class OutlineRenderer2 extends PeerNode {
	final int inset = 2;
	private Color overrideColor;
	private final LabelSource colorSource;

	public OutlineRenderer2( final GraphicsOutput graphics, final Widget timelineModel,
			final TimelineModel model, final Host aHost, final Bounds aBounds, final LabelSource aColorSource ) {
		super( graphics, timelineModel, model, aHost, aBounds );
		colorSource = aColorSource;
	}

	@Override
	protected LabelSource getColorSource() {
		return colorSource;
	}

	@Override
	public void setRange( final double aNewValue, final double aDstIndex, final int aSrcIndex, final int aValue ) {
		super.setRange( aNewValue, aDstIndex, aSrcIndex, aValue );
		long aLeft = 4;
		// E.g. a model height of 40 gives a range from 4 to 34.
		final int aRight = (int) (getModel().getHeight() - inset - aLeft);
		layoutRange( aNewValue, aDstIndex, aLeft, aRight );
	}

	@Override
	public void invalidate() {
		clearOverride();
		super.invalidate();
	}

	@Override
	protected void drawNote( final GraphicsOutput g, final ItemModel peer, final NoteModel note,
			final NoteState aPeer, final int aAlpha, final double aUsList, final double aY, final double aX,
			final double aTrackHeight, final double aTrackId, final double aBorderWidth, final boolean aSelected,
			final boolean aAlphaSupport, final boolean aHighlighted, final boolean aOpacity, final boolean aValue,
			final DoubleRectangle aKnob ) {
		Color control_fill = aPeer.getColor();
		// Shade is how far the second colour moves toward white: 0.65 for unmuted notes and 0.3
		// for muted ones. When the state is muted, the shade is halved and the base colour is
		// blended halfway with the palette colour; e.g. a muted state with an unmuted note ends at
		// 0.325.
		float shade = note.isMuted() ? 0.3f : 0.65f;
		if ( aPeer.isMuted() ) {
			final Color color1 = getModel().getPalette().colorFor( getModel() );
			control_fill = control_fill.mix( color1, 0.5f );
			shade *= 0.5f;
		}
		// Both colours start from the fill darkened by 0.15 in its third component. Without an
		// override, the darkened colour goes first and its whitened mix second. With an override,
		// the override goes first and the plain darkened colour second.
		final Color c = control_fill.shift( 0.0f, 0.0f, -0.15f );
		final Color s = overrideColor != null ? overrideColor : c;
		drawOutline( g, peer, note, aPeer, aAlpha, aUsList, aY, aX, aBorderWidth, aKnob, s, overrideColor != null ? c
				: c.mix( Color.WHITE, shade ) );
	}

	@Override
	protected double getOffset( final Object aHost, final double aZIndex, final Item item, final ItemStyle aPeer ) {
		return inset;
	}

	@Override
	protected double getSize( final Object aHost, final double aZIndex ) {
		final Widget aWidget = getModel();
		assert Assertions5.check ( aWidget != null );
		// Model height less the 2-unit top inset, matching the offset from getOffset.
		return aWidget.getHeight() - inset;
	}

	public void setOverrideColor( final Color aColor ) {
		overrideColor = aColor;
	}

}
