/*
 * Checks how a track item changes its name, colour and device list. Each setter records the
 * change, runs the item's own hook and then tells the listeners of that attribute; setting the
 * value already held does nothing. LoggedItem overrides the record and hooks to write one shared
 * log, which shows the order and what the item held at each step. The device list reports
 * insertions and removals to list observers.
 */
package com.drarovan.flt.prefs;

import com.drarovan.flt.document.core.iface.TrackItem;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.StringPropertyRef;
import com.drarovan.ramona.core.ValueChangeEvent;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import unnamed.Color;
import unnamed.Colour;
import unnamed.ItemListModel;
import unnamed.Observer;
import unnamed.ValueListener;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class AbstractTrackItemTest {

    /** Logs the records and hooks of a track item, with what the item holds at each. */
    private static final class LoggedItem extends TrackItem {
        final List<String> log = new ArrayList<>();

        @Override
        protected void recordChange(final Object attribute, final ObjectRef owner, final Object value) {
            // The record sees the name before it changes, as "record bass over lead" shows.
            log.add("record " + value + " over " + name);
        }

        @Override
        protected void onNameChanged(final String oldValue) {
            // The hook runs once the field holds the new name.
            log.add("hook " + oldValue + " -> " + name);
        }

        @Override
        protected void onColourChanged(final Colour oldValue) {
            log.add("colour");
        }

        /**
         * initialize sets the name without record, hook or event, as the empty log below shows.
         */
        void init(final String name) {
            initialize(name, "", "", "", UUID.randomUUID(), new String[0], new String[0]);
        }
    }

    private static ValueListener<ValueChangeEvent> into(final List<String> log) {
        return event -> log.add("event " + event.getOldValue() + " -> " + event.getNewValue()
                + " of " + ((StringPropertyRef) event.getSource()).getAttribute().getName());
    }

    @Test
    void aChangeIsRecordedThenHookedThenToldToItsOwnListenersOnly() {
        final LoggedItem item = new LoggedItem();
        item.init("lead");
        assertTrue(item.log.isEmpty());
        assertEquals("lead", item.getName());

        final List<String> comments = new ArrayList<>();
        // The name listener writes into the item's own log, so the record, hook and event appear
        // in one sequence.
        item.addNameListener(into(item.log));
        item.addCommentListener(into(comments));
        item.setName("bass");
        assertEquals(List.of("record bass over lead", "hook lead -> bass", "event lead -> bass of name"),
                item.log);
        assertTrue(comments.isEmpty());

        item.log.clear();
        // Setting the name it already has logs nothing.
        item.setName("bass");
        assertTrue(item.log.isEmpty());
        assertSame(item, item.ref());
    }

    @Test
    void nullIsAColourValueOfItsOwn() {
        final LoggedItem item = new LoggedItem();
        final Colour red = new Colour(new Color(1f, 0f, 0f, 1f));
        // A fresh item's colour is null and its name empty. Setting null logs nothing, red is
        // recorded over "", the second red is no change, and null is a change back.
        item.setColour(null);
        item.setColour(red);
        item.setColour(red);
        item.setColour(null);
        assertEquals(List.of("record " + red + " over ", "colour", "record null over ", "colour"), item.log);
    }

    @Test
    void listObserversHearOfEntriesWhileTheyAreInTheList() {
        final TrackItem item = new TrackItem();
        final ItemEntry first = new ItemEntry();
        final ItemEntry second = new ItemEntry();
        final List<String> told = new ArrayList<>();
        // The observer reads the device count when called: insertions are reported after the count
        // grows, removals before it shrinks.
        item.addDevicesListener(new Observer() {
            @Override
            public void insertedItems(final ItemListModel list, final int index, final int count) {
                assertEquals(item.devicesRef(), list);
                told.add("+" + index + "x" + count + " of " + item.getDeviceCount());
            }

            @Override
            public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
                told.add("-" + index + "x" + count + " of " + item.getDeviceCount());
            }
        });

        // Traced: second goes in at 0 of 1, first at 0 of 2; first leaves from 0 while 2 remain
        // and comes back at 1; clearing removes both at once from 0.
        item.addDevice(second);
        item.addDevice(first, 0);
        assertEquals(List.of(first, second), item.getDevices());
        assertSame(item, second.getParent());
        assertEquals(1, item.indexOfDevice(second));

        item.removeDevice(first, false);
        assertNull(first.getParent());
        item.addDevice(first);
        item.clearDevices();
        assertEquals(List.of("+0x1 of 1", "+0x1 of 2", "-0x1 of 2", "+1x1 of 2", "-0x2 of 2"), told);
        assertEquals(0, item.getDeviceCount());
        // Clearing detaches each device from the item.
        assertNull(second.getParent());
        assertEquals(-1, item.indexOfDevice(second));
    }
}
