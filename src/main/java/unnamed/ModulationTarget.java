package unnamed;

/**
 * What a modulation acts on: the owner of the modulated parameters.
 */
public interface ModulationTarget {
}
