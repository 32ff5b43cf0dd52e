/*
 * Checks that TimelineItem answers a long list of node, widget and object view getters, and clone,
 * with itself. A second list of type, style and descriptor getters answers with the
 * TimelineItemType singleton. A Stranger subclass of AbstractTimelineItem shows that getNode casts
 * its receiver, so any class other than TimelineItem throws ClassCastException.
 */
package com.drarovan.flt.widget.core.timeline;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A timeline item hands itself out under every node view, also under those of the image widgets,
 * and its type under every type view; an item of another class fails the cast.
 */
class TimelineItemTest {

	/**
	 * Adds nothing, so it has only AbstractTimelineItem's behaviour, which is all the cast check
	 * needs.
	 */
	static class Stranger extends AbstractTimelineItem {
	}

	@Test
	void anItemIsHandedOutAsItselfUnderItsType() {
		final TimelineItem item = new TimelineItem();
		for (final Object view : new Object[] {item.getNode(), item.asBaseNode(), item.asRamonaNode(),
				item.asMutable(), item.asContainer(), item.asValueHolder(), item.asDrawable(), item.asWidget(),
				item.asCollection(), item.asCore(), item.clone(), item.getImageWidget(), item.getPropertyContext(),
				item.getMutedDescriptor(), item.getChildHandle(), item.asBaseObject(), item.getObjectRef()}) {
			// The check is identity, not equality: each view must be the very same object.
			assertSame(item, view);
		}
		for (final Object view : new Object[] {item.getMetaType(), item.getTypeInfo(), item.getWidgetType(),
				item.getSettings(), item.getFormat(), item.getPresentation2(), item.getLayout2(), item.getStyle2(),
				item.getSchema(), item.getLockedDescriptor(), item.getStyleContext(), item.getSoloedDescriptor(),
				item.getChildType(), item.getBrowserView(), item.getColumnView(), item.getNamedPropertyHolder()}) {
			assertSame(TimelineItemType.INSTANCE, view);
		}
		assertThrows(ClassCastException.class, () -> new Stranger().getNode());
	}
}
