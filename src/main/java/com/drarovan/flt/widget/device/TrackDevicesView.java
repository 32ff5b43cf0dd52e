/*
 * Keeps a horizontal row of device views in step with a document's tracks. Two observers drive it:
 * one on the document's track list calls showTrack, and one moved from track to track calls
 * showDevices on the shown track's device list. Both rebuild from the full list, leaving out items
 * about to be removed, because the list still holds them when the removal notice arrives.
 * showDevices also publishes the first shown device through an observable value.
 */
package com.drarovan.flt.widget.device;

import com.drarovan.flt.document.core.iface.DocumentCore;
import com.drarovan.ramona.core.ObjectRef;
import unnamed.CellDescriptor;
import unnamed.DocumentTrack;
import unnamed.ItemListModel;
import unnamed.LinearLayout;
import unnamed.ObservableValue;
import unnamed.Observer;

import java.util.ArrayList;
import java.util.List;

/**
 * The devices of the selected track of a document ({@code DocumentCore}: its tracks in its list
 * {@link DocumentCore#TRACKS}), side by side, a {@link DeviceBase} view each. A track is selected by
 * {@link #selectTrack}; until one is, the view shows the document's first track. It follows the
 * devices that go into and leave the shown track, and the tracks of the document.
 */
public class TrackDevicesView extends CellDescriptor {
    /** The token of the list of the document's tracks: {@link DocumentCore#TRACKS}. */
    public static final String TRACKS = DocumentCore.TRACKS;

    private final LinearLayout row = LinearLayout.createHorizontalSpaced(3);
    private final Observer tracksObserver = new ListObserver(this::showTrack);
    private final Observer devicesObserver = new ListObserver(this::showDevices);
    /**
     * Starts at null and is set again on every rebuild of the row.
     */
    private final ObservableValue<ObjectRef> firstDevice = new ObservableValue<>(null);
    private ObjectRef document;
    /**
     * selected is what the caller asked for, while shown is the track whose devices are observed,
     * which falls back to the first track when selected is absent.
     */
    private ObjectRef selected;
    private ObjectRef shown;

    /** @return the view of the devices of the document's selected track. */
    public static TrackDevicesView create(final ObjectRef document) {
        final TrackDevicesView view = new TrackDevicesView();
        view.initDescriptor();
        view.document = document;
        view.setElement(view.row);
        // The observer is registered before the first rebuild, so track changes from here on are
        // followed.
        document.addItemObserver(DocumentCore.TRACKS, view.tracksObserver);
        // A start of -1 means no item is left out.
        view.showTrack(document.getItemList(DocumentCore.TRACKS), -1, 0);
        return view;
    }

    protected TrackDevicesView() {
    }

    /** The view shows the devices of the track, which the document holds. */
    public void selectTrack(final ObjectRef track) {
        selected = track;
        // Selecting a track the document lacks shows the first track but keeps the selection, so
        // that track is shown once it is inserted.
        showTrack(document.getItemList(DocumentCore.TRACKS), -1, 0);
    }

    /** @return the track whose devices the view shows, or null. */
    public ObjectRef getTrack() {
        return shown;
    }

    /** @return the first of the devices that the view shows, or null where it shows none. */
    public ObservableValue<ObjectRef> firstDevice() {
        return firstDevice;
    }

    /** @return the views of the devices, in the track's order. */
    public List<DeviceBase> getDeviceViews() {
        final List<DeviceBase> views = new ArrayList<>();
        for (final Object child : row.getChildren()) {
            // Every child of the row is a DeviceBase, since only showDevices adds children.
            views.add((DeviceBase) child);
        }
        return views;
    }

    /** Shows the selected track of the tracks but those from gone on, count of them, that go. */
    private void showTrack(final List<ObjectRef> tracks, final int gone, final int count) {
        final List<ObjectRef> staying = without(tracks, gone, count);
        // Example: tracks A, B, C with B selected and B being removed leave A, C staying, so A is
        // shown.
        final ObjectRef track = staying.contains(selected) ? selected : staying.isEmpty() ? null : staying.get(0);
        // The device observer moves only when the shown track changes by identity, so it is never
        // added twice to the same track.
        if (track != shown) {
            if (shown != null) {
                shown.removeItemObserver(DocumentTrack.DEVICES, devicesObserver);
            }
            shown = track;
            if (track != null) {
                track.addItemObserver(DocumentTrack.DEVICES, devicesObserver);
            }
        }
        // Devices are rebuilt even when the track stays the same, e.g. after another track was
        // added or removed.
        showDevices(track != null ? track.getItemList(DocumentTrack.DEVICES) : List.of(), -1, 0);
    }

    private void showDevices(final List<ObjectRef> devices, final int gone, final int count) {
        // Every device view is recreated on each change; the old views are dropped, not reused.
        row.removeAllChildren();
        final List<ObjectRef> shownDevices = without(devices, gone, count);
        for (final ObjectRef device : shownDevices) {
            row.addChild(DeviceBase.create(device));
        }
        firstDevice.set(shownDevices.isEmpty() ? null : shownDevices.get(0));
        requestLayout();
    }

    private static List<ObjectRef> without(final List<ObjectRef> items, final int from, final int count) {
        // Copying leaves the source list unchanged; with from 1 and count 2, [a, b, c, d] becomes
        // [a, d].
        final List<ObjectRef> staying = new ArrayList<>(items);
        if (from >= 0) {
            // from plus count must lie within the list, or subList throws.
            staying.subList(from, from + count).clear();
        }
        return staying;
    }

    /** What the view does with a list: shows it after items went in, and without those that go. */
    private interface ListChange {
        void show(List<ObjectRef> items, int gone, int count);
    }

    private static final class ListObserver implements Observer {
        private final ListChange change;

        ListObserver(final ListChange change) {
            this.change = change;
        }

        @Override
        public void insertedItems(final ItemListModel list, final int index, final int count) {
            // After an insertion the list already holds the new items, so nothing is left out.
            change.show(items(list), -1, 0);
        }

        @Override
        public void aboutToRemoveItems(final ItemListModel list, final int index, final int count) {
            // Before a removal the list still holds the items, so their range is passed to be left
            // out.
            change.show(items(list), index, count);
        }

        @SuppressWarnings("unchecked")
        private static List<ObjectRef> items(final ItemListModel list) {
            return list.getValue();
        }
    }
}
