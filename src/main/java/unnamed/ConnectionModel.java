/*
 * Describes connection endpoints: port lookup by position with an exact flag, lists and streams of
 * inputs, outputs and nodes, port bounds, and connect methods taking different sets of options.
 */
package unnamed;

import java.util.List;
import java.util.stream.Stream;

public interface ConnectionModel extends ConnectionBase {
    PortHit findInputPort(int x, int y, boolean exact);

    PortHit findOutputPort(int x, int y, boolean exact);

    List getInputs();

    List getOutputs();

    List getNodes();

    Stream streamInputs();

    Stream streamOutputs();

    com.drarovan.base.geom.Bounds getPortBounds(boolean flag);

    void connectWithOptions(double x, double y, double value, double min, double max, int flags, PortType portType, ConnectionStyle style, LineRenderer renderer, WidgetPredicate predicate);

    /**
     * Passes the widest double range, -Double.MAX_VALUE to Double.MAX_VALUE, as min and max and
     * zero flags on to connectWithOptions.
     */
    default void connectDefaults(double x, double y, double value, PortType portType, ConnectionStyle style, LineRenderer renderer, WidgetPredicate predicate) {
        this.connectWithOptions(x, y, value, -1.7976931348623157E308, Double.MAX_VALUE, 0, portType, style, renderer, predicate);
    }

    void connectFull(double x, double y, double value, double min, double max, double start, double end, int flags, boolean enabled, boolean visible, ConnectionStyle style, boolean highlighted, LineRenderer renderer, WidgetPredicate predicate);
}
