/*
 * Mutable group of modulators sharing one mode, fixed at construction. addModulator appends to a
 * list that getModulators returns directly, so callers can also change it, duplicates included.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * The modulators by which one owner modulates a track in one mode.
 */
public class Modulation {
    private final ModulationMode mode;
    private final List<Modulator> modulators = new ArrayList<>();

    public Modulation(final ModulationMode mode) {
        this.mode = mode;
    }

    public ModulationMode getMode() {
        return mode;
    }

    public List<Modulator> getModulators() {
        return modulators;
    }

    public void addModulator(final Modulator modulator) {
        modulators.add(modulator);
    }
}
