/*
 * Holds an editor's per-instance layout state: thirteen boolean flags plus two integers, a scene
 * scroll position and a control section height. Each property has a getter, a setter, an update
 * step, a change hook, and methods to add and remove listeners. A setter either writes through a
 * named setting found by findSetting or, when no setting is found or the property has no setting
 * key, calls the update step directly. The update step stores a value only when it differs, runs
 * the protected hook, and then fires to listeners registered for this instance. Listeners live in
 * static maps that are shared by all instances, keyed by instance, created on first add, and
 * cleared for this instance by release(). Most methods expect isActive() to be true, and this is
 * checked only when assertions are enabled.
 */
package unnamed;

import com.drarovan.ramona.core.BooleanParameterRef;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.InvariantFailedException;
import com.drarovan.ramona.core.NumericParam;
import com.drarovan.ramona.core.ObjectRef;

import java.util.HashMap;

/**
 * Abstract base for the layout state. Concrete subclasses must also be DeviceView instances,
 * because getLayoutNode casts this to DeviceView. Subclasses can override the on...Changed hooks,
 * which run before any listener of the instance hears of a change.
 */
public abstract class AbstractLayoutState extends ViewElement implements LayoutModel {
    /**
     * Only calls super. The field initializers below run right after super() returns, so each
     * property starts at its declared default before any subclass constructor body runs.
     */
    protected AbstractLayoutState() {
        super();
    }

    /**
     * Declared final, so subclasses cannot override it. Its body does nothing.
     */
    protected final void initialize() {
    }

    /**
     * Drops this instance's entry from each of the fifteen static listener maps before the
     * superclass release runs. The maps are static and keyed by instance, so without these
     * removals each map would keep a strong reference to the released instance and its listeners
     * for as long as the class is loaded. Each map is null-checked because a map exists only after
     * some instance has added a listener for that property.
     */
    @Override
    public void release() {
        // Releasing while isNotifying() is true is ruled out. Because the whole call sits inside
        // an assert statement, the check runs only with assertions enabled, like every
        // Assert.isTrue check in this class.
        assert Assert.isTrue(!isNotifying());

        // Unlike the remove...Listener methods, these removals ignore listener counts and drop the
        // whole entry for this instance at once.
        if (sceneScrollPositionListeners != null) {
            sceneScrollPositionListeners.remove(this);
        }
        if (metersVisibleListeners != null) {
            metersVisibleListeners.remove(this);
        }
        if (arrangerVisibleListeners != null) {
            arrangerVisibleListeners.remove(this);
        }
        if (clipLauncherVisibleListeners != null) {
            clipLauncherVisibleListeners.remove(this);
        }
        if (browserVisibleListeners != null) {
            browserVisibleListeners.remove(this);
        }
        if (sendsSectionVisibleListeners != null) {
            sendsSectionVisibleListeners.remove(this);
        }
        if (mixerVisibleListeners != null) {
            mixerVisibleListeners.remove(this);
        }
        if (transportVisibleListeners != null) {
            transportVisibleListeners.remove(this);
        }
        if (ioSectionVisibleListeners != null) {
            ioSectionVisibleListeners.remove(this);
        }
        if (deviceDetailVisibleListeners != null) {
            deviceDetailVisibleListeners.remove(this);
        }
        if (deviceChainSectionVisibleListeners != null) {
            deviceChainSectionVisibleListeners.remove(this);
        }
        if (bottomPanelVisibleListeners != null) {
            bottomPanelVisibleListeners.remove(this);
        }
        if (crossfadeSectionVisibleListeners != null) {
            crossfadeSectionVisibleListeners.remove(this);
        }
        if (controlSectionHeightListeners != null) {
            controlSectionHeightListeners.remove(this);
        }
        if (clipLauncherBigHeightListeners != null) {
            clipLauncherBigHeightListeners.remove(this);
        }
        // Called last, after the listener entries are gone, so no static map still refers to this
        // instance when the superclass tears it down.
        super.release();
    }

    /**
     * Casts this to DeviceView, which throws ClassCastException when a subclass is not a
     * DeviceView. It then asks the shared LayoutContext for the matching view and casts the result
     * back. Every node accessor near the end of the class returns this value.
     */
    public DeviceView getLayoutNode() {
        return (DeviceView) LayoutContext.INSTANCE.deviceViewFor((DeviceView) this);
    }

