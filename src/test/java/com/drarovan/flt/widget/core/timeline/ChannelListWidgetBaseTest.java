/*
 * Checks the menu that ChannelListWidgetBase builds through paintChannels. A subclass calls the
 * base and then appends its own "Clear" entry, and the helper paints into a fresh Menu with zero
 * coordinates and no event. When the ChannelInfo flag is true, one test expects sixteen channel
 * submenus, a separator, then "Clear". When the flag is false, the other test expects only
 * "Clear".
 */
package com.drarovan.flt.widget.core.timeline;

import org.junit.jupiter.api.Test;

import unnamed.ChannelInfo;
import unnamed.ChannelListModel;
import unnamed.Menu;
import unnamed.MenuItem;

import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

/**
 * The menu of a channel list: a submenu per MIDI channel, in six columns, ahead of the list's own
 * entries, only where the target has channels.
 */
class ChannelListWidgetBaseTest {

    /** A channel list whose own entry is "Clear". */
    static final class ChannelList extends ChannelListWidgetBase {
        ChannelList(final ChannelInfo info) {
            // initialize takes a supplier of the info rather than the info itself; this lambda
            // always returns the instance passed to the constructor.
            initialize(() -> info, new ChannelListModel());
        }

        @Override
        protected void paintChannels(final Menu menu, final double verts, final double x, final unnamed.MouseEvent offset) {
            super.paintChannels(menu, verts, x, offset);
            // Added after the super call, so the base's entries come first; the tests rely on this
            // order to find "Clear" at the end.
            menu.addItem("Clear", () -> { });
        }
    }

    private static Menu menu(final ChannelInfo info) {
        final Menu menu = new Menu();
        // Coordinates are zero and the event is null; the assertions only inspect the entries, so
        // these inputs are not exercised.
        new ChannelList(info).paintChannels(menu, 0, 0, null);
        return menu;
    }

    @Test
    void putsASubmenuPerChannelAheadOfTheOwnEntries() {
        final Object target = new Object();
        final Menu menu = menu(new ChannelInfo(target, true));
        final List<Object> entries = menu.getEntries();
        // Sixteen channel items plus the separator plus "Clear" give 18 entries.
        assertEquals(16 + 2, entries.size());
        final MenuItem first = (MenuItem) entries.get(0);
        assertEquals("Channel 1", first.getLabel());
        final Menu channel = menu.getSubmenu(first);
        assertEquals(6, channel.getColumns());
        // The content numbers channels from zero, even though the label of the same item reads
        // "Channel 1".
        assertEquals(0, ((ChannelElements) channel.getContent()).getChannel());
        assertSame(target, ((ChannelElements) channel.getContent()).getTarget());
        assertEquals("Channel 16", ((MenuItem) entries.get(15)).getLabel());
        // The separator sits at index 16, between the last channel item at index 15 and the own
        // entry at 17.
        assertSame(Menu.SEPARATOR, entries.get(16));
        assertEquals("Clear", ((MenuItem) entries.get(17)).getLabel());
    }

    @Test
    void showsOnlyTheOwnEntriesWithoutChannels() {
        final List<Object> entries = menu(new ChannelInfo(new Object(), false)).getEntries();
        // With the flag false there are neither channel items nor a separator, so the list is just
        // the own entry.
        assertEquals(1, entries.size());
        assertEquals("Clear", ((MenuItem) entries.get(0)).getLabel());
    }
}
