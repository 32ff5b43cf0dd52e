/*
 * Each test waits for the ControllerStandIn to receive a DeviceProxy, points that proxy at
 * in-memory TestDevice targets on the AWT event thread, and reads the controller's output through
 * awaitShown. The expected output lines are observed parameter values written as "id=value", the
 * names of the presets that pass the creator and category filters joined by "|", and "Creator:
 * ..." notifications. TestDevice records every preset path it is asked to load, so loading can be
 * checked after the event queue has drained. One ObserverContext serves each test and is closed
 * after it.
 */
package com.drarovan.flt.control_surface.proxy;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.fail;

import com.drarovan.flt.control_surface.ControllerStandIn;
import com.drarovan.ramona.core.ObjectRef;

import java.awt.EventQueue;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import unnamed.Device;
import unnamed.ObserverContext;
import unnamed.Parameter2;
import unnamed.ParentRef;
import unnamed.PresetFile;

class DeviceProxyTest {
    /**
     * JUnit Jupiter makes a new test instance per method by default, so each test gets a fresh
     * context, which closeContext shuts afterwards.
     */
    private final ObserverContext context = new ObserverContext("Test controller");

    @AfterEach
    void closeContext() throws InterruptedException {
        context.close();
    }

    /** The job: a controller follows the targeted device's displayed values and its presets. */
    @Test
    void controllerSeesDisplayedValuesOfTheTargetAndThePresetNotification() throws Exception {
        final ControllerStandIn controller = new ControllerStandIn(context, "gain", "cutoff");
        // The proxy reaches the controller asynchronously, so proxyOf polls for it instead of
        // reading it once.
        final DeviceProxy proxy = proxyOf(controller);
        // With no target, every observed id shows an empty value, in the order of the ids.
        awaitShown(controller, "cutoff=", "gain=");

        final TestDevice synth = new TestDevice().parameter("gain", "-6.0 dB").parameter("cutoff", "440 Hz")
                .preset("Pad.preset", "bob", "Pads").preset("Lead.preset", "Alice", "Leads");
        target(proxy, synth);
        // awaitShown skips lines that do not match, so only the relative order is checked: the
        // preset list first, then the ids in sorted order, cutoff before gain.
        awaitShown(controller, "Pad|Lead", "cutoff=440 Hz", "gain=-6.0 dB");

        final TestDevice louder = new TestDevice().parameter("gain", "0.0 dB").parameter("cutoff", "440 Hz")
                .preset("Pad.preset", "bob", "Pads").preset("Lead.preset", "Alice", "Leads");
        target(proxy, louder);
        // Both devices share cutoff and presets; only gain differs, so only its new value is
        // awaited, and any other line shown first is tolerated.
        awaitShown(controller, "gain=0.0 dB");

        proxy.showPresetCreatorNotification();
        // Alice is the creator of Lead.preset in the current target's presets.
        awaitShown(controller, "Creator: Alice");
    }

    @Test
    void presetBrowsingSelectsByIndexWithTheRootFirstAndIgnoresOtherIndexes() throws Exception {
        final ControllerStandIn controller = new ControllerStandIn(context);
        final DeviceProxy proxy = proxyOf(controller);
        final TestDevice sampler = new TestDevice().preset("Pad.preset", "bob", "Pads")
                .preset("Lead.preset", "Alice", "Leads").preset("Bass.preset", "bob", "Basses");
        target(proxy, sampler);
        awaitShown(controller, "Pad|Lead|Bass");

        // Creators are sorted (Alice, bob) after the root at 0; an index past them changes nothing.
        proxy.selectPresetCreator(9);
        // With the root at 0 and the creators sorted as Alice at 1 and bob at 2, index 2 keeps
        // bob's presets, Pad and Bass.
        proxy.selectPresetCreator(2);
        awaitShown(controller, "Pad|Bass");
        // With the root at 0, index 1 is Basses, which sorts before Pads, so only Bass remains.
        proxy.selectPresetCategory(1);
        awaitShown(controller, "Bass");
        // Returning the creator to the root keeps the category filter, so the list is still only
        // Bass.
        proxy.selectPresetCreator(0);
        awaitShown(controller, "Bass");
        // Clearing the category as well restores all three presets in their insertion order.
        proxy.selectPresetCategory(0);
        awaitShown(controller, "Pad|Lead|Bass");

        // Only an index of the found presets loads one, by its absolute path.
        proxy.loadPreset(3);
        proxy.loadPreset(-1);
        // Index 1 of the unfiltered list is Lead.preset.
        proxy.loadPreset(1);
        // invokeAndWait on an empty task returns only after the event-thread work queued before it
        // has run, so any load has reached the device.
        onDocumentThread(() -> { });
        // The relative file name resolves against the working directory, which is the path the
        // device is expected to receive.
        assertEquals(List.of(new File("Lead.preset").getAbsolutePath()), sampler.loaded);
    }

