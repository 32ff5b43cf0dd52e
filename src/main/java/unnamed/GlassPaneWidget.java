/*
 * Single shared descriptor for GlassPaneContainer items, returned by GlassPaneContainerBase as its
 * widget type.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class GlassPaneWidget extends BrowserView {

    public static final GlassPaneWidget INSTANCE = new GlassPaneWidget();

    private GlassPaneWidget() {
        super("glass_pane_widget", 2126);
    }

    @Override
    public void initRoot() {
        setRoot(ROOT);
    }

    @Override
    protected void fill(List list) {
        super.fill(list);
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
    }

    @Override
    public Class getItemClass() {
        return GlassPaneContainer.class;
    }

    /**
     * Uses the bare constructor, skipping init and markRoot; createRoot relies on this, whereas
     * getDefault and getRootObject go through GlassPaneContainer.create and build a new
     * initialised container on each call.
     */
    protected GlassPaneContainer createNew() {
        return new GlassPaneContainer();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public GlassPaneContainer getDefault() {
        return GlassPaneContainer.create();
    }

    @Override
    public boolean isRoot() {
        return false;
    }

    @Override
    public ObjectRef getRootObject() {
        return getDefault();
    }

    @Override
    protected ObjectRef createRoot() {
        return createNew();
    }

}
