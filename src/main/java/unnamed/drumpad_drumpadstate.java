/*
 * Holds the state a drum pad widget shows and reports every change to that attribute's own
 * listener list. Each attribute follows one pattern: a getter, an update method that stores the
 * value and fires only when it differs, a setter that forwards to the update, and add and remove
 * methods for listeners. Changes that alter the drawing (cursor, selected, drop target, highlight,
 * key name, colour) call repaint after the listeners have run. The pad, the chain, the
 * chain-contents flag, the tooltip and the target element only notify. The parent element is not
 * stored here; it forwards to the base class's linked widget.
 */
package unnamed;

import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.DeviceChain;
import com.drarovan.ramona.core.ObjectRef;

import java.util.Objects;

/**
 * The widget of a pad of a drum machine: the pad it shows (id 8824), the device chain nested in
 * it (8825), whether the chain's contents show (8826), whether it is the cursor (8827), selected
 * (8828) or the target of a drop (8829), the name of its key (8830) and its colour (8831); of the
 * widget's own attributes, whether it is highlighted (7606), its tooltip (7607), the widget it
 * belongs to (7598, its linked widget) and the one it shows over (7661). Each change tells that
 * attribute's listeners, with the new and the previous value; a value equal to the held one
 * changes nothing. Its type is {@link DrumPadWidget}.
 */
public class drumpad_drumpadstate extends EditorObject implements CoreNode {
    /**
     * Compared by reference in updateDrumPad, so a distinct pad object that holds the same data
     * still counts as a change.
     */
    protected DrumPad drumPad;
    protected DeviceChain drumDeviceChain;
    protected boolean showingChainContents;
    protected boolean cursor;
    protected boolean selected;
    protected boolean droppingOnto;
    /**
     * Starts empty rather than null. Because updateKeyName compares with Objects.equals, null can
     * also be stored.
     */
    protected String keyName = "";
    /**
     * Each instance starts with its own ColorValue. Its first three components are 0.5 and its
     * last is 1.0.
     */
    protected ColorValue color = new ColorValue(0.5F, 0.5F, 0.5F, 1.0F);
    protected boolean highlighted;
    protected Widget targetElement;
    /**
     * Every list field starts null and is only ever replaced by what ListenerList.add returns.
     * Fire and remove are handed whatever the field holds at that moment.
     */
    private ListenerList drumPadListeners;
    private ListenerList drumDeviceChainListeners;
    private ListenerList showingChainContentsListeners;
    private ListenerList cursorListeners;
    private ListenerList selectedListeners;
    private ListenerList droppingOntoListeners;
    private ListenerList keyNameListeners;
    private ListenerList colorListeners;
    private ListenerList highlightedListeners;
    private ListenerList tooltipListeners;
    private ListenerList targetElementListeners;

    public DrumPad getDrumPad() {
        return drumPad;
    }

    public void setDrumPad(final DrumPad pad) {
        updateDrumPad(pad);
    }

    public void updateDrumPad(final DrumPad pad) {
        final DrumPad old = drumPad;
        if (old != pad) {
            drumPad = pad;
            // The field is written before firing, so a listener that calls getDrumPad already sees
            // the new pad. It also receives the one that was replaced.
            ListenerList.fire(drumPadListeners, this, pad, old);
        }
    }

    public void addDrumPadListener(final ValueListener listener) {
        // The returned list replaces the field, and the field is the only place the list is held,
        // so that assignment must stay.
        drumPadListeners = ListenerList.add(drumPadListeners, listener);
    }

    public void removeDrumPadListener(final ValueListener listener) {
        ListenerList.remove(drumPadListeners, listener);
    }

    public DeviceChain getDrumDeviceChain() {
        return drumDeviceChain;
    }

    /**
     * Has no set counterpart, so callers use this method directly. Like the pad, the chain is
     * compared by reference.
     */
    public void updateDrumDeviceChain(final DeviceChain chain) {
        final DeviceChain old = drumDeviceChain;
        if (old != chain) {
            drumDeviceChain = chain;
            ListenerList.fire(drumDeviceChainListeners, this, chain, old);
        }
    }

    public void addDrumDeviceChainListener(final ValueListener listener) {
        drumDeviceChainListeners = ListenerList.add(drumDeviceChainListeners, listener);
    }

    public void removeDrumDeviceChainListener(final ValueListener listener) {
        ListenerList.remove(drumDeviceChainListeners, listener);
    }

    // ---- the flags

    public boolean isShowingChainContents() {
        return showingChainContents;
    }

    public void setShowingChainContents(final boolean showing) {
        updateShowingChainContents(showing);
    }

    public void updateShowingChainContents(final boolean showing) {
        if (showingChainContents != showing) {
            showingChainContents = showing;
            // The previous value is passed as !showing. The branch only runs when the flag flips,
            // so the old value is always the opposite of the new one. Unlike the other flags, this
            // one does not repaint.
            ListenerList.fire(showingChainContentsListeners, this, showing, !showing);
        }
    }

    public void addShowingChainContentsListener(final ValueListener listener) {
        showingChainContentsListeners = ListenerList.add(showingChainContentsListeners, listener);
    }

    public void removeShowingChainContentsListener(final ValueListener listener) {
        ListenerList.remove(showingChainContentsListeners, listener);
    }

    public boolean isCursor() {
        return cursor;
    }

    public void setCursor(final boolean isCursor) {
        updateCursor(isCursor);
    }

    public void updateCursor(final boolean isCursor) {
        if (cursor != isCursor) {
            cursor = isCursor;
            ListenerList.fire(cursorListeners, this, isCursor, !isCursor);
            // The repaint is requested after the listeners have run, so it comes once the field
            // and any listener reactions are in place.
            repaint();
        }
    }

