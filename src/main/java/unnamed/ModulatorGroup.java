/*
 * Applies one value to a set of automatable tracks for a single owner. apply walks the registered
 * tracks and, for each one, runs the modulators of its absolute, additive and multiplicative
 * modulations for this owner, then refreshes the track; dispose resets and refreshes every track
 * before base disposal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

abstract class ModulatorGroup extends ModulatorBase {
    private final ModulatorOwner owner;

    protected ModulatorGroup(ModulatorOwner owner, double value, ParameterCopy parameterCopy) {
        super((OwnerType)owner.as(OwnerType.class), value, parameterCopy);
        this.owner = owner;
    }

    public ModulatorOwner getOwner() {
        return this.owner;
    }

    @Override
    protected void apply(double value) {
        Iterator iterator = this.modulators.iterator();

        while(iterator.hasNext()) {
            AbstractAutomatableTrack track = (AbstractAutomatableTrack)iterator.next();
            // Modes run in a fixed order, absolute then additive then multiplicative, and a track
            // with no modulation for a mode skips that mode.
            this.applyModulation(value, track, ModulationMode.ABSOLUTE);
            this.applyModulation(value, track, ModulationMode.ADDITIVE);
            this.applyModulation(value, track, ModulationMode.MULTIPLICATIVE);
            track.refresh();
        }

    }

    private void applyModulation(double value, AbstractAutomatableTrack track, ModulationMode mode) {
        Modulation modulation = track.getModulation(this.owner, mode);
        if (modulation != null) {
            Iterator iterator = modulation.getModulators().iterator();

            while(iterator.hasNext()) {
                Modulator modulator = (Modulator)iterator.next();
                modulator.apply(value);
            }
        }

    }

    @Override
    public void dispose() {
        Iterator iterator = this.modulators.iterator();

        while(iterator.hasNext()) {
            AbstractAutomatableTrack track = (AbstractAutomatableTrack)iterator.next();
            track.reset();
            track.refresh();
        }

        super.dispose();
    }

    /**
     * Duplicates are ignored, so a track is modulated once per apply; a newly added track is
     * refreshed at once.
     */
    void addModulator(AbstractAutomatableTrack track) {
        if (!this.modulators.contains(track)) {
            this.modulators.add(track);
            track.refresh();
        }

    }

    /**
     * Tracks in insertion order, read by apply and dispose.
     */
    private final List modulators = new ArrayList();
}
