/*
 * Supplies the type and reference accessors GradientGraphic needs as a Widget and GraphicHost:
 * type accessors return the shared GradientWidget descriptor, and reference accessors, clone
 * included, return getGraphic.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class GradientGraphicBase extends Widget implements GraphicHost {

    protected GradientGraphicBase() {
    }

    /**
     * Empty hook that GradientGraphic.init calls after initWidget.
     */
    protected final void initLayout() {
    }

    public GradientGraphic getGraphic() {
        // The result is whatever GradientWidget.INSTANCE.wrap returns for this object; the casts
        // only retype it.
        return (GradientGraphic) GradientWidget.INSTANCE.wrap((CoreNode) (GradientGraphic) ((GradientGraphicBase) this));
    }

    public GradientWidget getWidget() {
        return GradientWidget.INSTANCE;
    }

    @Override
    public void validate() throws InvariantFailedException {
        super.validate();
    }

    @Override
    public BrowserView getWidgetType() {
        return getWidget();
    }

    @Override
    public Widget getComponent() {
        return getGraphic();
    }

    @Override
    public AbstractPreferences getPaintType() {
        return getWidget();
    }

    @Override
    public CoreNode getContainerBase() {
        return getGraphic();
    }

    @Override
    public ColumnView getGraphicType() {
        return getWidget();
    }

    @Override
    public NodeObject getGraphicRef() {
        return getGraphic();
    }

    @Override
    public ObjectRef getWidgetRef() {
        return getGraphic();
    }

    @Override
    public NamedPropertyHolder getSpec() {
        return getWidget();
    }

    @Override
    public Object clone() {
        return getGraphic();
    }

}
