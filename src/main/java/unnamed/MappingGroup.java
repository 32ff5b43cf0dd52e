/*
 * Each group owns a boolean parameter named expanded, true at first. getExpandState returns the
 * group itself, because the group holds that state; subclasses supply the mappings.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A group of mappings that a mapping browser shows under one header, expanded or collapsed.
 */
public abstract class MappingGroup extends ObjectRef {
    private final BooleanParameterRef expanded = BooleanParameterRef.of(this, "expanded", true);

    /** @return the group, which holds whether it is expanded. */
    public MappingGroup getExpandState() {
        return this;
    }

    public BooleanParameterRef getExpanded() {
        return expanded;
    }

    public abstract List<MappingNode> getMappings();
}
