/*
 * Supplies the type and reference accessors GlassPaneContainer needs as a Widget and
 * ContainerAware. Each type accessor returns the shared GlassPaneWidget descriptor, and each
 * reference accessor, clone included, returns getContainer, which passes this object through that
 * descriptor's wrap.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.ObjectRef;

public abstract class GlassPaneContainerBase extends Widget implements ContainerAware {

    protected GlassPaneContainerBase() {
    }

    /**
     * Empty hook called by GlassPaneContainer.init after initWidget; it has no effect.
     */
    protected final void initLayout() {
    }

    public GlassPaneContainer getContainer() {
        // The casts only retype this; the result is whatever GlassPaneWidget.INSTANCE.wrap returns
        // for it.
        return (GlassPaneContainer) GlassPaneWidget.INSTANCE.wrap((CoreNode) (GlassPaneContainer) ((GlassPaneContainerBase) this));
    }

    public GlassPaneWidget getWidget() {
        return GlassPaneWidget.INSTANCE;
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
        return getContainer();
    }

    @Override
    public AbstractPreferences getPaintType() {
        return getWidget();
    }

    @Override
    public CoreNode getContainerBase() {
        return getContainer();
    }

    @Override
    public ColumnView getGraphicType() {
        return getWidget();
    }

    @Override
    public NodeObject getGraphicRef() {
        return getContainer();
    }

    @Override
    public ObjectRef getWidgetRef() {
        return getContainer();
    }

    @Override
    public NamedPropertyHolder getSpec() {
        return getWidget();
    }

    @Override
    public Object clone() {
        return getContainer();
    }

}
