/*
 * Pair of the modulation state and the object that range transforms act on. Both are fixed at
 * construction and returned as given, and neither is checked for null.
 */
package unnamed;

/**
 * Where the edits of a range parameter take place: the state of the modulations, and the source
 * of the transforms of its range.
 */
public class ModulationContext {
    private final ModulationState modulationState;
    private final Object transformSource;

    public ModulationContext(final ModulationState modulationState, final Object transformSource) {
        this.modulationState = modulationState;
        this.transformSource = transformSource;
    }

    public ModulationState getModulationState() {
        return modulationState;
    }

    /** @return what the transforms of the range act on. */
    public Object getTransformSource() {
        return transformSource;
    }
}
