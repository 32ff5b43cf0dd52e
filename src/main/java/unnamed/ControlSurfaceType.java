/*
 * Abstract base for the type of a control surface; it only passes its name and id up.
 */
package unnamed;

/**
 * The type of a {@link ControlSurface}.
 */
public abstract class ControlSurfaceType extends ControlObjectType implements ObjectDescriptor, ControlDescriptor {
    protected ControlSurfaceType(final String name, final int id) {
        super(name, id);
    }
}
