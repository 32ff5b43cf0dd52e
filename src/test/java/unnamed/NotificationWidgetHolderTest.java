/*
 * Checks how NotificationWidgetHolder shows the widget that a control surface object makes for its
 * notification. Source counts its createNotificationWidget calls so each test can tell a kept
 * widget from a new one, and shown walks down the holder's first children to find the widget in
 * view. The cases cover painting inside a WidgetRoot, the 850 ms rule before another source may
 * take over, and dropping the notification once the holder leaves a shown tree.
 */
package unnamed;

import com.drarovan.base.geom.LongPoint;
import com.drarovan.base.geom.Size;
import com.drarovan.flt.control_surface.proxy.ControlSurfaceObject;
import com.drarovan.graphics.cairo.CairoBitmap;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class NotificationWidgetHolderTest {

    /** A control surface object whose notifications come from a counting maker of small widgets. */
    static final class Source extends ControlSurfaceObject implements ObjectWithNotificationWidget {
        /**
         * Raised on every widget made; the tests compare it to see whether the holder asked for a
         * new widget.
         */
        int made;

        @Override
        public ObjectWithNotificationWidget getObjectWithNotificationWidget() {
            return this;
        }

        @Override
        public Widget createNotificationWidget() {
            made++;
            final Widget widget = new Widget() {
                @Override
                protected Size getPreferredSize() {
                    // A fixed 20 by 10 size, also its maximum, so the widget's middle lies 10,5
                    // from its corner.
                    return new Size(20, 10);
                }

                @Override
                public Size getMaximumSize() {
                    return getPreferredSize();
                }
            };
            return widget;
        }
    }

    /**
     * Follows child 0 down to the deepest widget; stopping at the holder itself or at an empty
     * LinearLayout means nothing is shown, which gives null.
     */
    static Widget shown(final NotificationWidgetHolder holder) {
        Widget widget = holder;
        while (widget.hasChildren()) {
            widget = widget.getChild(0);
        }
        return widget == holder || widget instanceof LinearLayout ? null : widget;
    }

    /** The type makes holders set up through create; the holder shows a notification in the theme's colour. */
    @Test
    void showsTheNotificationOfASourceOnItsBackground() {
        final NotificationWidgetHolder holder = NotificationWidgetType.INSTANCE.createInstance();
        assertTrue(holder.isConstructed());
        assertSame(holder, holder.asNotificationWidget());
        // The callback does nothing; the root only needs content and a size to lay out and paint.
        final WidgetRoot root = new WidgetRoot(() -> { });
        root.setContent(holder);
        root.setSize(100, 40);

        // This source returns null for its notification object, so no widget can be made.
        holder.showNotification(new ControlSurfaceObject() {
            @Override
            public ObjectWithNotificationWidget getObjectWithNotificationWidget() {
                return null;
            }
        });
        assertNull(shown(holder), "a source without a notification object is ignored");

        final Source source = new Source();
        holder.showNotification(source);
        final CairoBitmap bitmap = new CairoBitmap(100, 40);
        root.paint(bitmap.graphics());
        final LongPoint at = shown(holder).getAbsolutePosition();
        // Reads the middle of the 20 by 10 widget, 10,5 from its absolute position, with the top
        // byte masked off.
        assertEquals(0x242424, LinearLayoutTest.pixel(bitmap, (int) at.getX() + 10, (int) at.getY() + 5) & 0xFFFFFF,
                "the notification, on the notification background");
        // The bottom-right corner lies outside the small widget and stays 0.
        assertEquals(0, LinearLayoutTest.pixel(bitmap, 99, 39), "the holder paints nothing of its own");
    }

    /** Another source replaces the shown notification only 850 ms after the last update. */
    @Test
    void anotherSourceWaitsUntilTheShownNotificationIsOld() throws InterruptedException {
        final NotificationWidgetHolder holder = NotificationWidgetHolder.create();
        final Source first = new Source();
        final Source second = new Source();
        holder.showNotification(first);
        final Widget firstWidget = shown(holder);
        assertNotNull(firstWidget);

        // An update from the shown source keeps its widget and counts as the last update that the
        // second source must outwait.
        holder.showNotification(first);
        assertEquals(1, first.made, "the shown source's next update keeps its widget");
        holder.showNotification(second);
        assertEquals(0, second.made, "another source is dropped within 850 ms");
        assertSame(firstWidget, shown(holder));

        // 900 ms is past the 850 ms limit with a margin.
        Thread.sleep(900);
        holder.showNotification(second);
        assertEquals(1, second.made, "after 850 ms it replaces the shown widget");
        // The old widget is taken out of the holder, so it has no parent.
        assertNull(firstWidget.getParent());
        assertNotSame(firstWidget, shown(holder));
    }

    /** Taken out of a shown tree, the holder drops its notification; the next source shows at once. */
    @Test
    void detachingClearsTheNotification() {
        final WidgetRoot root = new WidgetRoot(() -> { });
        final LinearLayout window = LinearLayout.createVertical();
        root.setContent(window);
        final NotificationWidgetHolder holder = NotificationWidgetHolder.create();
        window.addChild(holder);
        holder.showNotification(new Source());
        assertNotNull(shown(holder));

        // Removing the holder from its shown parent clears the notification straight away.
        window.removeChild(holder);
        assertNull(shown(holder));
        final Source next = new Source();
        // With the shown source gone there is nothing to outwait, so this one shows at once.
        holder.showNotification(next);
        assertEquals(1, next.made, "no 850 ms wait once the shown source is gone");
    }
}
