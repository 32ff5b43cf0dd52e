/*
 * Checks that a VST parameter reads its magic from the plug-in context only when reloaded, and
 * then tells its listeners the value stored under its own name, here Cutoff.
 */
package unnamed;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class VstMagicParameterTest {
    /**
     * A plug-in parameter reads its magic from what the plug-in reports when it loads, and
     * tells its listeners of the value that it shows.
     */
    @Test
    void theMagicIsReadFromThePlugInWhenItLoads() {
        final PluginContext plugin = new PluginContext();
        plugin.setValue("VST.magic", 0x4d61);
        plugin.setValue("Cutoff", "440 Hz");
        final VstMagicParameter parameter = new VstMagicParameter(plugin, "Cutoff", 0, 0);
        final List<Object> shown = new ArrayList<>();
        parameter.addListener(event -> shown.add(event.getValue()));

        assertEquals(0, parameter.getMagic(), "not loaded yet");
        // reload reads VST.magic from the context and fires once with the parameter's text.
        parameter.reload();
        assertEquals(0x4d61, parameter.getMagic());
        assertEquals(List.of("440 Hz"), shown);
    }
}