    /**
     * Always the singleton LayoutContext.INSTANCE. The setting references and the view accessors
     * near the end all go through it.
     */
    public LayoutContext getLayoutContext() {
        return LayoutContext.INSTANCE;
    }

    // scene position
    public NumericParam getSceneScrollPositionSetting() {
        // Builds a new NumericParam on every call from this instance and the id that the layout
        // context assigns to the scene scroll position. updateSceneScrollPosition passes one of
        // these to listeners as the source of the change.
        assert Assert.isTrue(isActive());
        return new NumericParam(this, getLayoutContext().sceneScrollPositionId());
    }

    public int getSceneScrollPosition() {
        // Reads the field only. A value written through a setting in setSceneScrollPosition
        // appears here only once updateSceneScrollPosition has stored it.
        assert Assert.isTrue(isActive());
        return sceneScrollPosition;
    }

    /**
     * Has three outcomes. A settable setting named scene_scroll_position receives the value. A
     * setting that exists but is not settable leaves everything unchanged and fires nothing. No
     * setting at all sends the value straight to updateSceneScrollPosition.
     */
    public void setSceneScrollPosition(int position) {
        // A bare assert, so isActive() is evaluated only with assertions enabled, the same as the
        // Assert.isTrue checks elsewhere.
        assert isActive();
        // Bounds the value to the int range. For 37, max(37, MIN_VALUE) is 37 and min(37,
        // MAX_VALUE) is 37, so 37 is passed on.
        int newPosition = Math.min(Math.max(position, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // The cast throws ClassCastException if a setting with this name exists but is not an
        // IntegerSetting. A null result casts without error and takes the else branch.
        IntegerSetting setting = (IntegerSetting) findSetting("scene_scroll_position");
        if (setting != null) {
            // When the setting is not settable, the request is dropped and no fallback to the
            // direct update happens.
            if (setting.isSettable()) {
                setting.setIntegerValue(newPosition);
            }
        }
        else {
            // With no setting, the value lives only in this instance's field and is changed here
            // directly.
            updateSceneScrollPosition(newPosition);
        }
    }

    /**
     * Rule shared by every update method: an equal value returns at once without calling the hook
     * or any listener, so setting 0 on a fresh instance fires nothing. Otherwise the field takes
     * the new value first, then the hook runs with the old value, then listeners receive the new
     * and old values.
     */
    protected void updateSceneScrollPosition(int position) {
        assert Assert.isTrue(position >= Integer.MIN_VALUE);
        assert Assert.isTrue(position <= Integer.MAX_VALUE);
        assert Assert.isTrue(isActive());
        if (position != sceneScrollPosition) {
            int oldPosition = sceneScrollPosition;
            // Assigned before the hook and listeners run, so both read the new value from the
            // field and see the previous one only through oldPosition. Going from 0 to 12 stores
            // 12, calls the hook with 0, and fires (setting, 12, 0).
            sceneScrollPosition = position;
            onSceneScrollPositionChanged(oldPosition);
            if (sceneScrollPositionListeners != null) {
                // Looks up only this instance's entry. Listeners added on other instances share
                // the static map but are not told of this change.
                ValueChangeSupport listeners = (ValueChangeSupport) sceneScrollPositionListeners.get(this);
                if (listeners != null) {
                    // A fresh setting reference is built for each event. When this instance has no
                    // ValueChangeSupport, nothing is built and nothing is fired.
                    listeners.fireValueChanged(getSceneScrollPositionSetting(), position, oldPosition);
                }
            }
        }
    }

    /**
     * Empty extension point for subclasses. An override runs after the field already holds the new
     * value and before any listener of this instance is notified.
     */
    protected void onSceneScrollPositionChanged(int oldPosition) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Creates the shared static map on first use by any instance, then this instance's
     * ValueChangeSupport on its first listener, and adds the listener to it.
     */
    public void addSceneScrollPositionListener(ValueListener listener) {
        // Null listeners are rejected only when assertions are enabled. Without them, a null
        // listener reaches addListener unchecked here.
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        // Adding a listener while isNotifying() is true is not allowed.
        assert Assert.isTrue(!isNotifying());
        if (sceneScrollPositionListeners == null) {
            // Once created, the map is never set back to null. release() and the remove method
            // only take entries out of it.
            sceneScrollPositionListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) sceneScrollPositionListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            // Keyed by this, so lookups depend on the equals and hashCode this instance inherits.
            sceneScrollPositionListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes one listener from this instance's support. When the listener count reaches zero, it
     * drops the instance's map entry, so later changes find no entry and build no setting
     * reference. Calling it before any instance has added a listener trips the assertion when
     * assertions are enabled, and otherwise does nothing.
     */
    public void removeSceneScrollPositionListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(sceneScrollPositionListeners != null);
        if (sceneScrollPositionListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) sceneScrollPositionListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    // Removing the empty entry keeps the static map from holding on to this
                    // instance once its last listener is gone.
                    sceneScrollPositionListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts at 0. It is protected, so a subclass that writes the field directly skips the hook
     * and every listener.
     */
    protected int sceneScrollPosition = 0;

    /**
     * One map for all instances: each key is an instance, and each value is that instance's
     * ValueChangeSupport.
     */
    private static HashMap sceneScrollPositionListeners;

    // meters visible
    public BooleanParameterRef getMetersVisibleSetting() {
        // Same pattern as the scroll position, but the reference is a BooleanParameterRef built
        // from the layout context's metersVisibleId.
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().metersVisibleId());
    }

    public boolean getMetersVisible() {
        // Returns the stored flag, false until something changes it.
        assert Assert.isTrue(isActive());
        return metersVisible;
    }

    /**
     * Routes through the setting named are_meters_visible when one exists. Unlike the integer
     * setters, there is no cast here and no bounding step.
     */
    public void setMetersVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("are_meters_visible");
        if (setting != null) {
            // A setting that is not settable swallows the request, and the field keeps its old
            // value.
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateMetersVisible(value);
        }
    }

    /**
     * With metersVisible false, updateMetersVisible(true) stores true, calls
     * onMetersVisibleChanged(false), and fires (setting, true, false). A second call with true
     * finds the values equal and does nothing.
     */
    protected void updateMetersVisible(boolean value) {
        assert isActive();
        if (value != metersVisible) {
            boolean oldValue = metersVisible;
            metersVisible = value;
            onMetersVisibleChanged(oldValue);
            if (metersVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) metersVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getMetersVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    /**
     * Receives the old flag, which for a boolean is always the opposite of the field's current
     * value, since the hook runs only on a real change.
     */
    protected void onMetersVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Same lazy creation as the other add methods: the map on the first add by any instance, then
     * one ValueChangeSupport per instance.
     */
    public void addMetersVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (metersVisibleListeners == null) {
            metersVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) metersVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            metersVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * A listener count of zero drops this instance's entry, and the next add creates a fresh
     * ValueChangeSupport.
     */
    public void removeMetersVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(metersVisibleListeners != null);
        if (metersVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) metersVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    metersVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Defaults to false, as do crossfadeSectionVisible and clipLauncherBigHeight. Every other flag
     * here starts true.
     */
    protected boolean metersVisible = false;

    /**
     * Static and shared: the meters listeners of every instance sit in this one map, separated by
     * key.
     */
    private static HashMap metersVisibleListeners;

    // arranger visible
    public BooleanParameterRef getArrangerVisibleSetting() {
        assert Assert.isTrue(isActive());
        // Built fresh for each call and for each fired event, from the arrangerVisibleId.
        return new BooleanParameterRef(this, getLayoutContext().arrangerVisibleId());
    }

    public boolean getArrangerVisible() {
        assert Assert.isTrue(isActive());
        return arrangerVisible;
    }

    /**
     * Has no setting key and always updates the field directly. The same holds for the browser,
     * mixer, transport, device detail and bottom panel setters.
     */
    public void setArrangerVisible(boolean value) {
        assert isActive();
        updateArrangerVisible(value);
    }

    /**
     * Because no setting is involved, each call with a different value reaches the hook and the
     * listeners at once.
     */
    protected void updateArrangerVisible(boolean value) {
        assert isActive();
        if (value != arrangerVisible) {
            boolean oldValue = arrangerVisible;
            arrangerVisible = value;
            // The hook runs before listeners, so an override may read arrangerVisible and already
            // see the new value.
            onArrangerVisibleChanged(oldValue);
            if (arrangerVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) arrangerVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getArrangerVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    /**
     * Empty in this class, so overriding it adds behavior without changing the notification order.
     */
    protected void onArrangerVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Adding the same listener twice depends on how ValueChangeSupport.addListener treats
     * duplicates; nothing here checks for them.
     */
    public void addArrangerVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (arrangerVisibleListeners == null) {
            arrangerVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) arrangerVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            arrangerVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Asserts the map exists, so removing on a class where no instance ever added an arranger
     * listener fails when assertions are enabled.
     */
    public void removeArrangerVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(arrangerVisibleListeners != null);
        if (arrangerVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) arrangerVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    arrangerVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true, so calling setArrangerVisible(true) on a fresh instance fires nothing.
     */
    protected boolean arrangerVisible = true;

    private static HashMap arrangerVisibleListeners;

    // clip launcher visible
    public BooleanParameterRef getClipLauncherVisibleSetting() {
        assert Assert.isTrue(isActive());
        // Uses the clipLauncherVisibleId from the shared layout context.
        return new BooleanParameterRef(this, getLayoutContext().clipLauncherVisibleId());
    }

    public boolean getClipLauncherVisible() {
        assert Assert.isTrue(isActive());
        return clipLauncherVisible;
    }

    /**
     * Tries the setting named is_clip_launcher_visible first and falls back to the direct update
     * only when that lookup returns null.
     */
    public void setClipLauncherVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_clip_launcher_visible");
        if (setting != null) {
            // Only a settable setting receives the value. Otherwise the call ends without any
            // change or event.
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateClipLauncherVisible(value);
        }
    }

    /**
     * Going from true to false stores false, calls onClipLauncherVisibleChanged(true), and fires
     * (setting, false, true).
     */
    protected void updateClipLauncherVisible(boolean value) {
        assert isActive();
        if (value != clipLauncherVisible) {
            boolean oldValue = clipLauncherVisible;
            clipLauncherVisible = value;
            onClipLauncherVisibleChanged(oldValue);
            if (clipLauncherVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getClipLauncherVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onClipLauncherVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * The map is static, so the first add on any instance creates it for every later instance.
     */
    public void addClipLauncherVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (clipLauncherVisibleListeners == null) {
            clipLauncherVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            clipLauncherVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Once the count drops to zero, the entry is removed and later changes skip building the
     * setting reference.
     */
    public void removeClipLauncherVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(clipLauncherVisibleListeners != null);
        if (clipLauncherVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    clipLauncherVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean clipLauncherVisible = true;

    private static HashMap clipLauncherVisibleListeners;

    // browser visible
    public BooleanParameterRef getBrowserVisibleSetting() {
        assert Assert.isTrue(isActive());
        // Built from the browserVisibleId.
        return new BooleanParameterRef(this, getLayoutContext().browserVisibleId());
    }

    public boolean getBrowserVisible() {
        assert Assert.isTrue(isActive());
        return browserVisible;
    }

    /**
     * Direct path with no setting lookup; the update method decides whether anything changes.
     */
    public void setBrowserVisible(boolean value) {
        assert isActive();
        updateBrowserVisible(value);
    }

    /**
     * Returns without effect when the value equals browserVisible.
     */
    protected void updateBrowserVisible(boolean value) {
        assert isActive();
        if (value != browserVisible) {
            boolean oldValue = browserVisible;
            browserVisible = value;
            onBrowserVisibleChanged(oldValue);
            if (browserVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) browserVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getBrowserVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onBrowserVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Listener registration for the browser flag follows the same steps as every other add method.
     */
    public void addBrowserVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (browserVisibleListeners == null) {
            browserVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) browserVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            browserVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    /**
     * Removes from this instance's support only; other instances' browser listeners stay in place.
     */
    public void removeBrowserVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(browserVisibleListeners != null);
        if (browserVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) browserVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    browserVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean browserVisible = true;

    private static HashMap browserVisibleListeners;

    // sends section visible
    public BooleanParameterRef getSendsSectionVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().sendsSectionVisibleId());
    }

    public boolean getSendsSectionVisible() {
        assert Assert.isTrue(isActive());
        return sendsSectionVisible;
    }

    /**
     * Uses the setting named is_sends_section_visible when present; a null lookup means the field
     * is changed directly.
     */
    public void setSendsSectionVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_sends_section_visible");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateSendsSectionVisible(value);
        }
    }

    /**
     * Field first, hook second, listeners last, the same order as every other update method.
     */
    protected void updateSendsSectionVisible(boolean value) {
        assert isActive();
        if (value != sendsSectionVisible) {
            boolean oldValue = sendsSectionVisible;
            sendsSectionVisible = value;
            onSendsSectionVisibleChanged(oldValue);
            if (sendsSectionVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) sendsSectionVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getSendsSectionVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onSendsSectionVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Rejects a null listener and adding during notification, but only with assertions enabled.
     */
    public void addSendsSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (sendsSectionVisibleListeners == null) {
            sendsSectionVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) sendsSectionVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            sendsSectionVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeSendsSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(sendsSectionVisibleListeners != null);
        if (sendsSectionVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) sendsSectionVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    sendsSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean sendsSectionVisible = true;

    private static HashMap sendsSectionVisibleListeners;

    // mixer visible
    public BooleanParameterRef getMixerVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().mixerVisibleId());
    }

    public boolean getMixerVisible() {
        assert Assert.isTrue(isActive());
        return mixerVisible;
    }

    /**
     * No setting lookup; the value goes straight to updateMixerVisible.
     */
    public void setMixerVisible(boolean value) {
        assert isActive();
        updateMixerVisible(value);
    }

    /**
     * An equal value does nothing, so repeated calls with the same flag are cheap and silent.
     */
    protected void updateMixerVisible(boolean value) {
        assert isActive();
        if (value != mixerVisible) {
            boolean oldValue = mixerVisible;
            mixerVisible = value;
            onMixerVisibleChanged(oldValue);
            if (mixerVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) mixerVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getMixerVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onMixerVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    /**
     * Creates the mixer map lazily, like the others.
     */
    public void addMixerVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (mixerVisibleListeners == null) {
            mixerVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) mixerVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            mixerVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeMixerVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(mixerVisibleListeners != null);
        if (mixerVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) mixerVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    mixerVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean mixerVisible = true;

    private static HashMap mixerVisibleListeners;

    // Transport visible
    public BooleanParameterRef getTransportVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().transportVisibleId());
    }

    public boolean getTransportVisible() {
        assert Assert.isTrue(isActive());
        return transportVisible;
    }

    /**
     * Direct path with no setting key, like the arranger setter.
     */
    public void setTransportVisible(boolean value) {
        assert isActive();
        updateTransportVisible(value);
    }

    /**
     * Fires to this instance's transport listeners only after onTransportVisibleChanged returns.
     */
    protected void updateTransportVisible(boolean value) {
        assert isActive();
        if (value != transportVisible) {
            boolean oldValue = transportVisible;
            transportVisible = value;
            onTransportVisibleChanged(oldValue);
            if (transportVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) transportVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getTransportVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onTransportVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addTransportVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (transportVisibleListeners == null) {
            transportVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) transportVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            transportVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeTransportVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(transportVisibleListeners != null);
        if (transportVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) transportVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    transportVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean transportVisible = true;

    private static HashMap transportVisibleListeners;

    // io section visible
    public BooleanParameterRef getIoSectionVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().ioSectionVisibleId());
    }

    public boolean getIoSectionVisible() {
        assert Assert.isTrue(isActive());
        return ioSectionVisible;
    }

    /**
     * Looks up the setting named is_io_section_visible. A found but non-settable setting makes the
     * call a no-op.
     */
    public void setIoSectionVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_io_section_visible");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateIoSectionVisible(value);
        }
    }

    /**
     * Going from true to false calls the hook with true, then fires (setting, false, true).
     */
    protected void updateIoSectionVisible(boolean value) {
        assert isActive();
        if (value != ioSectionVisible) {
            boolean oldValue = ioSectionVisible;
            ioSectionVisible = value;
            onIoSectionVisibleChanged(oldValue);
            if (ioSectionVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) ioSectionVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getIoSectionVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onIoSectionVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addIoSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (ioSectionVisibleListeners == null) {
            ioSectionVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) ioSectionVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            ioSectionVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeIoSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(ioSectionVisibleListeners != null);
        if (ioSectionVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) ioSectionVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    ioSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean ioSectionVisible = true;

    private static HashMap ioSectionVisibleListeners;

    // device detail visible
    public BooleanParameterRef getDeviceDetailVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().deviceDetailVisibleId());
    }

    public boolean getDeviceDetailVisible() {
        assert Assert.isTrue(isActive());
        return deviceDetailVisible;
    }

    /**
     * No setting lookup for device detail; it always goes to the update step.
     */
    public void setDeviceDetailVisible(boolean value) {
        assert isActive();
        updateDeviceDetailVisible(value);
    }

    protected void updateDeviceDetailVisible(boolean value) {
        assert isActive();
        if (value != deviceDetailVisible) {
            boolean oldValue = deviceDetailVisible;
            deviceDetailVisible = value;
            onDeviceDetailVisibleChanged(oldValue);
            if (deviceDetailVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) deviceDetailVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getDeviceDetailVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onDeviceDetailVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addDeviceDetailVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (deviceDetailVisibleListeners == null) {
            deviceDetailVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) deviceDetailVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            deviceDetailVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDeviceDetailVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(deviceDetailVisibleListeners != null);
        if (deviceDetailVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) deviceDetailVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    deviceDetailVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean deviceDetailVisible = true;

    private static HashMap deviceDetailVisibleListeners;

    // device chain section visible
    public BooleanParameterRef getDeviceChainSectionVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().deviceChainSectionVisibleId());
    }

    public boolean getDeviceChainSectionVisible() {
        assert Assert.isTrue(isActive());
        return deviceChainSectionVisible;
    }

    /**
     * Uses the setting named is_device_chain_section_visible when present.
     */
    public void setDeviceChainSectionVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_device_chain_section_visible");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateDeviceChainSectionVisible(value);
        }
    }

    /**
     * Notifies only when the flag actually flips.
     */
    protected void updateDeviceChainSectionVisible(boolean value) {
        assert isActive();
        if (value != deviceChainSectionVisible) {
            boolean oldValue = deviceChainSectionVisible;
            deviceChainSectionVisible = value;
            onDeviceChainSectionVisibleChanged(oldValue);
            if (deviceChainSectionVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) deviceChainSectionVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getDeviceChainSectionVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onDeviceChainSectionVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addDeviceChainSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (deviceChainSectionVisibleListeners == null) {
            deviceChainSectionVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) deviceChainSectionVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            deviceChainSectionVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeDeviceChainSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(deviceChainSectionVisibleListeners != null);
        if (deviceChainSectionVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) deviceChainSectionVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    deviceChainSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean deviceChainSectionVisible = true;

    private static HashMap deviceChainSectionVisibleListeners;

    // bottom panel visible
    public BooleanParameterRef getBottomPanelVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().bottomPanelVisibleId());
    }

    public boolean getBottomPanelVisible() {
        assert Assert.isTrue(isActive());
        return bottomPanelVisible;
    }

    /**
     * Direct update, with no setting key.
     */
    public void setBottomPanelVisible(boolean value) {
        assert isActive();
        updateBottomPanelVisible(value);
    }

    protected void updateBottomPanelVisible(boolean value) {
        assert isActive();
        if (value != bottomPanelVisible) {
            boolean oldValue = bottomPanelVisible;
            bottomPanelVisible = value;
            onBottomPanelVisibleChanged(oldValue);
            if (bottomPanelVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) bottomPanelVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getBottomPanelVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onBottomPanelVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addBottomPanelVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (bottomPanelVisibleListeners == null) {
            bottomPanelVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) bottomPanelVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            bottomPanelVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeBottomPanelVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(bottomPanelVisibleListeners != null);
        if (bottomPanelVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) bottomPanelVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    bottomPanelVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts true.
     */
    protected boolean bottomPanelVisible = true;

    private static HashMap bottomPanelVisibleListeners;

    // crossfade section visible
    public BooleanParameterRef getCrossfadeSectionVisibleSetting() {
        assert Assert.isTrue(isActive());
        return new BooleanParameterRef(this, getLayoutContext().crossfadeSectionVisibleId());
    }

    public boolean getCrossfadeSectionVisible() {
        assert Assert.isTrue(isActive());
        return crossfadeSectionVisible;
    }

    /**
     * Uses the setting named is_crossfade_section_visible when present.
     */
    public void setCrossfadeSectionVisible(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_crossfade_section_visible");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateCrossfadeSectionVisible(value);
        }
    }

    /**
     * From the default false, updateCrossfadeSectionVisible(true) stores true, calls the hook with
     * false, and fires (setting, true, false).
     */
    protected void updateCrossfadeSectionVisible(boolean value) {
        assert isActive();
        if (value != crossfadeSectionVisible) {
            boolean oldValue = crossfadeSectionVisible;
            crossfadeSectionVisible = value;
            onCrossfadeSectionVisibleChanged(oldValue);
            if (crossfadeSectionVisibleListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) crossfadeSectionVisibleListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getCrossfadeSectionVisibleSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onCrossfadeSectionVisibleChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addCrossfadeSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (crossfadeSectionVisibleListeners == null) {
            crossfadeSectionVisibleListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) crossfadeSectionVisibleListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            crossfadeSectionVisibleListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeCrossfadeSectionVisibleListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(crossfadeSectionVisibleListeners != null);
        if (crossfadeSectionVisibleListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) crossfadeSectionVisibleListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    crossfadeSectionVisibleListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts false, so the first change that produces an event is to true.
     */
    protected boolean crossfadeSectionVisible = false;

    private static HashMap crossfadeSectionVisibleListeners;

    // control section height
    public NumericParam getControlSectionHeightSetting() {
        assert Assert.isTrue(isActive());
        // A NumericParam, like the scroll position, since this property is an int rather than a
        // flag.
        return new NumericParam(this, getLayoutContext().controlSectionHeightId());
    }

    public int getControlSectionHeight() {
        assert Assert.isTrue(isActive());
        return controlSectionHeight;
    }

    /**
     * Same three outcomes as setSceneScrollPosition, using the setting named
     * control_section_height. The parameter is named position but carries the height value.
     */
    public void setControlSectionHeight(int position) {
        assert isActive();
        // Same bounding as the scroll setter: 260 stays 260.
        int newPosition = Math.min(Math.max(position, Integer.MIN_VALUE), Integer.MAX_VALUE);
        // Throws ClassCastException if the named setting exists with a type other than
        // IntegerSetting.
        IntegerSetting setting = (IntegerSetting) findSetting("control_section_height");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setIntegerValue(newPosition);
            }
        }
        else {
            updateControlSectionHeight(newPosition);
        }
    }

    /**
     * From the default 200, updateControlSectionHeight(260) stores 260, calls the hook with 200,
     * and fires (setting, 260, 200). A later call with 260 does nothing.
     */
    protected void updateControlSectionHeight(int position) {
        assert Assert.isTrue(position >= Integer.MIN_VALUE);
        assert Assert.isTrue(position <= Integer.MAX_VALUE);
        assert Assert.isTrue(isActive());
        if (position != controlSectionHeight) {
            int oldPosition = controlSectionHeight;
            controlSectionHeight = position;
            onControlSectionHeightChanged(oldPosition);
            if (controlSectionHeightListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) controlSectionHeightListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getControlSectionHeightSetting(), position, oldPosition);
                }
            }
        }
    }

    /**
     * Receives the previous height; the field already holds the new one.
     */
    protected void onControlSectionHeightChanged(int oldPosition) {
        assert Assert.isTrue(isActive());
    }

    public void addControlSectionHeightListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (controlSectionHeightListeners == null) {
            controlSectionHeightListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) controlSectionHeightListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            controlSectionHeightListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeControlSectionHeightListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(controlSectionHeightListeners != null);
        if (controlSectionHeightListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) controlSectionHeightListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    controlSectionHeightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts at 200, the only default here that is not 0, true or false.
     */
    protected int controlSectionHeight = 200;

    /**
     * Static map for height listeners, keyed by instance like the others.
     */
    private static HashMap controlSectionHeightListeners;

    // clip launcher big height
    public BooleanParameterRef getClipLauncherBigHeightSetting() {
        assert Assert.isTrue(isActive());
        // Though named for a height, this property is a boolean and uses a BooleanParameterRef.
        return new BooleanParameterRef(this, getLayoutContext().clipLauncherBigHeightId());
    }

    public boolean getClipLauncherBigHeight() {
        assert Assert.isTrue(isActive());
        return clipLauncherBigHeight;
    }

    /**
     * Uses the setting named is_clip_launcher_big_height when present.
     */
    public void setClipLauncherBigHeight(boolean value) {
        assert isActive();
        BooleanSetting setting = findSetting("is_clip_launcher_big_height");
        if (setting != null) {
            if (setting.isSettable()) {
                setting.setValue(value);
            }
        }
        else {
            updateClipLauncherBigHeight(value);
        }
    }

    /**
     * Stores the flag, runs the hook, then fires to this instance's listeners, only on a real
     * change.
     */
    protected void updateClipLauncherBigHeight(boolean value) {
        assert isActive();
        if (value != clipLauncherBigHeight) {
            boolean oldValue = clipLauncherBigHeight;
            clipLauncherBigHeight = value;
            onClipLauncherBigHeightChanged(oldValue);
            if (clipLauncherBigHeightListeners != null) {
                ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherBigHeightListeners.get(this);
                if (listeners != null) {
                    listeners.fireValueChanged(getClipLauncherBigHeightSetting(), value, oldValue);
                }
            }
        }
    }

    protected void onClipLauncherBigHeightChanged(boolean oldValue) {
        assert Assert.isTrue(isActive());
    }

    public void addClipLauncherBigHeightListener(ValueListener listener) {
        assert Assert.isTrue(listener != null);
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(!isNotifying());
        if (clipLauncherBigHeightListeners == null) {
            clipLauncherBigHeightListeners = new HashMap();
        }
        ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherBigHeightListeners.get(this);
        if (listeners == null) {
            listeners = new ValueChangeSupport();
            clipLauncherBigHeightListeners.put(this, listeners);
        }
        listeners.addListener(listener);
    }

    public void removeClipLauncherBigHeightListener(ValueListener listener) {
        assert Assert.isTrue(isActive());
        assert Assert.isTrue(clipLauncherBigHeightListeners != null);
        if (clipLauncherBigHeightListeners != null) {
            ValueChangeSupport listeners = (ValueChangeSupport) clipLauncherBigHeightListeners.get(this);
            if (listeners != null) {
                listeners.removeListener(listener);
                if (listeners.getListenerCount() == 0) {
                    clipLauncherBigHeightListeners.remove(this);
                }
            }
        }
    }

    /**
     * Starts false.
     */
    protected boolean clipLauncherBigHeight = false;

    /**
     * Its entry is among those cleared in release().
     */
    private static HashMap clipLauncherBigHeightListeners;

    /**
     * Delegates to the superclass unchanged and lets InvariantFailedException propagate.
     */
    @Override
    public void revalidate() throws InvariantFailedException {
        super.revalidate();
    }

    /**
     * Each view accessor from here on returns the shared LayoutContext, so LayoutContext must be
     * assignable to every declared return type.
     */
    @Override
    public PartView getPartView() {
        return getLayoutContext();
    }

    /**
     * Each node accessor returns getLayoutNode(), so each call goes through
     * LayoutContext.INSTANCE.deviceViewFor with this instance.
     */
    @Override
    public ViewElement getPartNode() {
        return getLayoutNode();
    }

    @Override
    public ContextView getScrollableView() {
        return getLayoutContext();
    }

    @Override
    public CoreNode getTrackNode() {
        return getLayoutNode();
    }

    @Override
    public EditorProperty getTrackView() {
        return getLayoutContext();
    }

    @Override
    public CellDescriptor getSectionNode() {
        return getLayoutNode();
    }

    /**
     * Returns the same LayoutContext instance as every other view accessor.
     */
    @Override
    public Note getMixerView() {
        return getLayoutContext();
    }

    /**
     * Like the other node accessors, it fails with ClassCastException if this is not a DeviceView.
     */
    @Override
    public Trigger getClipLauncherNode() {
        return getLayoutNode();
    }

    @Override
    public Sync getBrowserView() {
        return getLayoutContext();
    }

    @Override
    public Group getDeviceNode() {
        return getLayoutNode();
    }

    @Override
    public TrackVolume getTransportView() {
        return getLayoutContext();
    }

    @Override
    public TrackMute getControlNode() {
        return getLayoutNode();
    }

    /**
     * Returns the layout node typed as ObjectRef.
     */
    @Override
    public ObjectRef getOverviewNode() {
        return getLayoutNode();
    }

    @Override
    public ContextModel getOverviewView() {
        return getLayoutContext();
    }

    /**
     * Returns whatever getLayoutNode() returns and never calls super.clone().
     */
    @Override
    public Object clone() {
        return getLayoutNode();
    }
}
