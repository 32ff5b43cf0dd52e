/*
 * Holds ten settings of a note editor layer style, each with its own listener list. Every setter
 * passes to its update method. The update method stores the value and notifies listeners only when
 * the new value differs from the old one, by == for objects and for doubles. The fields are
 * package-private, and a direct write to them notifies no one. The constructor takes the three
 * gradient defaults from NoteEditorLayerStyle.INSTANCE and leaves the colours, border and button
 * styles null.
 */
package com.drarovan.flt.widget.theme;

import com.drarovan.ramona.core.ObjectRef;
import unnamed.Border;
import unnamed.ButtonStyle;
import unnamed.ButtonStyleRef;
import unnamed.ColorStyle;
import unnamed.ColorStyleRef;
import unnamed.ListenerList;
import unnamed.Mode;
import unnamed.ValueListener;

/**
 * A note editor layer style: the settings of {@link NoteEditorLayerStyle}. A setter and an update
 * tell the setting's listeners of a change; {@link NoteEditorLayerStyle} also writes the fields
 * straight, as a style is filled.
 */
public class NoteEditorLayerStyleNode extends ObjectRef {
    /**
     * Package-private so that NoteEditorLayerStyle can fill them without firing listeners; such a
     * write leaves listeners unaware of the change.
     */
    ColorStyle textColor;
    ColorStyle backgroundColor;
    /**
     * Stored as a Mode, though getBorder hands it out as a Border.
     */
    Mode border;
    double gradientAmount;
    double gradientScale;
    double gradientCurveness;
    ButtonStyle lockCheckboxStyle;
    ButtonStyle visibilityCheckboxStyle;
    ButtonStyle channelPopupButtonStyle;
    ButtonStyle insertionCheckboxStyle;
    /**
     * One list per setting, so a listener added for one setting hears no change to any other.
     */
    private final ListenerList textColorListeners = new ListenerList();
    private final ListenerList backgroundColorListeners = new ListenerList();
    private final ListenerList borderListeners = new ListenerList();
    private final ListenerList gradientAmountListeners = new ListenerList();
    private final ListenerList gradientScaleListeners = new ListenerList();
    private final ListenerList gradientCurvenessListeners = new ListenerList();
    private final ListenerList lockCheckboxStyleListeners = new ListenerList();
    private final ListenerList visibilityCheckboxStyleListeners = new ListenerList();
    private final ListenerList channelPopupButtonStyleListeners = new ListenerList();
    private final ListenerList insertionCheckboxStyleListeners = new ListenerList();

    /** A style with the settings' default gradient and no colours, border or button styles yet. */
    public NoteEditorLayerStyleNode() {
        // The three gradient fields start from the defaults of the shared type object; a fresh
        // node reports those values before any setter runs.
        final NoteEditorLayerStyle type = NoteEditorLayerStyle.INSTANCE;
        gradientAmount = type.getGradientAmount().getDefaultValue();
        gradientScale = type.getGradientScale().getDefaultValue();
        gradientCurveness = type.getGradientCurveness().getDefaultValue();
    }

    public ColorStyle getTextColor() {
        return textColor;
    }

    /**
     * Accepts only a ColorStyleRef, while the update method takes any ColorStyle, so code that
     * already holds a plain ColorStyle must call updateTextColor.
     */
    public void setTextColor(final ColorStyleRef value) {
        updateTextColor(value);
    }

    public void updateTextColor(final ColorStyle value) {
        // The old value is saved before the field is overwritten, so listeners receive both; the
        // field is set before firing, so a listener that calls getTextColor sees the new value.
        final ColorStyle old = textColor;
        // Compares by identity: two distinct but equal colour styles still count as a change and
        // fire, while setting the same object again, or null over null, does nothing.
        if (old != value) {
            textColor = value;
            textColorListeners.fireValueChanged(this, value, old);
        }
    }

    /**
     * Listeners are kept by the list alone; this node holds no other record of them.
     */
    public void addTextColorListener(final ValueListener listener) {
        textColorListeners.addListener(listener);
    }

