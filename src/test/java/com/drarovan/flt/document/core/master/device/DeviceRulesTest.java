/*
 * Covers two device helpers. PresetResolver looks a key up through a parent ElementResolver to a
 * PresetHolder, finds a preset there by id and, if that preset is a container, resolves it through
 * a second ElementResolver. DeviceListNotifier hands each event to a callback together with its
 * item list. The Holder below accepts only all-digit ids and gives nothing back from the rest of
 * PresetHolder, so only findItem carries behaviour here.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.flt.document.core.iface.InvalidPresetIdentifierException;
import com.drarovan.flt.document.core.iface.PresetItem;
import com.drarovan.ramona.core.Event;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

import unnamed.ElementResolver;
import unnamed.Parameter2;
import unnamed.PresetFile;

import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class DeviceRulesTest {
    /** A preset that holds presets in turn. */
    private static final class Folder implements PresetItem, PresetContainer {
    }

    /** Holds presets by id; ids are numbers. */
    private static final class Holder extends PresetHolder {
        private final Map<String, PresetItem> items;

        Holder(final Map<String, PresetItem> items) {
            this.items = items;
        }

        @Override
        public PresetItem findItem(final String id) throws InvalidPresetIdentifierException {
            // An empty id passes this check, since allMatch on an empty stream is true, and then
            // finds nothing in the map.
            if (!id.chars().allMatch(Character::isDigit)) {
                throw new InvalidPresetIdentifierException(id);
            }
            return items.get(id);
        }

        @Override
        public <T> T getAdapter(final Class<T> type) {
            return null;
        }

        @Override
        public Parameter2 getParameter(final String id) {
            return null;
        }

        @Override
        public List<PresetFile> getPresetFiles() {
            return List.of();
        }

        @Override
        public void loadPreset(final String path) {
        }
    }

    @Test
    void aPresetIsResolvedInTheHolderThatTheParentFinds() {
        final Folder root = new Folder();
        final Folder folder = new Folder();
        final Holder outer = new Holder(Map.of("1", folder, "2", new PresetItem() { }));
        final Holder inner = new Holder(Map.of());
        // Each resolver answers for one key alone: the parent maps root to outer, and the preset
        // resolver maps folder to inner.
        final ElementResolver parent = key -> key == root ? outer : null;
        final ElementResolver preset = key -> key == folder ? inner : null;

        // Traced: the parent gives outer for root, outer finds folder under "1", and the preset
        // resolver gives inner for folder.
        assertSame(inner, new PresetResolver(parent, "1", preset).resolve(root));
        // No holder, no preset of the id, or a preset that holds none: nothing is resolved.
        assertNull(new PresetResolver(parent, "1", preset).resolve(new Folder()));
        assertNull(new PresetResolver(parent, "3", preset).resolve(root));
        // "2" finds a plain PresetItem that is no PresetContainer, so nothing resolves. The "x"
        // checked next fails the digit test in findItem, and resolve lets that surface as an
        // AssertionError.
        assertNull(new PresetResolver(parent, "2", preset).resolve(root));
        // An id that the holder refuses is a fault.
        assertThrows(AssertionError.class, () -> new PresetResolver(parent, "x", preset).resolve(root));
    }

    @Test
    void aDeviceListHearsOfEventsWithItsCurrentItems() {
        final List<Object> items = new ArrayList<>();
        final List<Object> heard = new ArrayList<>();
        // The callback copies the list it is given, so heard keeps the items as they were at each
        // event.
        final DeviceListNotifier notifier = new DeviceListNotifier((event, list) -> heard.add(List.copyOf(list)), items);
        // The item goes in after the notifier is built and still reaches the callback, so the
        // notifier works on the list passed in, not on a copy made when it was built.
        items.add("device");
        notifier.notify(new Event());
        assertSame("device", ((List<?>) heard.get(0)).get(0));
    }
}
