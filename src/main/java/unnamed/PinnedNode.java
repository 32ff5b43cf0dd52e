package unnamed;

import com.drarovan.ramona.core.CoreElement;

/**
 * An object with the eight flags of {@link PropertyBase}, as its registry hands it out.
 */
public abstract class PinnedNode extends PropertyBase
        implements ModelNode, ObservableNode, ValidatedNode, PropertyNode, StatefulNode, CoreElement {
}
