/*
 * Keeps one Modulation per owner and mode, which collects that owner's modulators for this track.
 * Subclasses apply their effect through refresh and drop it through reset.
 */
package unnamed;

import java.util.EnumMap;
import java.util.HashMap;
import java.util.Map;

/**
 * A track whose values modulators drive: it holds, for each owner of modulators and each mode,
 * the modulation by which the owner drives it.
 */
public abstract class AbstractAutomatableTrack {
    /**
     * The outer map is keyed by owner and the inner EnumMap by mode. Inner maps are made on first
     * use and nothing here removes them.
     */
    private final Map<ModulatorOwner, Map<ModulationMode, Modulation>> modulations = new HashMap<>();

    /** @return the modulation of the track by the owner in the mode, or null where it has none. */
    public Modulation getModulation(final ModulatorOwner owner, final ModulationMode mode) {
        final Map<ModulationMode, Modulation> byMode = modulations.get(owner);
        return byMode != null ? byMode.get(mode) : null;
    }

    /** The modulator drives the track for the owner in the mode. */
    public void addModulator(final ModulatorOwner owner, final ModulationMode mode, final Modulator modulator) {
        // Both levels are created lazily, so the first modulator for a pair creates its Modulation
        // from the mode, and later ones join that same Modulation.
        modulations.computeIfAbsent(owner, o -> new EnumMap<>(ModulationMode.class))
                .computeIfAbsent(mode, Modulation::new).addModulator(modulator);
    }

    /** The track takes the values that its modulators gave it. */
    public abstract void refresh();

    /** The track goes back to its values as no modulator drives them. */
    public abstract void reset();
}
