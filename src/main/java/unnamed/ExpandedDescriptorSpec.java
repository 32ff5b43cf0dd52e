/*
 * Passes the name and id straight to LockedDescriptor; the protected constructor limits creation
 * to subclasses and the package.
 */
package unnamed;

/**
 * The descriptor of a type of {@link ExpandedDescriptor}s: an image widget type.
 */
public class ExpandedDescriptorSpec extends LockedDescriptor {
    protected ExpandedDescriptorSpec(final String name, final int id) {
        super(name, id);
    }
}
