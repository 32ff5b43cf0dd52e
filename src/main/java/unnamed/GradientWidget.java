/*
 * Single shared descriptor for GradientGraphic items.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;
import java.util.List;

public class GradientWidget extends BrowserView {

    public static final GradientWidget INSTANCE = new GradientWidget();

    private GradientWidget() {
        super("gradient_widget", 2115);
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
        return GradientGraphic.class;
    }

    /**
     * Bare constructor with no init or markRoot; createRoot uses it, while getDefault and
     * getRootObject build a fresh initialised graphic through GradientGraphic.create on each call.
     */
    protected GradientGraphic createNew() {
        return new GradientGraphic();
    }

    @Override
    public boolean isEnabled() {
        return true;
    }

    public GradientGraphic getDefault() {
        return GradientGraphic.create();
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
