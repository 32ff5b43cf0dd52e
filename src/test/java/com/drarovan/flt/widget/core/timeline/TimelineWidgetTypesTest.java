/*
 * Checks widget type singletons, each first run through setup, link and reset in that order. The
 * title area type lists its track group and automation flag among its fields, reads them from a
 * TitleAreaModel by numeric id, and its flag property writes to and reads back from little-endian
 * data streams. The pitch grid and pitch ruler types read and set their tonal space and note
 * sequence by id. The onset sequence type reports that it is ready and makes its widgets.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.io.DataInput;
import com.drarovan.base.io.DataOutput;
import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.flt.document.core.iface.HostContext;
import com.drarovan.flt.document.core.iface.WidgetHost;
import com.drarovan.ramona.core.ObjectRef;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteOrder;
import java.util.List;

import unnamed.BooleanProperty;
import unnamed.NoteSequenceModel;
import unnamed.TonalSpaceRef;

import static org.junit.jupiter.api.Assertions.*;

class TimelineWidgetTypesTest {

	/**
	 * A WidgetHost with null root and context, used here only as an object to store as the track
	 * group and read back.
	 */
	private static final class Group extends ObjectRef implements WidgetHost {
		@Override
		public DocumentCore getRoot() {
			return null;
		}

		@Override
		public HostContext getContext() {
			return null;
		}
	}

	/**
	 * An empty object to store as the pitch grid's tonal space and read back.
	 */
	private static final class Scale extends ObjectRef implements TonalSpaceRef {
	}

	@Test
	void theTitleAreaTypeCarriesItsTrackGroupAndAutomationFlag() throws IOException {
		final DetailEditorTitleAreaWidget type = DetailEditorTitleAreaWidget.INSTANCE;
		// The same setup, link and reset sequence runs before any getter in every test.
		type.setup();
		type.link();
		type.reset();
		final BooleanProperty automation = type.getAutomationEditorParam();
		assertTrue(type.getFields().containsAll(List.of(type.getTrackGroupParam(), automation)));
		assertEquals(TitleAreaModel.class, type.getStateClass());
		assertTrue(type.isTitleArea());

		final TitleAreaModel area = new TitleAreaModel();
		final Group group = new Group();
		area.trackGroup = group;
		area.automationEditor = true;
		// Read back by id, the result is the very group stored on the model.
		assertSame(group, type.getObject(area, 9095));
		area.setEnabled(false);
		// Disabling the area makes this boolean read false, while an id the type does not know
		// throws IllegalArgumentException.
		assertFalse(type.getBooleanValue(area, 7600));
		assertThrows(IllegalArgumentException.class, () -> type.getBooleanValue(area, 7603));

		final ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		// Writer and reader both use little-endian order; a mismatch would misread the bytes.
		final DataOutput out = new DataOutput(bytes, ByteOrder.LITTLE_ENDIAN);
		automation.write(out, type, area, null);
		// Flushed before toByteArray so any bytes still held by the writer reach the array.
		out.flush();
		final TitleAreaModel copy = new TitleAreaModel();
		automation.read(new DataInput(new ByteArrayInputStream(bytes.toByteArray()), ByteOrder.LITTLE_ENDIAN), type,
				copy, null);
		// The fresh copy's flag can only have turned true through the read, so the round trip
		// carries the value.
		assertTrue(copy.isAutomationEditor());
	}

	@Test
	void thePitchGridTypeMakesPitchGridsThatShowTheirTonalSpace() {
		final PitchGridWidget type = PitchGridWidget.INSTANCE;
		type.setup();
		type.link();
		type.reset();
		assertTrue(type.getFields().contains(type.getTonalSpaceParam()));

		// newObject yields a PitchGridModel; its tonal space field is set directly and then read
		// back through the type.
		final PitchGridModel grid = (PitchGridModel) type.newObject();
		final Scale scale = new Scale();
		grid.tonalSpace = scale;
		assertSame(scale, type.getObject(grid, 9084));
		// One known id reads null on a new grid, while an unknown id throws instead of returning
		// null.
		assertNull(type.getObject(grid, 7605));
		assertThrows(IllegalArgumentException.class, () -> type.getObject(grid, 7661));
	}

	@Test
	void thePitchRulerDerivesFromThePitchGridAndHoldsItsNoteSequence() {
		// The grid type is set up and linked first; the ruler's fields are then expected to
		// include the grid's tonal space parameter.
		PitchGridWidget.INSTANCE.setup();
		PitchGridWidget.INSTANCE.link();
		final PitchRulerType type = PitchRulerType.INSTANCE2;
		type.setup();
		type.link();
		type.reset();
		assertTrue(type.getFields().containsAll(
				List.of(PitchGridWidget.INSTANCE.getTonalSpaceParam(), type.getSequenceType())));

		final PitchRulerWidget ruler = (PitchRulerWidget) type.newObject();
		final NoteSequenceModel sequence = new NoteSequenceModel();
		// applyProperty and readProperty use the same id: a value of another class throws
		// ClassCastException, and an id the ruler lacks throws IllegalArgumentException.
		type.applyProperty(ruler, 8725, sequence);
		assertSame(sequence, type.readProperty(ruler, 8725));
		assertThrows(ClassCastException.class, () -> type.applyProperty(ruler, 8725, "no sequence"));
		assertThrows(IllegalArgumentException.class, () -> type.readProperty(ruler, 9084));
	}

	@Test
	void theOnsetSequenceTypeMakesOnsetSequenceWidgets() {
		final OnsetSequenceWidgetType type = OnsetSequenceWidgetType.INSTANCE;
		type.setup();
		type.link();
		type.reset();
		// isReady is true once setup, link and reset have run.
		assertTrue(type.isReady());
		assertEquals("core/timeline", type.getGroupName());
		assertEquals(OnsetSequenceWidget.class, type.getStateClass());
		assertInstanceOf(OnsetSequenceWidget.class, type.newObject());
	}
}
