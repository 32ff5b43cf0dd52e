/*
 * Holds the state of an automation lane cell in the arranger. Each attribute has a getter, a
 * setter and its own listener list. The listener lists start null and are replaced by whatever
 * ListenerList.add returns. The own attributes fire only when the value changes by ==. The
 * 7600-series flags always store the new value and notify through fireFlag. The linked widget and
 * colour style are kept by the superclass, under ids the cell's type uses.
 */
package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The cell of an automation lane in the arranger: the lane it shows (id 8776), whether its
 * automation may be edited (8777), the height of its editor (8778, 100 to start with), the size
 * of its resize handle (8779, 5 to start with) and whether it clips what it paints (8780). Each
 * tells its own listeners of a change. Of the attributes of every widget that its type hands out
 * by id, 7598 is the widget's linked widget and 7605 its colour style; the cell keeps 7661 and the
 * flags 7600, 7601, 7602 and 7606 (7601 has no setter). Its type is
 * {@link ArrangerAutomationLaneCellWidget}.
 */
public class AutomationLaneCell extends CellDescriptor implements ChildHandle {
    protected AutomationLane automationLane;
    protected boolean editingEnabled;
    /**
     * These defaults hold until a setter changes them, and a setter fires only when the new value
     * differs.
     */
    protected int editorHeight = 100;
    protected int resizeHandleSize = 5;
    protected boolean shouldClip;
    protected Widget property7661;
    protected boolean property7600;
    protected boolean property7601;
    protected boolean property7602;
    protected boolean property7606;
    /**
     * Null until the first listener is added, because each add stores the list that
     * ListenerList.add returns.
     */
    private ListenerList automationLaneListeners;
    private ListenerList editingEnabledListeners;
    private ListenerList editorHeightListeners;
    private ListenerList resizeHandleSizeListeners;
    private ListenerList shouldClipListeners;
    private ListenerList property7661Listeners;
    private ListenerList property7600Listeners;
    private ListenerList property7601Listeners;
    private ListenerList property7602Listeners;
    private ListenerList property7606Listeners;

    @Override
    public BrowserView getBrowserView() {
        return ArrangerAutomationLaneCellWidget.INSTANCE;
    }

    /**
     * @return the state that every object has under id 14: 0 before the cell is initialized, 1
     *         while it lives, 2 once it is disposed
     */
    public int getProperty14() {
        // Disposal is checked first, so a disposed cell reports 2 whatever isInitialized says. A
        // live cell gives 1, and a new one gives 0.
        return isDisposed() ? 2 : isInitialized() ? 1 : 0;
    }

    public AutomationLane getAutomationLane() {
        return automationLane;
    }

    public void setAutomationLane(final AutomationLane lane) {
        // Set and update do the same thing, so both notify the listeners.
        updateAutomationLane(lane);
    }

    public void updateAutomationLane(final AutomationLane lane) {
        final AutomationLane old = automationLane;
        // Compared by reference: an equal but distinct lane still counts as a change and fires.
        if (old != lane) {
            automationLane = lane;
            ListenerList.fire(automationLaneListeners, this, lane, old);
        }
    }

    public void addAutomationLaneListener(final ValueListener listener) {
        // The result is stored because add may return a new list. Calling add without keeping its
        // result would lose the listener.
        automationLaneListeners = ListenerList.add(automationLaneListeners, listener);
    }

    public void removeAutomationLaneListener(final ValueListener listener) {
        // The result of remove is not stored, unlike add.
        ListenerList.remove(automationLaneListeners, listener);
    }

    public boolean isEditingEnabled() {
        return editingEnabled;
    }

    public void setEditingEnabled(final boolean enabled) {
        updateEditingEnabled(enabled);
    }

    public void updateEditingEnabled(final boolean enabled) {
        final boolean old = editingEnabled;
        if (old != enabled) {
            editingEnabled = enabled;
            ListenerList.fire(editingEnabledListeners, this, enabled, old);
        }
    }

    public void addEditingEnabledListener(final ValueListener listener) {
        editingEnabledListeners = ListenerList.add(editingEnabledListeners, listener);
    }

    public void removeEditingEnabledListener(final ValueListener listener) {
        ListenerList.remove(editingEnabledListeners, listener);
    }

    public int getEditorHeight() {
        return editorHeight;
    }

    public void setEditorHeight(final int height) {
        updateEditorHeight(height);
    }

    public void updateEditorHeight(final int height) {
        final int old = editorHeight;
        if (old != height) {
            editorHeight = height;
            ListenerList.fire(editorHeightListeners, this, height, old);
        }
    }

    public void addEditorHeightListener(final ValueListener listener) {
        editorHeightListeners = ListenerList.add(editorHeightListeners, listener);
    }

    public void removeEditorHeightListener(final ValueListener listener) {
        ListenerList.remove(editorHeightListeners, listener);
    }

    public int getResizeHandleSize() {
        return resizeHandleSize;
    }

    public void setResizeHandleSize(final int size) {
        updateResizeHandleSize(size);
    }

    public void updateResizeHandleSize(final int size) {
        final int old = resizeHandleSize;
        if (old != size) {
            resizeHandleSize = size;
            ListenerList.fire(resizeHandleSizeListeners, this, size, old);
        }
    }

