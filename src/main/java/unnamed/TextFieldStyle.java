/*
 * Keeps the painting attributes of text fields and check boxes, each as a field with its own
 * listener list. Every attribute follows one pattern: the public setter goes through a Raw setter,
 * which stores the value and fires the listeners with the new and old value only when they differ,
 * so setting the same value again stays silent. Each listener field starts null and then holds
 * whatever ListenerList.add returns on each bind. create names the style and sets its text colour;
 * the icon names start as fixed file names and the sizes start at zero.
 */
package unnamed;

import java.util.Objects;

/**
 * How text fields and check boxes are painted: the colour of their text, the size of their button,
 * their height, the gap after the button, the icons of the two states and the styles of the icon
 * and the label. Each attribute tells its listeners of its changes; {@code bind...} adds a
 * listener and {@code apply...} removes it.
 */
public class TextFieldStyle extends ThemeStyle {
    /**
     * The button size, like height and gap, is zero until a setter changes it.
     */
    protected int buttonSize = 0;
    private ListenerList buttonSizeListeners;
    protected int height = 0;
    private ListenerList heightListeners;
    protected int gap = 0;
    private ListenerList gapListeners;
    /**
     * Icon file names for the checked and unchecked states; these defaults stay until a setter
     * replaces them.
     */
    protected String onIconName = "checkbox_on.svg";
    private ListenerList onIconNameListeners;
    protected String offIconName = "checkbox_off.svg";
    private ListenerList offIconNameListeners;
    /**
     * Starts empty, so no colour name is chosen until one is set.
     */
    protected String textColorName = "";
    private ListenerList textColorNameListeners;
    /**
     * The icon and label styles start null; their setters compare by reference, not with equals.
     */
    protected ValueStyle iconStyle;
    private ListenerList iconStyleListeners;
    protected ValueStyle labelStyle;
    private ListenerList labelStyleListeners;
    /**
     * Set by create; null for a style built only through a constructor.
     */
    protected ColorStyle textColor;
    private ListenerList textColorListeners;

    public static TextFieldStyle create(final String name, final DefaultTheme theme, final ColorStyle textColor) {
        // The colour is assigned directly and fires nothing, because no listener can have been
        // bound to a style that is still being made.
        final TextFieldStyle style = new TextFieldStyle(name);
        style.textColor = textColor;
        return style;
    }

    /** A style of a check box, as its type makes it. */
    protected TextFieldStyle() {
        this("Check box");
    }

    protected TextFieldStyle(final String name) {
        super(name);
    }

    /** @return the flags of the style's value; none is set. */
    public int getValueFlag() {
        return 0;
    }

    public int getButtonSize() {
        return buttonSize;
    }

    public void setButtonSize(final int value) {
        // Every public setter goes through its public Raw form, so a subclass that overrides the
        // Raw setter sees both kinds of call.
        setButtonSizeRaw(value);
    }

    public void setButtonSizeRaw(final int value) {
        final int old = buttonSize;
        // Objects.equals boxes both ints and compares their values, so setting 12 twice fires the
        // listeners once.
        if (!Objects.equals(old, value)) {
            buttonSize = value;
            // Listeners get the style, then the new value, then the old one.
            ListenerList.fire(buttonSizeListeners, this, value, old);
        }
    }

    public void bindButtonSize(final ValueListener listener) {
        // The list that add returns is stored, which is how the first bind replaces the null
        // field.
        buttonSizeListeners = ListenerList.add(buttonSizeListeners, listener);
    }

