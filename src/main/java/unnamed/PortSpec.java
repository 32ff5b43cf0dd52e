/*
 * Immutable port description, made only through the input and output factories, which fix the
 * direction. The private constructor keeps callers from passing the flag themselves.
 */
package unnamed;

/**
 * The description of a port of a {@link DeviceBox}: its name and whether it takes signal in or
 * gives it out.
 */
public final class PortSpec {
    /**
     * Kept as given; neither factory checks it for null or blank.
     */
    private final String name;
    private final boolean input;

    private PortSpec(final String name, final boolean input) {
        this.name = name;
        this.input = input;
    }

    /** @return the description of an input port of the given name. */
    public static PortSpec input(final String name) {
        return new PortSpec(name, true);
    }

    /** @return the description of an output port of the given name. */
    public static PortSpec output(final String name) {
        return new PortSpec(name, false);
    }

    public boolean isInput() {
        return input;
    }
}
