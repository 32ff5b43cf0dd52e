package unnamed;

import com.drarovan.ramona.core.ObjectRef;

/**
 * The cell of an automation lane in the arranger: the lane it shows (id 8776), whether its
 * automation may be edited (8777), the height of its editor (8778, 100 to start with), the size
 * of its resize handle (8779, 5 to start with) and whether it clips what it paints (8780). Each
 * tells its own listeners of a change. The attributes of every widget that its type hands out by
 * id are the widget's: 7598 its linked widget, 7605 its colour style, 7600, 7601, 7602 and 7606
 * whether it is enabled, visible, hovered and focused; 7661 is the cell's own. Its type is
 * {@link ArrangerAutomationLaneCellWidget}.
 */
public class AutomationLaneCell extends CellDescriptor implements ChildHandle {
    protected AutomationLane automationLane;
    protected boolean editingEnabled;
    protected int editorHeight = 100;
    protected int resizeHandleSize = 5;
    protected boolean shouldClip;
    protected Widget property7661;
    private ListenerList automationLaneListeners;
    private ListenerList editingEnabledListeners;
    private ListenerList editorHeightListeners;
    private ListenerList resizeHandleSizeListeners;
    private ListenerList shouldClipListeners;
    private ListenerList property7661Listeners;

    @Override
    public BrowserView getBrowserView() {
        return ArrangerAutomationLaneCellWidget.INSTANCE;
    }

    /**
     * @return the state that every object has under id 14: 0 before the cell is initialized, 1
     *         while it lives, 2 once it is disposed
     */
    public int getProperty14() {
        return isDisposed() ? 2 : isInitialized() ? 1 : 0;
    }

    public AutomationLane getAutomationLane() {
        return automationLane;
    }

    public void setAutomationLane(final AutomationLane lane) {
        updateAutomationLane(lane);
    }

    public void updateAutomationLane(final AutomationLane lane) {
        final AutomationLane old = automationLane;
        if (old != lane) {
            automationLane = lane;
            ListenerList.fire(automationLaneListeners, this, lane, old);
        }
    }

    public void addAutomationLaneListener(final ValueListener listener) {
        automationLaneListeners = ListenerList.add(automationLaneListeners, listener);
    }

    public void removeAutomationLaneListener(final ValueListener listener) {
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
        return isEnabled();
    }

    public void setProperty7600(final boolean enabled) {
        setEnabled(enabled);
    }

    public void addProperty7600Listener(final ValueListener listener) {
        addEnabledListener(listener);
    }

    public void removeProperty7600Listener(final ValueListener listener) {
        removeEnabledListener(listener);
    }

    public boolean isProperty7601() {
        return isVisible();
    }

    public void addProperty7601Listener(final ValueListener listener) {
        addVisibleListener(listener);
    }

    public void removeProperty7601Listener(final ValueListener listener) {
        removeVisibleListener(listener);
    }

    public boolean isProperty7602() {
        return isHovered();
    }

    public void setProperty7602(final boolean hovered) {
        setHovered(hovered);
    }

    public void addProperty7602Listener(final ValueListener listener) {
        addHoveredListener(listener);
    }

    public void removeProperty7602Listener(final ValueListener listener) {
        removeHoveredListener(listener);
    }

    public boolean isProperty7606() {
        return isFocused();
    }

    public void setProperty7606(final boolean focused) {
        setFocused(focused);
    }

    public void addProperty7606Listener(final ValueListener listener) {
        addFocusedListener(listener);
    }

    public void removeProperty7606Listener(final ValueListener listener) {
        removeFocusedListener(listener);
    }

    public ObjectRef getProperty7598() {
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
            property7661 = (Widget) widget;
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
