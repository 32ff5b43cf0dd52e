/*
 * Abstract base for model widgets that routes the invariant check through verifyInvariants. It
 * also declares accessors that return the widget as each of its types and kinds. checkInvariants
 * calls verifyInvariants, which runs the container's own check, so a subclass adds its rules by
 * overriding verifyInvariants and calling super.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The base of the widgets that show a model: it names the widget's types and the widget under
 * each of its kinds. Its rules are checked under {@link #verifyInvariants()}.
 */
public abstract class ModelWidget extends ContainerWidget implements ElementWidget {
    @Override
    public void checkInvariants() throws InvariantFailedException {
        verifyInvariants();
    }

    public void verifyInvariants() throws InvariantFailedException {
        // super.checkInvariants reaches ContainerWidget's check, not this class's override, so the
        // two methods never call each other in a loop.
        super.checkInvariants();
    }

    public abstract ModelWidgetType getModelWidgetType();

    public abstract ModelWidget asModelWidget();

    public abstract ViewDescriptor getViewDescriptor();

    public abstract CoreNode asCoreNode();

    public abstract ContainerWidgetType getContainerWidgetType();

    public abstract ContainerWidget asContainerWidget();

    public abstract WidgetType getWidgetType();

    public abstract Widget asWidget();

    public abstract ElementWidgetType getElementWidgetType();

    public abstract ElementWidget asElementWidget();

    public abstract ObjectRef asObjectRef();

    public abstract NamedPropertyHolder getNamedPropertyHolder();

    @Override
    public abstract Object clone();
}
