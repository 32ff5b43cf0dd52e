/*
 * Checks that each accessor of a cursor widget returns either the widget itself or the shared type
 * singleton. It also checks that a subclass of the base other than CursorWidget fails with
 * ClassCastException.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

/**
 * A cursor widget hands itself out under its widget views and its type under the type views; a
 * widget of another class fails the cast.
 */
class CursorWidgetBaseTest {

    /**
     * A subclass of the base that is not CursorWidget; calling its getWidget fails the cast.
     */
    static class CursorStranger extends CursorWidgetBase {
    }

    @Test
    void aCursorWidgetIsHandedOutAsItselfUnderItsType() {
        final CursorWidget widget = new CursorWidget();
        for (final Object view : new Object[] {widget.getWidget(), widget.getImageWidget(),
                widget.getPropertyContext(), widget.getMutedDescriptor(), widget.getChildHandle(),
                widget.asWidget(), widget.asBaseObject(), widget.getObjectRef(), widget.clone()}) {
            // clone is in this list, so cloning returns the same instance.
            assertSame(widget, view);
        }
        for (final Object view : new Object[] {widget.getLockedDescriptor(), widget.getStyleContext(),
                widget.getSoloedDescriptor(), widget.getChildType(), widget.getBrowserView(),
                widget.getColumnView(), widget.getNamedPropertyHolder()}) {
            assertSame(CursorWidgetType.INSTANCE, view);
        }
        assertEquals(CursorWidget.class, CursorWidgetType.INSTANCE.getWidgetClass());
        // A new widget has no cursor.
        assertNull(widget.getCursor());
        assertThrows(ClassCastException.class, () -> new CursorStranger().getWidget());
    }
}