    public void removeTextColorListener(final ValueListener listener) {
        textColorListeners.removeListener(listener);
    }

    public ColorStyle getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(final ColorStyleRef value) {
        updateBackgroundColor(value);
    }

    public void updateBackgroundColor(final ColorStyle value) {
        final ColorStyle old = backgroundColor;
        if (old != value) {
            backgroundColor = value;
            backgroundColorListeners.fireValueChanged(this, value, old);
        }
    }

    public void addBackgroundColorListener(final ValueListener listener) {
        backgroundColorListeners.addListener(listener);
    }

    public void removeBackgroundColorListener(final ValueListener listener) {
        backgroundColorListeners.removeListener(listener);
    }

    public Border getBorder() {
        // The cast requires the stored Mode to be a Border; a non-Border mode stored through
        // updateBorder or a direct field write makes this throw ClassCastException.
        return (Border) border;
    }

    /**
     * Takes a Border, while updateBorder accepts any Mode, which is the path by which a non-Border
     * can reach the field.
     */
    public void setBorder(final Border value) {
        updateBorder(value);
    }

    public void updateBorder(final Mode value) {
        // Same pattern as the colours: identity comparison, field set, then listeners fired with
        // the new value and the old.
        final Mode old = border;
        if (old != value) {
            border = value;
            borderListeners.fireValueChanged(this, value, old);
        }
    }

    public void addBorderListener(final ValueListener listener) {
        borderListeners.addListener(listener);
    }

    public void removeBorderListener(final ValueListener listener) {
        borderListeners.removeListener(listener);
    }

    public double getGradientAmount() {
        return gradientAmount;
    }

    public void setGradientAmount(final double value) {
        updateGradientAmount(value);
    }

    public void updateGradientAmount(final double value) {
        final double old = gradientAmount;
        // The double comparison follows IEEE rules: going from 0.0 to -0.0 counts as no change and
        // fires nothing, while storing NaN over NaN fires every time, because NaN != NaN.
        if (old != value) {
            gradientAmount = value;
            gradientAmountListeners.fireValueChanged(this, value, old);
        }
    }

    public void addGradientAmountListener(final ValueListener listener) {
        gradientAmountListeners.addListener(listener);
    }

    public void removeGradientAmountListener(final ValueListener listener) {
        gradientAmountListeners.removeListener(listener);
    }

    public double getGradientScale() {
        return gradientScale;
    }

    public void setGradientScale(final double value) {
        updateGradientScale(value);
    }

    public void updateGradientScale(final double value) {
        final double old = gradientScale;
        // Same double comparison as gradientAmount, so setting 2.0 when the scale is already 2.0
        // changes nothing and fires nothing.
        if (old != value) {
            gradientScale = value;
            gradientScaleListeners.fireValueChanged(this, value, old);
        }
    }

    public void addGradientScaleListener(final ValueListener listener) {
        gradientScaleListeners.addListener(listener);
    }

    public void removeGradientScaleListener(final ValueListener listener) {
        gradientScaleListeners.removeListener(listener);
    }

    public double getGradientCurveness() {
        return gradientCurveness;
    }

    public void setGradientCurveness(final double value) {
        updateGradientCurveness(value);
    }

    public void updateGradientCurveness(final double value) {
        final double old = gradientCurveness;
        // Same double comparison as the other gradient settings; listeners get the new value first
        // and the old value second.
        if (old != value) {
            gradientCurveness = value;
            gradientCurvenessListeners.fireValueChanged(this, value, old);
        }
    }

    public void addGradientCurvenessListener(final ValueListener listener) {
        gradientCurvenessListeners.addListener(listener);
    }

    public void removeGradientCurvenessListener(final ValueListener listener) {
        gradientCurvenessListeners.removeListener(listener);
    }

    public ButtonStyle getLockCheckboxStyle() {
        return lockCheckboxStyle;
    }

    /**
     * Like the colour setters, this takes only the Ref subtype; updateLockCheckboxStyle accepts
     * any ButtonStyle.
     */
    public void setLockCheckboxStyle(final ButtonStyleRef value) {
        updateLockCheckboxStyle(value);
    }

