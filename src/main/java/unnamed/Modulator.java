package unnamed;

/**
 * A source of modulation; nothing calls a member of its own yet.
 */
public interface Modulator extends ModulationSource
{
}
