/*
 * Holds the desktop's position and colour as observable values, reached through a lazily created
 * shared instance. Each value has its own listener list. A setter compares the old and new value
 * and fires that list only on a real change, passing the state, the new value and the old one. The
 * apply methods forward to the setters, so they notify in the same way. Getters and setters assert
 * that the object is accessible, a check made only when assertions are enabled.
 */
package com.drarovan.flt.document.core.master.device;

import com.drarovan.ramona.core.ObjectRef;

import java.util.Objects;

import unnamed.ColorValue;
import unnamed.ListenerList;
import unnamed.ValueListener;

/**
 * The settings of the desktop ({@link DesktopSettingsDevice}): its place (x, y) and its colour.
 */
public class DesktopSettingsState extends ObjectRef {
    private static DesktopSettingsState instance;

    long x;
    long y;
    /**
     * Starts with three components at 0.6 and the fourth at 1.0.
     */
    ColorValue color = new ColorValue(0.6f, 0.6f, 0.6f, 1.0f);
    private final ListenerList xListeners = new ListenerList();
    private final ListenerList yListeners = new ListenerList();
    private final ListenerList colorListeners = new ListenerList();

    /**
     * @return the one state of the program's desktop.
     */
    public static DesktopSettingsState getInstance() {
        // Created on the first call and reused afterwards; x and y start at 0.
        if (instance == null) {
            instance = new DesktopSettingsState();
        }
        return instance;
    }

    public long getX() {
        assert isAccessible();
        return x;
    }

    /**
     * Sets x and tells the listeners, if it changes.
     */
    public void setX(final long value) {
        assert isAccessible();
        final long oldValue = x;
        // An equal value returns without firing, so setting x from 5 to 5 tells no listener.
        if (oldValue != value) {
            x = value;
            xListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void applyX(final long value) {
        setX(value);
    }

    public void addXListener(final ValueListener listener) {
        xListeners.addListener(listener);
    }

    public void removeXListener(final ValueListener listener) {
        xListeners.removeListener(listener);
    }

    public long getY() {
        assert isAccessible();
        return y;
    }

    /**
     * Sets y and tells the listeners, if it changes.
     */
    public void setY(final long value) {
        assert isAccessible();
        final long oldValue = y;
        if (oldValue != value) {
            y = value;
            yListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void applyY(final long value) {
        setY(value);
    }

    public void addYListener(final ValueListener listener) {
        yListeners.addListener(listener);
    }

    public void removeYListener(final ValueListener listener) {
        yListeners.removeListener(listener);
    }

    public ColorValue getColor() {
        assert isAccessible();
        return color;
    }

    /**
     * Sets the colour and tells the listeners, if it changes.
     */
    public void setColor(final ColorValue value) {
        assert isAccessible();
        final ColorValue oldValue = color;
        // Objects.equals treats two nulls as equal and treats null against a colour as a change,
        // so null can be set and is notified once.
        if (!Objects.equals(oldValue, value)) {
            color = value;
            colorListeners.fireValueChanged(this, value, oldValue);
        }
    }

    public void applyColor(final ColorValue value) {
        setColor(value);
    }

    public void addColorListener(final ValueListener listener) {
        colorListeners.addListener(listener);
    }

    public void removeColorListener(final ValueListener listener) {
        colorListeners.removeListener(listener);
    }
}
