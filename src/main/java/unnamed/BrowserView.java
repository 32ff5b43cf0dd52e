package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * The descriptor of a widget type. Widget types derive from {@link #ROOT}; the names of the
 * passes and of the objects that widget types override hand over to those of
 * {@link AbstractPreferences}.
 */
public class BrowserView extends AbstractPreferences implements ColumnView {
    /**
     * The type that widget types derive from; it makes no objects itself.
     */
    public static final BrowserView ROOT = new BrowserView("widget", 0);

    protected BrowserView(final String name, final int id) {
        super(name, id);
    }

    @Override
    public void initSuperTypes() {
        initRoot();
    }

    /** Names the type that this one derives from. */
    public void initRoot() {
    }

    protected void setRoot(final BrowserView root) {
        addSuperType(root);
    }

    @Override
    protected void initProperties(final List list) {
        fill(list);
    }

    /** Collects the attributes of the type into its own list and into the list. */
    protected void fill(final List list) {
        collectFields(list);
    }

    @Override
    public void finish() {
        onRefresh();
    }

    /** The type is made ready. */
    public void onRefresh() {
    }

    @Override
    public Class getRequestClass() {
        return getItemClass();
    }

    /** @return the class of the widgets of the type, or null. */
    public Class getItemClass() {
        return null;
    }

    @Override
    public boolean isAvailable() {
        return isEnabled();
    }

    public boolean isEnabled() {
        return true;
    }

    /** @return whether widgets of the type stand at the root of a widget tree. */
    public boolean isRoot() {
        return false;
    }

    @Override
    public ObjectRef getRequestObject() {
        return getRootObject();
    }

    /** @return a new widget of the type, made whole. */
    public ObjectRef getRootObject() {
        return newObject();
    }

    @Override
    protected ObjectRef createRootObject() {
        return createRoot();
    }

    /** @return a new widget of the type, before its set-up. */
    protected ObjectRef createRoot() {
        return createObject();
    }
}
