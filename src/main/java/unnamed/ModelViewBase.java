/*
 * Abstract base for model widgets. Every widget, container and element type getter returns the
 * ModelWidgetNodeType singleton, and every as-conversion, plus clone, returns that type's wrap of
 * this object. The model field is protected and is not assigned here, so getModel returns null
 * until a subclass sets it. verifyInvariants adds no checks beyond the superclass's.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class ModelViewBase
    extends ModelWidget implements ModelWidgetSpec {
    /**
     * Source shown by the widget; this class only reads it through getModel.
     */
    protected Source model;

    protected ModelViewBase() {
    }

    /**
     * The double cast makes a subclass that isn't a ModelWidgetNode fail with ClassCastException
     * before wrap runs.
     */
    public ModelWidgetNode asTypedView() {
        return (ModelWidgetNode)ModelWidgetNodeType.INSTANCE.wrap((CoreNode)(ModelWidgetNode)this);
    }

    public ModelWidgetNodeType defaultView() {
        return ModelWidgetNodeType.INSTANCE;
    }

    public Source getModel() {
        return this.model;
    }

    @Override
    public void verifyInvariants() throws InvariantFailedException {
        super.verifyInvariants();
    }

    @Override
    public ModelWidgetType getModelWidgetType() {
        return defaultView();
    }

    @Override
    public ModelWidget asModelWidget() {
        return asTypedView();
    }

    @Override
    public ViewDescriptor getViewDescriptor() {
        return defaultView();
    }

    @Override
    public CoreNode asCoreNode() {
        return asTypedView();
    }

    @Override
    public ContainerWidgetType getContainerWidgetType() {
        return defaultView();
    }

    @Override
    public ContainerWidget asContainerWidget() {
        return asTypedView();
    }

    @Override
    public WidgetType getWidgetType() {
        return defaultView();
    }

    @Override
    public Widget asWidget() {
        return asTypedView();
    }

    @Override
    public ElementWidgetType getElementWidgetType() {
        return defaultView();
    }

    @Override
    public ElementWidget asElementWidget() {
        return asTypedView();
    }

    @Override
    public ObjectRef asObjectRef() {
        return asTypedView();
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return defaultView();
    }

    /**
     * Returns the typed view instead of calling Object.clone.
     */
    @Override
    public Object clone() {
        return asTypedView();
    }
}
