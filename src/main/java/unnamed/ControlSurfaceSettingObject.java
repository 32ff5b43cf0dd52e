/*
 * Holds the enabled and visible flags of one setting with a listener list for each, and changes
 * them in one of three ways. setEnabled and setVisible wrap the change in a ChangeRecorder step
 * when one is open; updateEnabled and updateVisible change the value, record it and notify; the
 * type's storeBoolean writes the fields directly with no notice.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanPropertyRef;
import com.drarovan.ramona.core.ChangeRecorder;
import com.drarovan.ramona.core.ObjectRef;

/**
 * The generated base of a setting of a control surface: whether it is enabled and whether it is
 * visible, the attributes of {@link ControlSurfaceSetting}. A set is one step of the setting's
 * document; an update only changes the value. Either tells the listeners of a change.
 */
public abstract class ControlSurfaceSettingObject extends ObjectRef implements SettingNode, SettingEntry {
    /**
     * Protected so the type can fill them while an object is built, without firing listeners.
     */
    protected boolean enabled;
    protected boolean visible;
    private final ListenerList enabledListeners = new ListenerList();
    private final ListenerList visibleListeners = new ListenerList();

    protected ControlSurfaceSettingObject() {
    }

    public boolean isEnabled() {
        assert isAccessible();
        return enabled;
    }

    public void setEnabled(final boolean enabled) {
        assert isAccessible();
        final ChangeRecorder recorder = ChangeRecorder.start(this);
        // With an open recorder the change becomes one recorded step, ended only after the update
        // so the update falls inside it; with none, this is a plain update.
        if (recorder != null) {
            recorder.record(new BooleanPropertyRef(this, ControlSurfaceSetting.INSTANCE.getEnabledSetting()), enabled);
        }
        updateEnabled(enabled);
        if (recorder != null) {
            recorder.end();
        }
    }

    public void updateEnabled(final boolean enabled) {
        assert isAccessible();
        // An equal value does nothing: no record, no event. Setting true over false records the
        // change, stores it, then fires with new value true and old value false; the old value is
        // the negation because a changed boolean can only have flipped.
        if (enabled != this.enabled) {
            recordChange(ControlSurfaceSetting.INSTANCE.getEnabledSetting(), this, enabled);
            this.enabled = enabled;
            enabledListeners.fireValueChanged(this, enabled, !enabled);
        }
    }

    public void addEnabledListener(final ValueListener listener) {
        // Null listeners are refused only when assertions run.
        assert listener != null && isAccessible();
        enabledListeners.addListener(listener);
    }

    public void removeEnabledListener(final ValueListener listener) {
        assert isAccessible();
        enabledListeners.removeListener(listener);
    }

    public boolean isVisible() {
        assert isAccessible();
        return visible;
    }

    public void setVisible(final boolean visible) {
        assert isAccessible();
        final ChangeRecorder recorder = ChangeRecorder.start(this);
        if (recorder != null) {
            recorder.record(new BooleanPropertyRef(this, ControlSurfaceSetting.INSTANCE.getVisibleSetting()), visible);
        }
        updateVisible(visible);
        if (recorder != null) {
            recorder.end();
        }
    }

    public void updateVisible(final boolean visible) {
        assert isAccessible();
        if (visible != this.visible) {
            recordChange(ControlSurfaceSetting.INSTANCE.getVisibleSetting(), this, visible);
            this.visible = visible;
            visibleListeners.fireValueChanged(this, visible, !visible);
        }
    }

    public void addVisibleListener(final ValueListener listener) {
        assert listener != null && isAccessible();
        visibleListeners.addListener(listener);
    }

    public void removeVisibleListener(final ValueListener listener) {
        assert isAccessible();
        visibleListeners.removeListener(listener);
    }
}
