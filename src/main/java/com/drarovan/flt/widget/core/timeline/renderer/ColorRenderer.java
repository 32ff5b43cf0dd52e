/*
 * Supplies fill colours for timeline notes drawn by the inherited item renderer, and accepts only
 * enabled tracks. Normal colours are white in dark mode; otherwise they are a darkened,
 * desaturated form of the note colour resolved under the viewport's colour mode. Selected colours
 * are the resolved note colour pushed 40% toward black, unless the renderer is highlighted, in
 * which case they equal the normal colours.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.flt.widget.core.timeline.TrackModel;
import com.drarovan.graphics.GraphicsOutput;

import unnamed.Color;
import unnamed.Host;
import unnamed.Item;
import unnamed.ItemRef;
import unnamed.ItemStyle;
import unnamed.ItemView;
import unnamed.LineRenderer;
import unnamed.ParameterSource;
import unnamed.SelectionSource;
import unnamed.ColorMode;

public class ColorRenderer extends ItemRenderer {

	public ColorRenderer( final GraphicsOutput g, final LaneModel aTrack, final TimelineModel model,
			final TrackModel aParent, final Host aHost, final Bounds aBounds, final boolean highlighted,
			final SelectionSource aSelectionModus, final long aEdgeOffset, final int aAlpha ) {
		super( g, aTrack, model, aParent, aHost, aBounds, highlighted, aSelectionModus, aEdgeOffset,
				aAlpha );
	}

	@Override
	public boolean accepts( final ItemRef aRole, final LineRenderer aLabel ) {
		return aLabel.isEnabled();
	}

	@Override
	protected boolean isSelectable() {
		return true;
	}

	@Override
	public Color colorFor( final boolean aDark, final boolean aPeer, final Item aColor, final ItemStyle anId ) {

		// Items inside the hit tester's area get a darker value (0.2 instead of 0.4).
		final boolean hightlighted = getHitTester().isInHitSpace( aColor );
		final Color fixedColor;
		if ( aDark ) {
			fixedColor = Color.WHITE;
		} else {
			// Both casts expect the item to be an ItemView and the viewport source to be a
			// ParameterSource; anything else throws ClassCastException.
			final ItemView od = (ItemView) aColor;
			final ParameterSource parameterSource = (ParameterSource) getViewport().getSource();
			final ColorMode col = (ColorMode) parameterSource.getColorModeSetting().getValue();
			Color fillColor = TimelineColors.resolveNoteColor( anId.getColor(), od.getPitch(), aColor.getChannel(),
					od.getVelocity(), 1.0f, col );
			// Keeps the hue, cuts saturation to 60% and fixes the brightness, so notes of one hue
			// differ only by hit state.
			fixedColor = Color.fromHsv( fillColor.hue(), fillColor.saturation() * 0.6f, hightlighted ? 0.2f : 0.4f );
		}
		return fixedColor;
	}

	@Override
	public Color selectedColorFor( final boolean aNoteColor, final boolean aEdge, final Item aAdapter,
			final ItemStyle aScreen ) {
		if ( isHighlighted() ) {
			return colorFor( aNoteColor, aEdge, aAdapter, aScreen );
		} else {
			// Uses the same resolution as colorFor, but keeps the full colour and mixes it 40%
			// toward black.
			final ItemView od = (ItemView) aAdapter;
			final ParameterSource parameterSource = (ParameterSource) getViewport().getSource();
			final ColorMode col = (ColorMode) parameterSource.getColorModeSetting().getValue();
			Color fillColor = TimelineColors.resolveNoteColor( aScreen.getColor(), od.getPitch(), aAdapter.getChannel(),
					od.getVelocity(), 1.0f, col );
			return fillColor.mix( Color.BLACK, 0.4f );
		}
	}

}
