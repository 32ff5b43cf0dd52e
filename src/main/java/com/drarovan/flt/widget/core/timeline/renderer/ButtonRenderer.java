/*
 * Draws a button as a framed box inside a timeline renderer. The two paint-pass hooks do nothing,
 * so all output comes from drawButton. drawButton takes the box's position and size from the
 * inherited layout helpers and builds a vertical gradient from the theme colour for two narrow
 * side bars. It then strokes a white frame, and for boxes wider than 5 it adds an inner frame
 * whose colour follows selection and whose thickness follows hover.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.flt.document.core.iface.Theme;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.Gradient;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.ButtonModel;
import unnamed.ButtonPainter;
import unnamed.Color;
import unnamed.Host;
import unnamed.RenderPass;
import unnamed.Widget;

public class ButtonRenderer extends BoundedTimelineRenderer implements ButtonPainter {
	private final Theme theme;

	public ButtonRenderer( final GraphicsOutput aGraphics, final Theme aTheme, final Widget aTimelineModel,
			final TimelineModel aModel, final Host aHost, final Bounds aBounds ) {
		super( aGraphics, aTimelineModel, aModel, aHost, aBounds );
		theme = aTheme;
	}

	@Override
	public void paint( final double aStartPosition, final double aLength, final RenderPass aModus ) {
	}

	@Override
	public void finish( final double aStartPosition, final double aLength, final RenderPass aModus ) {
	}

	@Override
	public void drawButton( final ButtonModel peer, final double anEdge, final boolean aPressed ) {
		final GraphicsOutput graphics = getGraphics();
		final boolean selected = isInSelection( peer );
		final boolean hovered = isFocused( peer );
		final double ax = getLeftLimit( peer, anEdge );
		final double ay = getOffset( peer, anEdge, null, null );
		final double width = getExtent( peer, anEdge );
		final double height = getSize( peer, anEdge );
		// Hover widens both side bars from 2 to 3 units. The right bar's x moves left by the same
		// amount, so it always ends at ax + width - 1; e.g. width 20 puts the right bar at 17..19
		// without hover and at 16..19 with it.
		final int incY = ( hovered ? 1 : 0 );

		// A pressed button uses a lighter grey (0.35 instead of 0.25) as the 90% mix partner, so
		// its bars brighten while pressed.
		final float f = aPressed ? 0.35f : 0.25f;
		Color baseColor = theme.getColor();
		final Color bright = baseColor.copy();
		final Color c = new Color( f, f, f );
		final Color light = baseColor.mix( baseColor.copy(), 0.9f ).mix( c, 0.9f );
		final Gradient lg = graphics.createLinearGradient( ax, ay, ax, ay + height );
		lg.addStop( 0.0, light );
		lg.addStop( 1.0, light.mix( Color.WHITE, 0.5f ) );

		graphics.setPattern( lg );
		graphics.addRect( ax + 1.0, ay + 1.0, 2 + incY, height - 2.0 );
		graphics.strokePath();
		graphics.setPattern( lg );
		graphics.addRect( ax + width - 3.0 - incY, ay + 1.0, 2 + incY, height - 2.0 );
		graphics.strokePath();
		lg.dispose();
		// The 0.5 offset and the 1.0 shrink keep the one-unit stroke inside the box: it spans ax
		// to ax + width.
		final DoubleRectangle wrapper = new DoubleRectangle( ax + 0.5, ay + 0.5, width - 1.0, height - 1.0 );
		graphics.setStrokeWidth( 1.0 );
		graphics.setPaint2( Color.WHITE );
		graphics.addRect( wrapper.getX(), wrapper.getY(), wrapper.getWidth(), wrapper.getHeight() );
		graphics.endLayer();
		// Boxes of width 5 or less skip the inner frame, which after the inset would have almost
		// no room.
		if ( width > 5 ) {
			wrapper.inset( hovered ? 1.5 : 1.0 );
			graphics.setPaint2( selected ? baseColor.mix(Color.BLACK, 0.3f) : baseColor.mix( bright, 0.9f ).mix( Color.GRAY, 0.5f ) );
			graphics.addRect( wrapper.getX(), wrapper.getY(), wrapper.getWidth(), wrapper.getHeight() );
			graphics.setStrokeWidth( hovered ? 2.0 : 1.0 );
			graphics.endLayer();
		}
	}

	@Override
	protected double getSize( final Object aHost, final double aZIndex ) {
		return getModel().getHeight();
	}

}
