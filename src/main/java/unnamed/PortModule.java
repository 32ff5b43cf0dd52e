/*
 * Base of modules that own a list of boolean output ports and a value parameter backed by the
 * VALUE attribute. Construction runs in order: initModule marks the object initialized, then
 * buildPorts calls the subclass's createOutputs, which registers each port through addPort. Last,
 * completeInit sets the flag that isInitComplete combines with isInitialized.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A module whose output ports give what it computes from its value parameter. A module is made
 * in steps: {@link #initModule()}, then its ports ({@link #buildPorts()}), then
 * {@link #completeInit()}. Its title and value are attributes of the object, saved with it.
 */
public abstract class PortModule extends ObjectRef {
    /** The token of the attribute that holds the module's title. */
    public static final String TITLE = "title";
    /** The token of the attribute that holds the module's value parameter. */
    public static final String VALUE = "value";

    private final List<BoolOutputPort> ports = new ArrayList<>();
    /**
     * Built over the VALUE attribute: its getter reads the attribute and its setter writes it.
     */
    private final ObservableValue<Object> valueParameter =
            new ObservableValue<>(() -> getAttribute(VALUE), value -> setAttribute(VALUE, value));
    private boolean initComplete;

    protected PortModule() {
    }

    /**
     * The first step of making a module, before its ports. It marks the object initialized past
     * the subclasses' own {@code initialize}, which calls it.
     */
    protected void initModule() {
        // Calls the superclass's initialize directly, since calling the overridable one would
        // reach the subclass's initialize, which calls back into this method.
        super.initialize();
    }

    /** Builds the ports of the module ({@link #createOutputs()}). */
    protected void buildPorts() {
        createOutputs();
    }

    /** Adds the module's output ports. */
    protected abstract void createOutputs();

    protected void addPort(final BoolOutputPort port) {
        ports.add(port);
    }

    /** @return the output ports, in the order in which they were added. */
    public List<BoolOutputPort> getPorts() {
        // A read-only view over the live list, so ports added later show through.
        return Collections.unmodifiableList(ports);
    }

    /** The last step of making a module, once its ports are built. */
    public void completeInit() {
        initComplete = true;
    }

    /** @return whether the module is made whole: initialized, its ports built. */
    public boolean isInitComplete() {
        // Both must hold: completeInit without the base initialization still reports false.
        return initComplete && isInitialized();
    }

    public void setTitle(final String title) {
        setAttribute(TITLE, title);
    }

    /** @return the value that the module's outputs are computed from. */
    public ObservableValue<Object> getValueParameter() {
        return valueParameter;
    }
}
