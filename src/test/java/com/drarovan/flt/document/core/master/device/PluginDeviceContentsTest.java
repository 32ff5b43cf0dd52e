/*
 * Drives the plug-in device type, a shared singleton, against a fresh PluginDevice per test, all
 * through numeric ids: string and int values, enum state, request listeners, list parameters and
 * actions that take an argument list. Loading puts a path in 3167, then runs action 3137, which
 * sends a request to the plug-in host and sets the state in 929 and the message in 3146. Later
 * actions define parameters and answer or end loads. The type's setup, link and reset passes must
 * run before any of it.
 */
package com.drarovan.flt.document.core.master.device;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import com.drarovan.ramona.core.ValueChangeEvent;

import unnamed.LoadPluginRequest;
import unnamed.PluginDeviceState;
import unnamed.PluginHost;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class PluginDeviceContentsTest {
    private static final PluginDeviceContents TYPE = PluginDeviceContents.instance;
    /**
     * JUnit makes a new test instance per test method, so each test starts with its own device
     * while TYPE stays shared.
     */
    private final PluginDevice device = new PluginDevice();

    @BeforeAll
    static void runThePasses() {
        // The three passes run once, in this order, before the first test.
        TYPE.setup();
        TYPE.link();
        TYPE.reset();
    }

    private Object reload() {
        return TYPE.invokeAction(device, 3137, List.of());
    }

    /**
     * A plug-in device's contents are loaded through the plug-in host: the device asks the
     * host by a request, the host's registry takes the plug-in, and the device hears it loaded; then
     * the plug-in defines its parameters, which the device's type reaches by id.
     */
    @Test
    void aPluginIsLoadedThroughTheHostAndDefinesItsParameters() {
        final File plugin = new File("plugins/Strings.clap");
        final List<Object> requests = new ArrayList<>();
        // The listener on 3138 keeps each request object the device sends, so the test can read
        // its plug-in location.
        TYPE.addRequestListener(device, 3138, event -> requests.add(((ValueChangeEvent) event).getNewValue()));
        TYPE.changeStringValue(device, 3167, plugin.getPath());

        reload();
        assertSame(PluginDeviceState.LOADED, TYPE.getEnumValue(device, 929));
        assertEquals("", TYPE.getStringValue(device, 3146));
        assertTrue(PluginHost.getRegistry().getPlugins().contains(plugin));
        assertEquals(plugin.getPath(), assertInstanceOf(LoadPluginRequest.class, requests.get(0)).getPluginLocation());

        // Each 2974 call defines one parameter from a list of thirteen values that starts with its
        // index and name. 2949 then gives index 1 the value 0.25, which the list in 2950 reads
        // back.
        TYPE.invokeAction(device, 2945, List.of(1, 2));
        TYPE.invokeAction(device, 2974,
                List.of(0, "Cutoff", 0.5f, "50 %", "%", true, 0, "", "Cut", false, false, 0, 0));
        TYPE.invokeAction(device, 2974,
                List.of(1, "Drive", 0f, "0 dB", "dB", true, 1, "", "Drv", false, false, 0, 0));
        TYPE.invokeAction(device, 4956, List.of(1));
        TYPE.invokeAction(device, 2949, List.of(1, 0.25f));
        assertEquals(2, TYPE.getListSize(device, 2950));
        assertEquals(List.of("Cutoff", "Drive"), TYPE.invokeAction(device, 3651, List.of()));
        assertEquals(0.25f, ((DeviceParameter) TYPE.getListElement(device, 2950, 1)).getValue());
        assertTrue(TYPE.getFields().contains(TYPE.getParameters()));
    }

    /** A file that the host takes for no plug-in fails the load, and the device says why. */
    @Test
    void aFileThatIsNoPluginFailsTheLoad() {
        TYPE.changeStringValue(device, 3167, "plugins/readme.txt");
        reload();
        assertSame(PluginDeviceState.FAILED, TYPE.getEnumValue(device, 929));
        // The expected text goes through File.getPath, so its separators match the path the device
        // reports.
        assertEquals("Not a plug-in: " + new File("plugins/readme.txt").getPath(), TYPE.getStringValue(device, 3146));
    }

    /** Only the answer to the latest load counts: one to an earlier request changes nothing. */
    @Test
    void anAnswerToAnEarlierLoadIsIgnored() {
        TYPE.changeStringValue(device, 3167, "plugins/readme.txt");
        reload();
        // The first load fails on the text file and the second, of a .vst3 file, loads, so the
        // state is LOADED before the answers below.
        TYPE.changeStringValue(device, 3167, "plugins/Strings.vst3");
        reload();
        // Answers 6948 and 6949 naming request 1, the earlier load, change nothing. 6949 naming
        // request 2, the latest, moves the state to CRASHED.
        TYPE.invokeAction(device, 6948, List.of(1, "too late"));
        TYPE.invokeAction(device, 6949, List.of(1));
        assertSame(PluginDeviceState.LOADED, TYPE.getEnumValue(device, 929));
        TYPE.invokeAction(device, 6949, List.of(2));
        assertSame(PluginDeviceState.CRASHED, TYPE.getEnumValue(device, 929));
    }

    /** An id that neither the type nor its super types have is an error, for each kind of value. */
    @Test
    void anIdOfNoAttributeIsAnError() {
        assertThrows(IllegalArgumentException.class, () -> TYPE.getIntValue(device, 4839));
        // Id 3167 takes changeStringValue yet refuses setStringValue. 2950 is a list, so reading
        // it as an object fails too.
        assertThrows(IllegalArgumentException.class, () -> TYPE.setStringValue(device, 3167, "x"));
        assertThrows(IllegalArgumentException.class, () -> TYPE.invokeAction(device, 1, List.of()));
        assertThrows(IllegalArgumentException.class, () -> TYPE.getObjectValue(device, 2950));
    }

    /** Values go through their setters to their listeners once per change, with the old value. */
    @Test
    void aSetterTellsTheListenersOfAChangeOnly() {
        final List<Object> heard = new ArrayList<>();
        TYPE.addIntValueListener(device, 10075, event -> heard.add(((ValueChangeEvent) event).getOldValue()));
        // The old value heard is 48, so that is the value before the first set. The second set of
        // 24 is no change and tells no one.
        TYPE.setIntValue(device, 10075, 24);
        TYPE.setIntValue(device, 10075, 24);
        assertEquals(List.of(48), heard);
        assertEquals(24, TYPE.getIntValue(device, 10075));
    }
}
