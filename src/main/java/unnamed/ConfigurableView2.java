/*
 * Node view built over a document node core, handed unchanged to NodeView.
 */
package unnamed;

public class ConfigurableView2 extends com.drarovan.ramona.core.NodeView {
    public ConfigurableView2(final com.drarovan.flt.document.core.iface.NodeCore core) {
        super(core);
    }
}
