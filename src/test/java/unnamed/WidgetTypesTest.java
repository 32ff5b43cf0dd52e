/*
 * Checks three widget types the same way: each goes through its set-up calls, must then report
 * itself ready, and must give a distinct object of its state class from every newObject call,
 * along with the module it names. The base WidgetType is checked as abstract and as having no
 * note_sequence attribute.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The widget types make a new widget for every object asked of them, and name their module and
 * their class under the names of their bases.
 */
class WidgetTypesTest {

    @Test
    void theTypeMakesANewDocumentPanelEachTime() {
        final ArrangerTrackGroupHeaderWidget type = ArrangerTrackGroupHeaderWidget.INSTANCE;
        // The test runs setup, link and reset in this order, and checks isReady only after all
        // three have run.
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final Object first = type.newObject();
        assertInstanceOf(DocumentPanel.class, first);
        // Two calls must give two objects, so a type that handed out one shared widget would fail
        // here.
        assertNotSame(first, type.newObject());
        assertEquals(DocumentPanel.class, type.getStateClass());
        assertEquals("core/track", type.getModuleName());
        // The base widget type makes no widgets.
        assertTrue(WidgetType.INSTANCE.isAbstract());
        // The abstract base type must throw IllegalStateException from newObject rather than
        // return null.
        assertThrows(IllegalStateException.class, WidgetType.INSTANCE::newObject);
    }

    @Test
    void theCueMarkerSelectionTypeMakesANewPanelEachTime() {
        final CueMarkerSelectionWidget type = CueMarkerSelectionWidget.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final Object first = type.newObject();
        assertInstanceOf(CueMarkerSelectionPanel.class, first);
        assertNotSame(first, type.newObject());
        assertEquals(CueMarkerSelectionPanel.class, type.getStateClass());
        assertEquals("core/detail_editor", type.getModuleName());
        // Unlike the other two types, this one is also checked to report itself as not persistent.
        assertFalse(type.isPersistent());
    }

    @Test
    void theSectionLayoutTypeHasTheNoteSequenceAttributeAndMakesANewWidgetEachTime() {
        final NoteSequenceSectionLayout type = NoteSequenceSectionLayout.INSTANCE;
        type.setup();
        type.refresh();
        type.reset();
        assertTrue(type.isReady());
        // The attribute is looked up both by name and by the number 9325. It must be the same
        // object both ways, and the one getSequenceSpec returns.
        final ValueAttribute sequence = type.getField("note_sequence");
        assertSame(type.getSequenceSpec(), sequence);
        assertSame(sequence, type.getField(9325));
        assertInstanceOf(PointerProperty.class, sequence);
        final Object first = type.newObject();
        assertInstanceOf(SectionLayoutWidget.class, first);
        assertNotSame(first, type.newObject());
        assertEquals(SectionLayoutWidget.class, type.getStateClass());
        assertEquals("core/detail_editor", type.getModuleName());
        // A widget type without a sequence attribute adds none.
        WidgetType.INSTANCE.setup();
        WidgetType.INSTANCE.refresh();
        assertNull(WidgetType.INSTANCE.getField("note_sequence"));
    }
}
