package unnamed;

/**
 * An object that owns others; the parameters that it owns modulate it.
 */
public interface OwnerBase extends ModelOwner, ModulationTarget {
}
