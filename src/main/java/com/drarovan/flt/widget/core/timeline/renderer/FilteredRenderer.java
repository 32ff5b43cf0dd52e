/*
 * Span renderer that skips notes that are invisible or whose computed x falls outside the given
 * span. Notes whose top-level note is selected are placed with computeHighlightedX. The
 * six-argument computeX forwards to the three-argument form, which chooses between the highlighted
 * placement and the inherited one.
 */
package com.drarovan.flt.widget.core.timeline.renderer;

import com.drarovan.base.geom.Bounds;
import com.drarovan.flt.widget.core.timeline.LaneModel;
import com.drarovan.flt.widget.core.timeline.TimelineModel;
import com.drarovan.graphics.GraphicsOutput;

import java.util.List;

import unnamed.Host;
import unnamed.ItemModel;
import unnamed.Item;
import unnamed.LineRenderer;
import unnamed.NoteModel;
import unnamed.NoteState;

public class FilteredRenderer extends SpanRenderer {

	public FilteredRenderer( final GraphicsOutput graphics, final LaneModel owner,
			final TimelineModel model, final Host host, final Bounds aBounds, final long aRole,
			final int aScroll, final List aSelectedOnes ) {
		super( graphics, owner, model, host, aBounds, aRole, aScroll, aSelectedOnes );
	}

	@Override
	boolean isFiltered() {
		return false;
	}
	
	@Override
	public void paintNote( final ItemModel peer, final NoteModel note, final NoteState aNote,
			final double aPitch, final double aPosition, final double aLength, final double aHeigth, final double aEdgeWidth,
			final double aX, final int aZIndex, final boolean bobc, final boolean baSelected,
			final boolean aNext, final boolean bAlpha, final boolean aOpacity, final boolean aEnabled ) {
		if ( !note.isVisible() )
			return;
		final double xIndex = computeX( note, aNote, aZIndex, aPitch, aLength, aPosition );
		// Here aPitch acts as the left edge and aPosition as the width; e.g. aPitch 100 and
		// aPosition 50 keep x from 100 to 150, so x = 160 is dropped.
		if ( xIndex > aPitch + aPosition || xIndex < aPitch )
			return;
		super.paintNote( peer, note, aNote, aPitch, aPosition, aLength, aHeigth, aEdgeWidth, aX, aZIndex, bobc,
				baSelected, aNext, bAlpha, aOpacity, aEnabled );
	}

	@Override
	protected double computeX( final Item item, final LineRenderer aTrack, final long aAspect, final double aToolWidth,
			final double aX1, final double aWidth ) {
		// The item must be a NoteModel. The track, aspect and width are not used; only the values
		// passed as aToolWidth and aX1 are kept.
		return computeX( (NoteModel) item, aToolWidth, aX1 );
	}

	@Override
	protected double computeX( final NoteModel aNote, final double aToolWidth, final double aX1 ) {
		// Selection is checked on the parent when one exists, so a child note follows its parent's
		// selection.
		final boolean highlighted = startPosition.isSelected( aNote.getParent() != null ? (NoteModel) aNote.getParent()
				: aNote );
		if ( highlighted )
			return computeHighlightedX( aNote, aToolWidth, aX1 );
		return super.computeX( aNote, aToolWidth, aX1 );
	}
}