    public void addResizeHandleSizeListener(final ValueListener listener) {
        resizeHandleSizeListeners = ListenerList.add(resizeHandleSizeListeners, listener);
    }

    public void removeResizeHandleSizeListener(final ValueListener listener) {
        ListenerList.remove(resizeHandleSizeListeners, listener);
    }

    public boolean getShouldClip() {
        return shouldClip;
    }

    public void setShouldClip(final boolean clip) {
        updateShouldClip(clip);
    }

    public void updateShouldClip(final boolean clip) {
        final boolean old = shouldClip;
        if (old != clip) {
            shouldClip = clip;
            ListenerList.fire(shouldClipListeners, this, clip, old);
        }
    }

    public void addShouldClipListener(final ValueListener listener) {
        shouldClipListeners = ListenerList.add(shouldClipListeners, listener);
    }

    public void removeShouldClipListener(final ValueListener listener) {
        ListenerList.remove(shouldClipListeners, listener);
    }

    // The attributes of every widget, under the names of the cell's type

    public boolean isProperty7600() {
        return property7600;
    }

    public void setProperty7600(final boolean value) {
        final boolean old = property7600;
        // Stored even when equal. fireFlag then decides whether anyone is told, so setting true
        // over true changes nothing and fires nothing.
        property7600 = value;
        fireFlag(property7600Listeners, value, old);
    }

    public void addProperty7600Listener(final ValueListener listener) {
        property7600Listeners = ListenerList.add(property7600Listeners, listener);
    }

    public void removeProperty7600Listener(final ValueListener listener) {
        ListenerList.remove(property7600Listeners, listener);
    }

    public boolean isProperty7601() {
        return property7601;
    }

    /**
     * Flag 7601 has a listener list but no setter. Being protected, its field can be written only
     * by this package or a subclass, and such writes fire nothing.
     */
    public void addProperty7601Listener(final ValueListener listener) {
        property7601Listeners = ListenerList.add(property7601Listeners, listener);
    }

    public void removeProperty7601Listener(final ValueListener listener) {
        ListenerList.remove(property7601Listeners, listener);
    }

    public boolean isProperty7602() {
        return property7602;
    }

    public void setProperty7602(final boolean value) {
        final boolean old = property7602;
        property7602 = value;
        fireFlag(property7602Listeners, value, old);
    }

    public void addProperty7602Listener(final ValueListener listener) {
        property7602Listeners = ListenerList.add(property7602Listeners, listener);
    }

    public void removeProperty7602Listener(final ValueListener listener) {
        ListenerList.remove(property7602Listeners, listener);
    }

    public boolean isProperty7606() {
        return property7606;
    }

    public void setProperty7606(final boolean value) {
        final boolean old = property7606;
        property7606 = value;
        fireFlag(property7606Listeners, value, old);
    }

    public void addProperty7606Listener(final ValueListener listener) {
        property7606Listeners = ListenerList.add(property7606Listeners, listener);
    }

    public void removeProperty7606Listener(final ValueListener listener) {
        ListenerList.remove(property7606Listeners, listener);
    }

    /** Tells the listeners, where the value changed; the caller has stored it. */
    private void fireFlag(final ListenerList listeners, final boolean value, final boolean old) {
        // Compares after the caller has stored the value, so listeners always read the new value
        // from the cell.
        if (value != old) {
            ListenerList.fire(listeners, this, value, old);
        }
    }

    public ObjectRef getProperty7598() {
        // The cell keeps no field of its own for 7598. It reads the linked widget that the
        // superclass keeps.
        return getLinkedWidget();
    }

    public void setProperty7598(final ElementRef widget) {
        setLinkedWidget(widget);
    }

    public void addProperty7598Listener(final ValueListener listener) {
        addLinkedWidgetListener(listener);
    }

    public void removeProperty7598Listener(final ValueListener listener) {
        removeLinkedWidgetListener(listener);
    }

    public ObjectRef getProperty7605() {
        return getColorStyle();
    }

    public void setProperty7605(final ColorStyle style) {
        // Goes through the superclass's updateColorStyle, so any change check and notice are the
        // superclass's.
        updateColorStyle(style);
    }

    public void addProperty7605Listener(final ValueListener listener) {
        addColorStyleListener(listener);
    }

    public void removeProperty7605Listener(final ValueListener listener) {
        removeColorStyleListener(listener);
    }

    public ObjectRef getProperty7661() {
        return property7661;
    }

    public void setProperty7661(final ElementRef widget) {
        final Widget old = property7661;
        if (old != widget) {
            // The cast requires a Widget or null. Any other ElementRef passes the reference check
            // above and then throws ClassCastException here, before anything is stored.
            property7661 = (Widget) widget;
            // Listeners receive the argument as it was passed, and the old widget, possibly null.
            ListenerList.fire(property7661Listeners, this, widget, old);
        }
    }

    public void addProperty7661Listener(final ValueListener listener) {
        property7661Listeners = ListenerList.add(property7661Listeners, listener);
    }

    public void removeProperty7661Listener(final ValueListener listener) {
        ListenerList.remove(property7661Listeners, listener);
    }
}
