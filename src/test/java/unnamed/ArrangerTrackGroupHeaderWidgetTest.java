package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The arranger's track group header type makes a new document panel for every object asked of
 * it, and names its module and its class under the widget type's names.
 */
class ArrangerTrackGroupHeaderWidgetTest {

    @Test
    void theTypeMakesANewDocumentPanelEachTime() {
        final ArrangerTrackGroupHeaderWidget type = ArrangerTrackGroupHeaderWidget.INSTANCE;
        type.setup();
        type.link();
        type.reset();
        assertTrue(type.isReady());
        final Object first = type.newObject();
        assertInstanceOf(DocumentPanel.class, first);
        assertNotSame(first, type.newObject());
        assertEquals(DocumentPanel.class, type.getStateClass());
        assertEquals("core/track", type.getModuleName());
        // The base widget type makes no widgets.
        assertTrue(WidgetType.INSTANCE.isAbstract());
        assertThrows(IllegalStateException.class, WidgetType.INSTANCE::newObject);
    }
}
