/*
 * Forwards every method it overrides, unchanged, to the device given at construction and returns
 * that device's results. A subclass can override single methods and leave the rest forwarded.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

import java.util.List;

/**
 * A device that hands every call on to the device that it wraps.
 */
public class DelegatingDevice implements Device {
    /**
     * Set once in the constructor and never null-checked, so a null delegate fails with a
     * NullPointerException on the first forwarded call.
     */
    private final Device delegate;

    public DelegatingDevice(final Device delegate) {
        this.delegate = delegate;
    }

    @Override
    public <T> T getAdapter(final Class<T> type) {
        return delegate.getAdapter(type);
    }

    @Override
    public Parameter2 getParameter(final String id) {
        return delegate.getParameter(id);
    }

    @Override
    public List<PresetFile> getPresetFiles() {
        return delegate.getPresetFiles();
    }

    @Override
    public void loadPreset(final String path) {
        delegate.loadPreset(path);
    }

    @Override
    public ObjectRef getParent() {
        return delegate.getParent();
    }

    @Override
    public Object getIdentifier() {
        return delegate.getIdentifier();
    }

    @Override
    public void render(final RenderData data, final HandleRef clip, final Target target, final Context context,
                       final ItemRef handler, final long timestamp, final boolean enabled) {
        delegate.render(data, clip, target, context, handler, timestamp, enabled);
    }

    /**
     * The parent is stored on the delegate, so a later getParent reads the same value back through
     * it.
     */
    @Override
    public void setParent(final ParentRef attribute, final ObjectRef parent) {
        delegate.setParent(attribute, parent);
    }
}
