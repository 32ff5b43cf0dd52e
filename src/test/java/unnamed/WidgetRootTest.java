/*
 * Tests how a WidgetRoot routes input. Painting and hit tests use each child's bounds in its
 * parent's space, and invisible children take no clicks. Keys go to the widget clicked last and
 * climb to its parents. A press that a widget turns into an interaction follows the pointer until
 * the button is released.
 */
package unnamed;

import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class WidgetRootTest {

    /** A box of no preferred size that keeps the keys it gets, passing them on unless it is red. */
    static class Box extends LinearLayoutTest.Box {
        /**
         * The last key code this box received.
         */
        int key;

        Box(final float red) {
            super(0, 0, red);
        }

        @Override
        protected boolean onKeyPressed(final int keyCode, final int modifiers) {
            key = keyCode;
            // Returning true stops the key there; a full-red box returns false, and the key climbs
            // to its parent.
            return red < 1;
        }
    }

    @Test
    void clickReachesTheWidgetUnderThePointer() {
        final Box root = new Box(0);
        final Box panel = new Box(0.5f);
        final Box inner = new Box(1);
        final Box hidden = new Box(1);
        root.addChild(panel);
        panel.addChild(inner);
        panel.addChild(hidden);
        // The panel spans x 10 to 40 and y 10 to 30 in root space, and inner sits at 5,5 inside
        // it, so at 15 to 25 on both axes.
        panel.setBounds(10, 10, 30, 20);
        inner.setBounds(5, 5, 10, 10);
        hidden.setBounds(0, 0, 30, 20);
        // hidden covers the whole panel above inner, but because it is invisible it must not catch
        // the click.
        hidden.setVisible(false);
        final WidgetRoot widgetRoot = new WidgetRoot(() -> { });
        widgetRoot.setContent(root);
        widgetRoot.setSize(60, 40);

        final CairoBitmap bitmap = new CairoBitmap(60, 40);
        widgetRoot.paint(bitmap.graphics());
        assertEquals(0xFFFF00FF, LinearLayoutTest.pixel(bitmap, 17, 17), "inner, painted in its parent's space");
        assertEquals(0xFF8000FF, LinearLayoutTest.pixel(bitmap, 12, 12), "the panel around it");
        assertEquals(0xFF0000FF, LinearLayoutTest.pixel(bitmap, 45, 12), "the root");

        widgetRoot.pointerPressed(17, 18, 1);
        assertNotNull(inner.press, "the hidden widget on top takes no clicks");
        // The press at 17,18, less the panel's offset of 10 and inner's of 5, lands at 2,3 in
        // inner's space.
        assertEquals(2, inner.press.getX());
        assertEquals(3, inner.press.getY());
        assertNull(panel.press);
        widgetRoot.keyPressed(65, 0);
        assertEquals(65, inner.key, "the key goes to the widget clicked last");
        // inner, with red 1, passes the key on; panel, with red 0.5, keeps it, so root never sees
        // it.
        assertEquals(65, panel.key, "which passes it on");
        assertEquals(0, root.key);

        widgetRoot.pointerPressed(12, 12, 1);
        assertNotNull(panel.press);
        // 50,5 lies outside the panel, so root takes the press.
        widgetRoot.pointerPressed(50, 5, 1);
        assertNotNull(root.press);
    }

    @Test
    void aPressStartsWhatTheWidgetHandsOutAndItFollowsThePointer() {
        final java.util.List<String> seen = new java.util.ArrayList<>();
        final Box root = new Box(0);
        final Box picker = new Box(1) {
            @Override
            protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
                    final MouseEvent button) {
                // Only the primary button starts an interaction; returning null lets other presses
                // through to the widget.
                return button.equals(MouseEvent.PRIMARY) ? new HitResult() {
                    @Override
                    public void onPress(final PointerPressEvent event) {
                        seen.add("press " + event.getPosition().getX() + "," + event.getPosition().getY());
                    }

                    @Override
                    public void onDrag(final DragEvent event) {
                        seen.add("drag " + event.getX() + "," + event.getY());
                    }

                    @Override
                    public void onDragEnd(final DragEndEvent event) {
                        seen.add("end " + event.getX() + "," + event.getY());
                    }

                    @Override
                    public boolean consumesEvent() {
                        return true;
                    }
                } : null;
            }
        };
        root.addChild(picker);
        picker.setBounds(10, 20, 30, 30);
        final WidgetRoot widgetRoot = new WidgetRoot(() -> { });
        widgetRoot.setContent(root);
        widgetRoot.setSize(60, 60);
        // The picker sits at 10,20, so the press at 15,25 becomes 5,5 in its space.
        widgetRoot.pointerPressed(15, 25, 1);
        // 70,30 lies past the 60-wide root and becomes 60,10 in the picker's space: drags keep
        // coming even outside the widget.
        widgetRoot.pointerMoved(70, 30);
        widgetRoot.pointerReleased(20, 40, 1);
        // This move comes after the release and must add nothing.
        widgetRoot.pointerMoved(20, 40);
        assertEquals(java.util.List.of("press 5.0,5.0", "drag 60.0,10.0", "end 10.0,20.0"), seen,
                "in the widget's space, also outside it, until the button goes up");
        assertNull(picker.press, "the press was used");

        // Button 3 is not the primary button, so no interaction starts.
        widgetRoot.pointerPressed(15, 25, 3);
        assertNotNull(picker.press, "a press that starts nothing reaches the widget");
        assertEquals(3, seen.size());
    }
}
