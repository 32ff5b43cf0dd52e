/*
 * Keeps two separate stores: a plain list of device nodes and a concurrent map of plug-in reports
 * by key, from which PluginParameter reads its displayed value and integers.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * What a plug-in host holds: the nodes of the devices that it hosts, and the values that its
 * plug-in reports, by key, which the plug-in's parameters read.
 */
public class PluginContext {
    private final List<CoreNode> nodes = new ArrayList<>();
    /**
     * ConcurrentHashMap rejects null keys and values, so setValue with null throws
     * NullPointerException instead of clearing an entry.
     */
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    public List<CoreNode> getNodes() {
        // Returns the live, unsynchronized list, and callers change the nodes through it.
        return nodes;
    }

    /** The plug-in reports the value under the key. */
    public void setValue(final String key, final Object value) {
        values.put(key, value);
    }

    /** @return the value that the plug-in reported under the key, or null. */
    public Object getValue(final String key) {
        return values.get(key);
    }
}