    public void applyButtonSizeBinding(final ValueListener listener) {
        ListenerList.remove(buttonSizeListeners, listener);
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(final int value) {
        setHeightRaw(value);
    }

    public void setHeightRaw(final int value) {
        final int old = height;
        if (!Objects.equals(old, value)) {
            height = value;
            ListenerList.fire(heightListeners, this, value, old);
        }
    }

    public void bindHeight(final ValueListener listener) {
        heightListeners = ListenerList.add(heightListeners, listener);
    }

    public void applyHeightBinding(final ValueListener listener) {
        ListenerList.remove(heightListeners, listener);
    }

    public int getGap() {
        return gap;
    }

    public void setGap(final int value) {
        setGapRaw(value);
    }

    public void setGapRaw(final int value) {
        final int old = gap;
        if (!Objects.equals(old, value)) {
            gap = value;
            ListenerList.fire(gapListeners, this, value, old);
        }
    }

    public void bindGap(final ValueListener listener) {
        gapListeners = ListenerList.add(gapListeners, listener);
    }

    public void applyGapBinding(final ValueListener listener) {
        ListenerList.remove(gapListeners, listener);
    }

    public String getOnIconName() {
        return onIconName;
    }

    public void setOnIconName(final String value) {
        setOnIconNameRaw(value);
    }

    /**
     * Strings compare with equals, so an equal string fires nothing; nulls compare too, so setting
     * null over a name fires once, and setting null again fires nothing.
     */
    public void setOnIconNameRaw(final String value) {
        final String old = onIconName;
        if (!Objects.equals(old, value)) {
            onIconName = value;
            ListenerList.fire(onIconNameListeners, this, value, old);
        }
    }

    public void bindOnIconName(final ValueListener listener) {
        onIconNameListeners = ListenerList.add(onIconNameListeners, listener);
    }

    public void applyOnIconNameBinding(final ValueListener listener) {
        ListenerList.remove(onIconNameListeners, listener);
    }

    public String getOffIconName() {
        return offIconName;
    }

    public void setOffIconName(final String value) {
        setOffIconNameRaw(value);
    }

    public void setOffIconNameRaw(final String value) {
        final String old = offIconName;
        if (!Objects.equals(old, value)) {
            offIconName = value;
            ListenerList.fire(offIconNameListeners, this, value, old);
        }
    }

    public void bindOffIconName(final ValueListener listener) {
        offIconNameListeners = ListenerList.add(offIconNameListeners, listener);
    }

    public void applyOffIconNameBinding(final ValueListener listener) {
        ListenerList.remove(offIconNameListeners, listener);
    }

    public String getTextColorName() {
        return textColorName;
    }

    public void setTextColorName(final String value) {
        setTextColorNameRaw(value);
    }

    public void setTextColorNameRaw(final String value) {
        final String old = textColorName;
        if (!Objects.equals(old, value)) {
            textColorName = value;
            ListenerList.fire(textColorNameListeners, this, value, old);
        }
    }

    public void bindTextColorName(final ValueListener listener) {
        textColorNameListeners = ListenerList.add(textColorNameListeners, listener);
    }

    public void applyTextColorNameBinding(final ValueListener listener) {
        ListenerList.remove(textColorNameListeners, listener);
    }

    public ValueStyle getIconStyle() {
        return iconStyle;
    }

    public void setIconStyle(final ValueStyleRef value) {
        // A ValueStyleRef is passed on as the ValueStyle that the Raw setter stores.
        setIconStyleRaw(value);
    }

    public void setIconStyleRaw(final ValueStyle value) {
        final ValueStyle old = iconStyle;
        // Compared by identity, so a different but equal style object still fires the listeners.
        if (old != value) {
            iconStyle = value;
            ListenerList.fire(iconStyleListeners, this, value, old);
        }
    }

    public void bindIconStyle(final ValueListener listener) {
        iconStyleListeners = ListenerList.add(iconStyleListeners, listener);
    }

    /**
     * Named without "Binding", unlike the removers of the other attributes, though it also removes
     * the listener.
     */
    public void applyIconStyle(final ValueListener listener) {
        ListenerList.remove(iconStyleListeners, listener);
    }

    public ValueStyle getLabelStyle() {
        return labelStyle;
    }

    public void setLabelStyle(final ValueStyleRef value) {
        setLabelStyleRaw(value);
    }

    public void setLabelStyleRaw(final ValueStyle value) {
        final ValueStyle old = labelStyle;
        if (old != value) {
            labelStyle = value;
            ListenerList.fire(labelStyleListeners, this, value, old);
        }
    }

    public void bindLabelStyle(final ValueListener listener) {
        labelStyleListeners = ListenerList.add(labelStyleListeners, listener);
    }

    public void applyLabelStyle(final ValueListener listener) {
        ListenerList.remove(labelStyleListeners, listener);
    }

    public ColorStyle getTextColor() {
        return textColor;
    }

    public void setTextColor(final ColorStyleRef value) {
        // Takes a ColorStyleRef and stores it as the ColorStyle it is passed on as.
        setTextColorRaw(value);
    }

    public void setTextColorRaw(final ColorStyle value) {
        final ColorStyle old = textColor;
        // Compared by identity, like the icon and label styles.
        if (old != value) {
            textColor = value;
            ListenerList.fire(textColorListeners, this, value, old);
        }
    }

    public void bindTextColor(final ValueListener listener) {
        textColorListeners = ListenerList.add(textColorListeners, listener);
    }

    public void applyTextColor(final ValueListener listener) {
        ListenerList.remove(textColorListeners, listener);
    }
}
