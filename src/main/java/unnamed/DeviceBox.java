/*
 * Builds a port device in a fixed order: initBox, then buildPorts, which runs createPorts, then
 * finishCreation. isValid becomes true only once all of these have run and an input port and an
 * output port are set. The int data is kept as an object attribute, so it is saved along with the
 * object.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A device of one input and one output port that holds an int of data. A box is made in steps:
 * {@link #initBox()}, then its ports ({@link #buildPorts()}), then {@link #finishCreation()};
 * only then is it valid. Its data is an attribute of the object, so it is saved with it.
 */
public abstract class DeviceBox extends ObjectRef {
    /** The token of the attribute that holds the data of the box. */
    public static final String DATA = "data";

    /**
     * Must be set to a port whose isInput is true, or the box is invalid.
     */
    private PortSpec inputPort;
    /**
     * Must be set to a port whose isInput is false, or the box is invalid.
     */
    private PortSpec outputPort;
    /**
     * Becomes true only in finishCreation, the last construction step.
     */
    private boolean finished;

    protected DeviceBox() {
    }

    /**
     * The first step of making a box, before its ports. It marks the object initialized past
     * the subclasses' own {@code initialize}, which calls it.
     */
    protected void initBox() {
        // Calling super.initialize directly skips the subclass's own initialize, so a subclass
        // initialize can call initBox without recursing.
        super.initialize();
    }

    /** Builds the ports of the box ({@link #createPorts()}). */
    protected void buildPorts() {
        // createPorts is expected to call setInputPort and setOutputPort.
        createPorts();
    }

    /** Sets the ports of the box. */
    protected abstract void createPorts();

    /** The last step of making a box, once its ports are built. */
    protected void finishCreation() {
        finished = true;
    }

    /** @return whether the box is made whole, with its two ports, and not disposed. */
    @Override
    public boolean isValid() {
        // Swapped ports fail here, for example an input port passed to setOutputPort.
        return super.isValid() && isInitialized() && finished
                && inputPort != null && inputPort.isInput()
                && outputPort != null && !outputPort.isInput();
    }

    /** @return the name of the icon that shows the box. */
    public abstract String getIconName();

    protected void setInputPort(final PortSpec port) {
        inputPort = port;
    }

    protected void setOutputPort(final PortSpec port) {
        outputPort = port;
    }

    /** Stores the data of the box in its attribute. */
    protected void storeData(final int data) {
        // The int is stored boxed, and loadData reads it back as an Integer.
        setAttribute(DATA, data);
    }

    /** @return the data of the box, 0 until it is stored. */
    protected int loadData() {
        final Object data = getAttribute(DATA);
        // Missing data reads as 0; a stored value that is not an Integer throws
        // ClassCastException.
        return data == null ? 0 : (Integer) data;
    }
}
