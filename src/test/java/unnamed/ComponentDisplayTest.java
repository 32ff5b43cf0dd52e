/*
 * Builds views with ComponentDisplay.createView for sources of different kinds and checks the
 * widget tree that each yields. The records implement the display interfaces by naming their
 * components after the interface getters, so each record accessor is the implementation.
 */
package unnamed;

import com.drarovan.flt.widget.device.LayoutNode;
import org.junit.jupiter.api.Test;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class ComponentDisplayTest {
    record Display(boolean isVisible, Object getLayoutData, DisplaySource getSource) implements DisplayNode {
    }

    record Label(String getText) implements LabelSource {
    }

    record Items(List<String> getItems) implements ListSource {
    }

    record Knob(boolean isVisible, Object getLayoutData, KnobSize getKnobSize) implements KnobNode {
    }

    /**
     * Wraps the source in a visible display with no layout data and a new ViewContext.
     */
    private static View show(final DisplaySource source) {
        return new ComponentDisplay().createView(new Display(true, null, source), new ViewContext());
    }

    /**
     * A display shows its source: a panel in a panel view, a list a row an item, a label
     * over the display's image; a source of no kind that it knows leaves the image alone.
     */
    @Test
    void aDisplayShowsItsSourceByItsKind() {
        final PanelLayout layout = new PanelLayout(new Knob(true, null, KnobSize.NORMAL), 10, 10);
        final PanelView panel = (PanelView) show(new PanelSource(new PanelDescriptor(layout), "key"));
        // The panel's element holds the very layout instance that was passed in.
        assertSame(layout, ((PanelNode) panel.getChild(0)).getElement().getLayout());

        final ListView list = (ListView) show(new Items(List.of("Saw", "Square")));
        // Items become rows in order, so the second row reads "Square".
        assertEquals("Square", ((TextLabel) list.getChild(1)).getText());

        final ImageWidget labelled = (ImageWidget) show(new Label("Cutoff"));
        assertInstanceOf(IconWidget.class, labelled.getChild(0));
        assertEquals("Cutoff", ((LabelElement) labelled.getChild(1)).getText());

        final ImageWidget plain = (ImageWidget) show(null);
        // A null source leaves only the image's own single child.
        assertEquals(1, plain.getChildCount());
    }
}
