package unnamed;

/**
 * The type of an object that device relations link to, as the object hands it out.
 */
public interface DeviceLinkableDescriptor {
}
