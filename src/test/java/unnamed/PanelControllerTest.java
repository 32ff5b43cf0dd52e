/*
 * Lays out forms of fixed-size widgets and checks the resulting positions, widths and preferred
 * height. It also checks that pressing a row's label focuses that row's widget.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class PanelControllerTest {
    private static Widget fixed(final long width, final long height) {
        final Widget widget = new Widget();
        widget.setWidth(new FixedSize(width));
        widget.setHeight(new FixedSize(height));
        return widget;
    }

    /**
     * A form sets a labelled row a widget: the labels take the widest's width, the widgets of a
     * stretching form the rest of the row, and the rows are as far apart as the box that the form
     * is aligned with spaces its widgets.
     */
    @Test
    void aFormSetsItsRowsByTheSpacingOfItsBox() {
        final BoxPanel box = BoxPanel.create();
        box.getSpacing().setValue(7);
        final FormPanel form = FormPanel.create();
        form.alignWith(box);
        form.setStretch(true);
        final Widget gain = fixed(20, 10);
        final Widget frequency = fixed(40, 16);
        form.addRow(fixed(30, 12), gain);
        form.addRow(fixed(50, 8), frequency);
        form.setBounds(0, 0, 300, 100);
        form.layout();
        // The labels are 30 and 50 wide, so the label column is 50, and the widgets start after a
        // gap of 7: 50 + 7 = 57.
        assertEquals(57, gain.getX());
        // Stretching gives the widget the rest of the 300-wide row: 300 - 57 = 243.
        assertEquals(243, frequency.getWidth());
        // The first row is max(12, 10) = 12 high, plus the box's spacing of 7, so the second row
        // starts at 19.
        assertEquals(19, frequency.getY());
        // The second row is max(8, 16) = 16 high, giving 12 + 7 + 16 = 35.
        assertEquals(12 + 7 + 16, form.getPreferredSize().getHeight());
    }

    /** A press on the label of a row focuses the row's widget, also where the row came after the label. */
    @Test
    void aLabelFocusesTheWidgetOfItsRow() {
        final PanelController view = new PanelController();
        view.createContent();
        final Widget gain = fixed(20, 10);
        view.addWidget("Gain", gain);
        // The form is the second child of the first child of the content that createContent
        // builds.
        final FormPanel form = (FormPanel) view.getChild(0).getChild(1);
        // Element 0 of a row is its label; a press at (1, 1) with button 1 is enough to move focus
        // to the row's widget.
        form.getRows().get(0)[0].onPointerPressed(new PointerPressEvent(1, 1, 1));
        assertTrue(gain.isFocused());
    }
}