    @Test
    void parameterObserversSortACopyOfTheIdsAndAnEmptySetShowsNothing() throws Exception {
        final String[] ids = {"gain", "cutoff"};
        final ControllerStandIn controller = new ControllerStandIn(context, ids);
        final DeviceProxy proxy = proxyOf(controller);
        awaitShown(controller, "cutoff=", "gain=");
        // The caller's array keeps its order while the display shows sorted ids, so the sort
        // worked on a copy.
        assertArrayEquals(new String[] {"gain", "cutoff"}, ids);

        final CountDownLatch emptied = new CountDownLatch(1);
        // The observed ids are cleared on the context's own queue, and the latch lets the test go
        // on only once that has run, with a ten-second cap.
        context.queue(() -> {
            controller.getParameterDisplay().setObservedParameterIds(null);
            emptied.countDown();
        });
        emptied.await(10, TimeUnit.SECONDS);
        // Without presets there is no creator to notify of; the empty set shows no value either.
        target(proxy, new TestDevice().parameter("gain", "1.0 dB").parameter("cutoff", "1 kHz"));
        // The target has no presets, so there is no creator to announce.
        proxy.showPresetCreatorNotification();
        target(proxy, new TestDevice().parameter("gain", "2.0 dB")
                .preset("Keys.preset", "Carol", "Keys"));
        proxy.showPresetCreatorNotification();
        // The returned list holds only the lines shown between the previous match and this one,
        // which here means everything before the notification.
        final List<String> shown = awaitShown(controller, "Creator: Carol");
        // None of those lines may be a parameter value, because the id set is empty, or an earlier
        // creator notification from the preset-less target.
        assertFalse(shown.stream().anyMatch(line -> line.contains("=") || line.startsWith("Creator")),
                shown.toString());
    }

    /**
     * Polls every 5 ms against a ten-second deadline measured with nanoTime and fails the test if
     * no proxy has arrived by then.
     */
    private static DeviceProxy proxyOf(final ControllerStandIn controller) throws InterruptedException {
        final long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(10);
        while (controller.getDevice() == null) {
            if (System.nanoTime() > end) {
                fail("the program handed no device proxy to the controller");
            }
            Thread.sleep(5);
        }
        return controller.getDevice();
    }

    private static void target(final DeviceProxy proxy, final Device device) throws Exception {
        // setTarget runs on the event thread and the call blocks until it has finished.
        onDocumentThread(() -> proxy.setTarget(device));
    }

    private static void onDocumentThread(final Runnable task) throws Exception {
        // invokeAndWait must not be called from the event thread itself; the tests call it from
        // the JUnit thread.
        EventQueue.invokeAndWait(task);
    }

    /**
     * Waits for the lines to be shown in this order and returns what was shown before the last
     * one and after the one before.
     */
    private static List<String> awaitShown(final ControllerStandIn controller, final String... lines)
            throws InterruptedException {
        final List<String> skipped = new ArrayList<>();
        for (final String line : lines) {
            // Clearing on every expected line means the returned list covers only the stretch
            // before the last match.
            skipped.clear();
            while (true) {
                // poll returns null after ten seconds without a line, and the assertion then
                // reports what was seen instead.
                final String next = controller.getShown().poll(10, TimeUnit.SECONDS);
                assertNotNull(next, "not shown: " + line + ", shown instead: " + skipped);
                if (next.equals(line)) {
                    break;
                }
                skipped.add(next);
            }
        }
        return skipped;
    }

    /**
     * An in-memory Device whose parameters and presets come from the builder methods and which
     * records load requests instead of loading anything.
     */
    private static final class TestDevice implements Device {
        private final Map<String, Parameter2> parameters = new HashMap<>();
        private final List<PresetFile> presets = new ArrayList<>();
        /**
         * Load requests may arrive from the event thread while the test thread reads the list,
         * hence the copy-on-write list.
         */
        final List<String> loaded = new CopyOnWriteArrayList<>();

        TestDevice parameter(final String id, final String displayedValue) {
            // Parameter2 is built from a lambda that always returns the fixed displayed text.
            parameters.put(id, () -> displayedValue);
            return this;
        }

        TestDevice preset(final String file, final String creator, final String category) {
            presets.add(new PresetFile(new File(file), creator, category));
            return this;
        }

        @Override
        public <T> T getAdapter(final Class<T> type) {
            return null;
        }

        @Override
        public Parameter2 getParameter(final String id) {
            // An id that was never added yields null.
            return parameters.get(id);
        }

        @Override
        public List<PresetFile> getPresetFiles() {
            // Returns the live list, in the order the presets were added.
            return presets;
        }

        @Override
        public void loadPreset(final String path) {
            loaded.add(path);
        }

        @Override
        public ObjectRef getParent() {
            return null;
        }

        @Override
        public void setParent(final ParentRef attribute, final ObjectRef parent) {
        }
    }
}
