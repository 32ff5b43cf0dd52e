/*
 * Declares, with no behaviour of its own, what a zone-group view must offer. It reads its context,
 * its settings objects, its ports and its state flags, and sets its name, label, key and enabled
 * state. It holds source and target listeners through attach and detach pairs, applies or replaces
 * lists of items with two flags, and resolves two objects into a ResolvedPair.
 */
package unnamed;

import java.util.List;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.ChildRef;
import com.drarovan.ramona.core.NameParam;

public interface ZoneGroupView extends PropertyView
{
    @Override
    ElementType getElementType();

    ContextView getContext();

    ParameterOwner getSampleList();

    LoopMode getLoopMode();

    PitchRange getPitchRange();

    Envelope getEnvelope();

    void setSource(ValueListener listener);

    OutputList getOutputs();

    FilterSet getFilter();

    boolean isEnabled();

    boolean isLocked();

    boolean isVisible();

    void setEnabled(boolean flag);

    BooleanParameterRef getInputPort();

    BooleanParameterRef getOutputPort();

    ParameterSet getParameters();

    Modulator getModulator();

    BooleanParameterRef getGroupPort();

    GroupOrder getGroupOrder();

    ChildRef getRoot();

    void setName(String s);

    void reset();

    void refresh();

    void setLabel(String s);

    void applyItems(List list, boolean flag, boolean secondFlag);

    void replaceItems(List list, boolean flag, boolean secondFlag);

    void setKey(String s);

    void attachSource(ValueListener listener);

    void detachSource(ValueListener listener);

    void attachTarget(ValueListener listener);

    void detachTarget(ValueListener listener);

    boolean isDirty();

    ResolvedPair resolve(Object first, Object second);

    NameParam getLeft();

    NameParam getRight();
}
