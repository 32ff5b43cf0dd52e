/*
 * Checks that NamedPairWidget.create returns an initialized widget holding its title and subtitle
 * under NamedPairWidgetType.INSTANCE. It also checks that clone makes a separate object,
 * initialized as well, with the same two labels.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NamedPairWidgetTest {
    /** A widget is made whole with its two labels, and its copy is a new one with them. */
    @Test
    void aWidgetIsMadeWithItsLabelsAndItsCopyIsANewOneWithThem() {
        final NamedPairWidget widget = NamedPairWidget.create("Volume", "dB");
        assertTrue(widget.isInitialized());
        assertEquals("Volume", widget.getTitle());
        assertEquals("dB", widget.getSubtitle());
        assertSame(NamedPairWidgetType.INSTANCE, widget.getObjectType());

        final NamedPairWidget copy = (NamedPairWidget) widget.clone();
        assertNotSame(widget, copy);
        assertTrue(copy.isInitialized());
        assertEquals("Volume", copy.getTitle());
        assertEquals("dB", copy.getSubtitle());
    }
}
