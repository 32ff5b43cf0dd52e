/*
 * A device parameter slot that is addressed by a string id.
 */
package unnamed;

/**
 * A slot of a device that holds one parameter, known by its id in the device's paths.
 */
public interface NamedSlot extends Parameter2 {
    String getId();
}