    public void updateLockCheckboxStyle(final ButtonStyle value) {
        final ButtonStyle old = lockCheckboxStyle;
        // Identity comparison: re-setting the same button style object is a no-op, and replacing
        // it with an equal copy still fires.
        if (old != value) {
            lockCheckboxStyle = value;
            lockCheckboxStyleListeners.fireValueChanged(this, value, old);
        }
    }

    public void addLockCheckboxStyleListener(final ValueListener listener) {
        lockCheckboxStyleListeners.addListener(listener);
    }

    public void removeLockCheckboxStyleListener(final ValueListener listener) {
        lockCheckboxStyleListeners.removeListener(listener);
    }

    public ButtonStyle getVisibilityCheckboxStyle() {
        return visibilityCheckboxStyle;
    }

    /**
     * Narrowed to ButtonStyleRef like the other button style setters; the update method has no
     * such limit.
     */
    public void setVisibilityCheckboxStyle(final ButtonStyleRef value) {
        updateVisibilityCheckboxStyle(value);
    }

    public void updateVisibilityCheckboxStyle(final ButtonStyle value) {
        final ButtonStyle old = visibilityCheckboxStyle;
        // Only a different object triggers the visibility listeners; a null replacing a style
        // fires with null as the new value.
        if (old != value) {
            visibilityCheckboxStyle = value;
            visibilityCheckboxStyleListeners.fireValueChanged(this, value, old);
        }
    }

    public void addVisibilityCheckboxStyleListener(final ValueListener listener) {
        visibilityCheckboxStyleListeners.addListener(listener);
    }

    public void removeVisibilityCheckboxStyleListener(final ValueListener listener) {
        visibilityCheckboxStyleListeners.removeListener(listener);
    }

    public ButtonStyle getChannelPopupButtonStyle() {
        return channelPopupButtonStyle;
    }

    /**
     * Delegates straight to the update method, so setter and update behave the same for a
     * ButtonStyleRef.
     */
    public void setChannelPopupButtonStyle(final ButtonStyleRef value) {
        updateChannelPopupButtonStyle(value);
    }

    public void updateChannelPopupButtonStyle(final ButtonStyle value) {
        final ButtonStyle old = channelPopupButtonStyle;
        // The field changes before the listeners run, so getChannelPopupButtonStyle inside a
        // listener returns the new style.
        if (old != value) {
            channelPopupButtonStyle = value;
            channelPopupButtonStyleListeners.fireValueChanged(this, value, old);
        }
    }

    public void addChannelPopupButtonStyleListener(final ValueListener listener) {
        channelPopupButtonStyleListeners.addListener(listener);
    }

    public void removeChannelPopupButtonStyleListener(final ValueListener listener) {
        channelPopupButtonStyleListeners.removeListener(listener);
    }

    public ButtonStyle getInsertionCheckboxStyle() {
        return insertionCheckboxStyle;
    }

    /**
     * Narrowed to ButtonStyleRef; a plain ButtonStyle has to go through
     * updateInsertionCheckboxStyle.
     */
    public void setInsertionCheckboxStyle(final ButtonStyleRef value) {
        updateInsertionCheckboxStyle(value);
    }

    public void updateInsertionCheckboxStyle(final ButtonStyle value) {
        final ButtonStyle old = insertionCheckboxStyle;
        // Same identity test as the other settings: no listener call when the stored object is
        // already the one given.
        if (old != value) {
            insertionCheckboxStyle = value;
            insertionCheckboxStyleListeners.fireValueChanged(this, value, old);
        }
    }

    public void addInsertionCheckboxStyleListener(final ValueListener listener) {
        insertionCheckboxStyleListeners.addListener(listener);
    }

    /**
     * Removing affects only the insertion checkbox list; listeners on the other nine settings stay
     * registered.
     */
    public void removeInsertionCheckboxStyleListener(final ValueListener listener) {
        insertionCheckboxStyleListeners.removeListener(listener);
    }
}