    public void addCursorListener(final ValueListener listener) {
        cursorListeners = ListenerList.add(cursorListeners, listener);
    }

    public void removeCursorListener(final ValueListener listener) {
        ListenerList.remove(cursorListeners, listener);
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean isSelected) {
        updateSelected(isSelected);
    }

    public void updateSelected(final boolean isSelected) {
        if (selected != isSelected) {
            selected = isSelected;
            ListenerList.fire(selectedListeners, this, isSelected, !isSelected);
            repaint();
        }
    }

    public void addSelectedListener(final ValueListener listener) {
        selectedListeners = ListenerList.add(selectedListeners, listener);
    }

    public void removeSelectedListener(final ValueListener listener) {
        ListenerList.remove(selectedListeners, listener);
    }

    public boolean isDroppingOnto() {
        return droppingOnto;
    }

    public void setDroppingOnto(final boolean dropping) {
        updateDroppingOnto(dropping);
    }

    public void updateDroppingOnto(final boolean dropping) {
        if (droppingOnto != dropping) {
            droppingOnto = dropping;
            ListenerList.fire(droppingOntoListeners, this, dropping, !dropping);
            repaint();
        }
    }

    public void addDroppingOntoListener(final ValueListener listener) {
        droppingOntoListeners = ListenerList.add(droppingOntoListeners, listener);
    }

    public void removeDroppingOntoListener(final ValueListener listener) {
        ListenerList.remove(droppingOntoListeners, listener);
    }

    public boolean isHighlighted() {
        return highlighted;
    }

    /**
     * There is no separate update method: the comparison, the notification and the repaint all
     * happen in the setter.
     */
    public void setHighlighted(final boolean isHighlighted) {
        if (highlighted != isHighlighted) {
            highlighted = isHighlighted;
            ListenerList.fire(highlightedListeners, this, isHighlighted, !isHighlighted);
            repaint();
        }
    }

    public void addHighlightedListener(final ValueListener listener) {
        highlightedListeners = ListenerList.add(highlightedListeners, listener);
    }

    public void removeHighlightedListener(final ValueListener listener) {
        ListenerList.remove(highlightedListeners, listener);
    }

    // ---- the texts and the colour

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(final String name) {
        updateKeyName(name);
    }

    public void updateKeyName(final String name) {
        final String old = keyName;
        // The check compares content and tolerates null. Replacing "C1" with another String "C1"
        // fires nothing, while going from "" to null fires with "" as the old value.
        if (!Objects.equals(old, name)) {
            keyName = name;
            ListenerList.fire(keyNameListeners, this, name, old);
            repaint();
        }
    }

    public void addKeyNameListener(final ValueListener listener) {
        keyNameListeners = ListenerList.add(keyNameListeners, listener);
    }

    public void removeKeyNameListener(final ValueListener listener) {
        ListenerList.remove(keyNameListeners, listener);
    }

    @Override
    public void setTooltip(final String text) {
        // The held text is read through getTooltip before super stores the new one, so listeners
        // get both values. No repaint is requested here.
        final String old = getTooltip();
        if (!Objects.equals(old, text)) {
            super.setTooltip(text);
            ListenerList.fire(tooltipListeners, this, text, old);
        }
    }

    public void addTooltipListener(final ValueListener listener) {
        tooltipListeners = ListenerList.add(tooltipListeners, listener);
    }

    public void removeTooltipListener(final ValueListener listener) {
        ListenerList.remove(tooltipListeners, listener);
    }

    public ColorValue getColor() {
        return color;
    }

    public void setColor(final ColorValue newColor) {
        updateColor(newColor);
    }

    /** A colour that holds the same components as the held one changes nothing. */
    public void updateColor(final ColorValue newColor) {
        final ColorValue old = color;
        // The first test also stops when both are null. If exactly one side is null, isSameAs is
        // never called and the change goes through, so null to grey and grey to null both fire.
        if (old != newColor && (old == null || newColor == null || !old.isSameAs(newColor))) {
            color = newColor;
            ListenerList.fire(colorListeners, this, newColor, old);
            repaint();
        }
    }

    public void addColorListener(final ValueListener listener) {
        colorListeners = ListenerList.add(colorListeners, listener);
    }

    public void removeColorListener(final ValueListener listener) {
        ListenerList.remove(colorListeners, listener);
    }

    // ---- the widgets it belongs to and shows over

    public ObjectRef getParentElement() {
        // The parent element is not a field of this class. Getting, setting and the parent
        // listeners all forward to the base class's linked widget, so they share its value and its
        // listeners.
        return getLinkedWidget();
    }

    public void setParentElement(final ElementRef parent) {
        setLinkedWidget(parent);
    }

    public void addParentElementListener(final ValueListener listener) {
        addLinkedWidgetListener(listener);
    }

    public void removeParentElementListener(final ValueListener listener) {
        removeLinkedWidgetListener(listener);
    }

    public ObjectRef getTargetElement() {
        return targetElement;
    }

    public void setTargetElement(final ElementRef target) {
        final Widget old = targetElement;
        if (old != target) {
            // The target must be null or a Widget. The cast only runs after the reference
            // comparison, so setting the same target again does nothing.
            targetElement = (Widget) target;
            // Listeners get the argument itself, which is the object just stored.
            ListenerList.fire(targetElementListeners, this, target, old);
        }
    }

    public void addTargetElementListener(final ValueListener listener) {
        targetElementListeners = ListenerList.add(targetElementListeners, listener);
    }

    public void removeTargetElementListener(final ValueListener listener) {
        ListenerList.remove(targetElementListeners, listener);
    }
}
