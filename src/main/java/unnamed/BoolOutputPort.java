/*
 * Output port whose signal is read live from a replaceable source each time it is queried.
 */
package unnamed;

/**
 * An output port of a module that gives a boolean signal, that of its source.
 */
public class BoolOutputPort {
    private BoolValueSource source;

    public static BoolOutputPort create() {
        return new BoolOutputPort();
    }

    protected BoolOutputPort() {
    }

    /**
     * Null is accepted and makes the port read as off.
     */
    public void setSource(final BoolValueSource source) {
        this.source = source;
    }

    /** @return the signal of the source; off while the port has none. */
    public boolean isOn() {
        return source != null && source.isOn();
    }
}
