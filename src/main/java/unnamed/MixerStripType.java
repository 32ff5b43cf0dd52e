/*
 * Singleton type for mixer strips, built under the name "mixer_strip" with id 0. It reports
 * MixerStrip as the class of its state, and adapt hands any node straight to wrap with no check of
 * its own.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * The type of {@link MixerStrip}.
 */
public final class MixerStripType extends MixerStripNodeType
        implements CoreNodeType, ModelNodeType, DataNodeType, ObjectRefType {
    public static final MixerStripType INSTANCE = new MixerStripType();

    private MixerStripType() {
        super("mixer_strip", 0);
    }

    @Override
    public Class getStateClass() {
        return MixerStrip.class;
    }

    /** @return the node as the type hands it out, which must be a mixer strip. */
    public CoreNode adapt(final CoreNode node) {
        return wrap(node);
    }
}
