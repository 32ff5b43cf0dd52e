/*
 * Exposes one node's state through two kinds of accessor. Plain getters cover the enabled and
 * selected flags, which also have listener hooks, and only enabled has a setter. Reference objects
 * (DoubleParam, BooleanParameterRef, ParameterRef) cover the other values, and visibility is
 * offered both as a boolean and as a ref. The interface also gives ways to copy the node
 * (duplicate, copyAsNode, applyRaw) and views of its bindings, schema and primary and secondary
 * parts.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DoubleParam;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.ramona.core.ParameterRef;

/**
 * What a node with the fixed set of properties of {@link AbstractParameter3} hands out: its values
 * and the views of its parts, under the names of the generated code.
 */
public interface ParameterView {
    boolean isEnabled();

    void setEnabled(boolean enabled);

    void addEnabledListener(ValueListener listener);

    void removeEnabledListener(ValueListener listener);

    DoubleParam getAmountRef();

    ParameterRef getLongRef();

    boolean isSelected();

    void addSelectedListener(ValueListener listener);

    void removeSelectedListener(ValueListener listener);

    BooleanParameterRef getVisibleRef();

    boolean isVisible();

    BooleanParameterRef getBypassedRef();

    DoubleParam getRatioRef();

    BooleanParameterRef getArmedRef();

    /** @return a new node of the same kind. */
    ObjectRef duplicate();

    SchemaDescriptor getSchemaView();

    CoreNode copyAsNode();

    NamedPropertyHolder getSchemaId();

    /** @return a node made from the data. */
    CoreNode applyRaw(Object data);

    SinkView getSinkBindingView();

    LinkView getLinkBindingView();

    SecondaryView getSecondaryView();

    TimedValueSource getPrimaryView();
}
