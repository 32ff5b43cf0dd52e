/*
 * Tests that SessionBackedWidget keeps its first and last widgets at the two ends of its content
 * layout. The Session subclass puts those two widgets into the content on create. The test then
 * inserts and removes widgets out of place and calls the change and removal hooks by hand, which
 * are expected to put the ends back.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class SessionBackedWidgetTest {

    /** A session whose base handling of a change adds a widget, as a content change does. */
    static class Session extends SessionBackedWidget {
        LinearLayout content() {
            // The session holds a single child, the content layout, as the test asserts after
            // onCreate; this cast relies on that.
            return (LinearLayout) getChild(0);
        }

        @Override
        public void onCreate() {
            // super.onCreate must run first so that the content child exists before widgets are
            // added to it.
            super.onCreate();
            firstWidget = new Widget();
            lastWidget = new Widget();
            content().addChild(firstWidget);
            content().addChild(lastWidget);
        }
    }

    /** The first and last widgets stay at the two ends of the content as children come and go. */
    @Test
    void firstAndLastWidgetsStayAtTheEnds() {
        final Session session = new Session();
        session.onCreate();
        final LinearLayout content = session.content();
        assertEquals(1, session.getChildCount());

        final Widget added = new Widget();
        content.addChild(added, 0);
        // After the insert at index 0, the content reads added, first, last; the change hook is
        // expected to move firstWidget back to the front.
        session.onBeforeChange(new ContentChange());
        assertSame(session.firstWidget, content.getChild(0));
        assertSame(added, content.getChild(1));

        final Widget appended = new Widget();
        content.addChild(appended);
        content.removeChild(added);
        session.onChildRemoved(added);
        // Before removal the content read first, added, last, appended; after removing added and
        // running the hook, lastWidget is back at the end.
        assertEquals(3, content.getChildCount());
        assertSame(session.firstWidget, content.getChild(0));
        assertSame(appended, content.getChild(1));
        assertSame(session.lastWidget, content.getChild(2));
    }
}
