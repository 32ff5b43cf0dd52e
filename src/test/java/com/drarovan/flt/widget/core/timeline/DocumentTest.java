/*
 * Checks how Document answers its model getters. Once a source is set, both sequence getters
 * return that endpoint. One group of getters, and clone, return the document itself, while another
 * group returns the SharedContext singleton. A Stranger subclass of TimelineClipBase shows that
 * asDocument casts its receiver and throws ClassCastException when the receiver is not a Document.
 */
package com.drarovan.flt.widget.core.timeline;

import org.junit.jupiter.api.Test;

import unnamed.EndpointBase;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A timeline document routes each model getter to itself or to the shared context, and its
 * sequence is the endpoint that it shows; a root of another class fails the cast.
 */
class DocumentTest {

	/**
	 * Implements only the two abstract members with fixed answers, so it can be instantiated for
	 * the cast check.
	 */
	static class Stranger extends TimelineClipBase {
		@Override
		public boolean hasLoop() {
			return false;
		}

		@Override
		public unnamed.TimeRange getLoopRange() {
			return null;
		}
	}

	@Test
	void theModelsAreTheDocumentOrTheSharedContext() {
		final Document document = new Document();
		final EndpointBase sequence = new EndpointBase() {
		};
		document.setSource(sequence);
		assertSame(sequence, document.getSequenceBase());
		assertSame(sequence, document.getTimelineSequence());
		for (final Object model : new Object[] {document.asDocument(), document.getCursorModel(), document.getPointModel(),
				document.getGridModel(), document.getNoteModel(), document.getLaneModel(), document.getCellModel(),
				document.getTimelineRoot(), document.clone()}) {
			// clone is in this list, so it hands back the same instance, not a copy.
			assertSame(document, model);
		}
		for (final Object model : new Object[] {document.getSharedContext(), document.getStateView(),
				document.getMeterModel(), document.getRangeModel(), document.getSlotModel(), document.getChannelModel(),
				document.getRenderContext(), document.getSharedContextType()}) {
			assertSame(SharedContext.INSTANCE, model);
		}
		// Stranger is a TimelineClipBase but not a Document, so the cast inside asDocument fails.
		assertThrows(ClassCastException.class, () -> new Stranger().asDocument());
	}
}
