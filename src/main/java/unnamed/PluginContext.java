package unnamed;

import com.drarovan.ramona.core.CoreNode;

import java.util.ArrayList;
import java.util.List;

/**
 * What a plug-in host holds: the nodes of the devices that it hosts.
 */
public class PluginContext {
    private final List<CoreNode> nodes = new ArrayList<>();

    public List<CoreNode> getNodes() {
        return nodes;
    }
}
