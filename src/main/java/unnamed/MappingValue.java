package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * A value that a mapping gives its target, of one of the kinds that the value editors edit.
 */
public interface MappingValue {
    /** @return the label of the value, as the source object names it. */
    String getLabel(ObjectRef source);
}
