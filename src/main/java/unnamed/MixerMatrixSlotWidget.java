/*
 * Adds five boolean flags to a matrix slot widget, each with a getter, a setter, an update method
 * and its own listener list. Every update stores the new value and hands the new and old values to
 * fireFlag; the setters only delegate to it. The listener lists start null and become whatever
 * ListenerList.add returns. The trailing overrides give out either this widget or the shared
 * MixerMatrixSlotSpec instance.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;

/**
 * A slot of the mixer's clip matrix: the flags of a matrix slot, four of its own (ids 8682,
 * 8867 to 8869) and whether the clip launcher shows at its big height (9274,
 * {@code is_clip_launcher_big_height}). Its type is {@link MixerMatrixSlotSpec}.
 */
public class MixerMatrixSlotWidget extends MatrixSlotWidget {
    /**
     * All false on a new widget; because they are protected, subclasses can write them directly,
     * which skips fireFlag.
     */
    protected boolean flag8682;
    protected boolean flag8867;
    protected boolean flag8868;
    protected boolean flag8869;
    protected boolean clipLauncherBigHeight;
    /**
     * Each stays null until its first listener is added.
     */
    private ListenerList flag8682Listeners;
    private ListenerList flag8867Listeners;
    private ListenerList flag8868Listeners;
    private ListenerList flag8869Listeners;
    private ListenerList clipLauncherBigHeightListeners;

    public boolean isFlag8682() {
        return flag8682;
    }

    public void setFlag8682(final boolean value) {
        // Delegates, so the setter and the update take one path.
        updateFlag8682(value);
    }

    public void updateFlag8682(final boolean value) {
        // The old value is taken first so listeners can see both.
        final boolean old = flag8682;
        flag8682 = value;
        // Runs even when the value is unchanged; whether listeners hear a non-change depends on
        // fireFlag.
        fireFlag(flag8682Listeners, value, old);
    }

    public void addFlag8682Listener(final ValueListener listener) {
        // Keeps add's result, which is how the list is created on first use.
        flag8682Listeners = ListenerList.add(flag8682Listeners, listener);
    }

    public void removeFlag8682Listener(final ValueListener listener) {
        ListenerList.remove(flag8682Listeners, listener);
    }

    public boolean isFlag8867() {
        return flag8867;
    }

    public void setFlag8867(final boolean value) {
        // Same single path as the other flags: the setter only calls the update.
        updateFlag8867(value);
    }

    public void updateFlag8867(final boolean value) {
        final boolean old = flag8867;
        flag8867 = value;
        // Passes the new value, then the old one, as the other four flags do.
        fireFlag(flag8867Listeners, value, old);
    }

    public void addFlag8867Listener(final ValueListener listener) {
        flag8867Listeners = ListenerList.add(flag8867Listeners, listener);
    }

    public void removeFlag8867Listener(final ValueListener listener) {
        ListenerList.remove(flag8867Listeners, listener);
    }

    public boolean isFlag8868() {
        return flag8868;
    }

    public void setFlag8868(final boolean value) {
        // Delegates to the update, like every setter here.
        updateFlag8868(value);
    }

    public void updateFlag8868(final boolean value) {
        final boolean old = flag8868;
        flag8868 = value;
        // Fires after the field is written, so a listener that reads the getter sees the new
        // value.
        fireFlag(flag8868Listeners, value, old);
    }

    public void addFlag8868Listener(final ValueListener listener) {
        flag8868Listeners = ListenerList.add(flag8868Listeners, listener);
    }

    public void removeFlag8868Listener(final ValueListener listener) {
        ListenerList.remove(flag8868Listeners, listener);
    }

    public boolean isFlag8869() {
        return flag8869;
    }

    public void setFlag8869(final boolean value) {
        // Only forwards to the update, so overriding the update changes both.
        updateFlag8869(value);
    }

    public void updateFlag8869(final boolean value) {
        final boolean old = flag8869;
        flag8869 = value;
        fireFlag(flag8869Listeners, value, old);
    }

    public void addFlag8869Listener(final ValueListener listener) {
        flag8869Listeners = ListenerList.add(flag8869Listeners, listener);
    }

    public void removeFlag8869Listener(final ValueListener listener) {
        ListenerList.remove(flag8869Listeners, listener);
    }

    public boolean isClipLauncherBigHeight() {
        return clipLauncherBigHeight;
    }

    public void setClipLauncherBigHeight(final boolean value) {
        // The clip launcher height flag follows the same store-then-fire path as the other four.
        updateClipLauncherBigHeight(value);
    }

    public void updateClipLauncherBigHeight(final boolean value) {
        final boolean old = clipLauncherBigHeight;
        clipLauncherBigHeight = value;
        // Clearing a set flag fires with false as the new value and true as the old.
        fireFlag(clipLauncherBigHeightListeners, value, old);
    }

    public void addClipLauncherBigHeightListener(final ValueListener listener) {
        // Created lazily, like the other lists.
        clipLauncherBigHeightListeners = ListenerList.add(clipLauncherBigHeightListeners, listener);
    }

    public void removeClipLauncherBigHeightListener(final ValueListener listener) {
        ListenerList.remove(clipLauncherBigHeightListeners, listener);
    }

    // The type and the widget itself, under the names that image widgets hand them out by

    public MixerMatrixSlotSpec getWidgetType() {
        // One shared type instance for every slot widget of this class.
        return MixerMatrixSlotSpec.INSTANCE;
    }

    @Override
    public LockedDescriptor getLockedDescriptor() {
        return getWidgetType();
    }

    @Override
    public ImageWidget getImageWidget() {
        return this;
    }

    @Override
    public AbstractPreferences getStyleContext() {
        return getWidgetType();
    }

    @Override
    public CoreNode getPropertyContext() {
        return this;
    }

    @Override
    public SoloedDescriptor getSoloedDescriptor() {
        return getWidgetType();
    }

    @Override
    public MutedDescriptor getMutedDescriptor() {
        return this;
    }

    @Override
    public ChildType getChildType() {
        return getWidgetType();
    }

    @Override
    public ChildHandle getChildHandle() {
        return this;
    }

    @Override
    public BrowserView getBrowserView() {
        return getWidgetType();
    }

    @Override
    public Widget asWidget() {
        return this;
    }

    @Override
    public ColumnView getColumnView() {
        return getWidgetType();
    }

    @Override
    public Object asBaseObject() {
        return this;
    }

    @Override
    public ObjectRef getObjectRef() {
        return this;
    }

    @Override
    public NamedPropertyHolder getNamedPropertyHolder() {
        return getWidgetType();
    }

    @Override
    public Object clone() {
        // Hands back this widget itself, not a copy.
        return this;
    }
}
