package unnamed;

import com.drarovan.ramona.core.CoreNode;

/**
 * A strip of the mixer; {@link AbstractMixerStrip} gives its type and hands it out. As a node of
 * the model its subclasses give its bar and duration.
 */
public abstract class MixerStrip extends AbstractMixerStrip implements CoreNode, ModelNode {
}
