/*
 * Stores a colour plus separate float components, hex text and free text. Each is a named property
 * with its own lazily made listener list. Every setter here just calls its update method, which
 * stores the value and fires an event only when the boxed new value differs from the old; for the
 * colour alone, onColorChanged runs first. Nothing in this class derives the components from the
 * colour or the colour from the components. DataSource views wrap getter and setter pairs for
 * binding, and one child widget can fill the editor's whole area and supply its sizes.
 */
package unnamed;

import com.drarovan.base.geom.Size;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * A widget that edits one colour. It holds the colour and, as properties of their own, its
 * components (red, green, blue, alpha; hue, saturation, brightness), its hex text and a free
 * text; each property tells its listeners when it changes.
 * <p>
 * An {@code updateX} call stores a value and tells the listeners; a {@code setX} call is the
 * user's edit, which here stores the value too and which subclasses route through the colour.
 */
public class AbstractColorEditor extends CellDescriptor implements ChildHandle, BaseModelObject, ColumnModel {
    /**
     * These are keys into listeners; the component keys are written as literals at each use, so a
     * new property must use the same string in its update, source and listener methods.
     */
    private static final String COLOR = "color";
    private static final String HEX = "hex";
    private static final String TEXT = "text";

    /**
     * Starts as all-zero transparent black; updateColor compares against it, so setting that same
     * colour fires nothing.
     */
    protected Color color = new Color(0f, 0f, 0f, 0f);
    protected float red;
    protected float green;
    protected float blue;
    protected float alpha;
    protected float hue;
    protected float saturation;
    protected float brightness;
    /**
     * This initial text is not derived from color, and hexSource reads color.toHex() rather than
     * this field.
     */
    protected String hex = "#000";
    protected ColorSpace colorSpace = ColorSpace.SCREEN_sRGB;
    private String text = "";
    /**
     * Set only by completeInit, so isValid stays false until set-up has run to its end.
     */
    private boolean ready;
    /**
     * Maps a property name to its listeners. A list appears on the first add or remove, and fire
     * skips properties that have no list.
     */
    private final Map<String, ListenerList> listeners = new HashMap<>();

    protected AbstractColorEditor() {
    }

    /**
     * Sets the widget up, before its subclasses set up their own parts: its insets, as
     * {@link Widget#initWidget()} gives them (some editors name their own set-up so).
     */
    protected void initializeCore() {
        super.initialize();
        setInsets(createInsets());
    }

    /** Sets up the editor's own parts; nothing here. */
    protected void initializeEditor() {
    }

    /** Ends the set-up: the editor is ready to be shown. */
    protected void completeInit() {
        ready = true;
    }

    /** Whether the editor is set up and not disposed. */
    @Override
    public boolean isValid() {
        // Both conditions must hold: a disposed editor is invalid even after completeInit, and a
        // live one is invalid before it.
        return ready && super.isValid();
    }

    // ---- the colour

    public Color getColor() {
        return color;
    }

    /** The user picked the colour. */
    protected void setColor(final Color newColor) {
        updateColor(newColor);
    }

    /** Stores the colour; where it differs, {@link #onColorChanged(Color)} and the listeners hear of it. */
    public void updateColor(final Color newColor) {
        // Null is rejected here only when assertions are enabled; otherwise the equals call below
        // throws NullPointerException.
        assert Assertions.check(newColor != null);
        // An equal colour stops here, so listeners and onColorChanged see only real changes; the
        // field is set before either runs, so both read the new colour.
        if (!newColor.equals(color)) {
            final Color oldColor = color;
            color = newColor;
            // The subclass hook runs before the listeners, so anything it fires reaches its
            // listeners first.
            onColorChanged(oldColor);
            fire(COLOR, newColor, oldColor);
        }
    }

    /** The colour changed from the given one to {@link #color}. */
    protected void onColorChanged(final Color oldColor) {
    }

    public ColorSpace getColorSpace() {
        return colorSpace;
    }

    /**
     * The space is only stored and returned here; changing it fires no event and leaves the colour
     * as it is.
     */
    public void updateColorSpace(final ColorSpace space) {
        colorSpace = space;
    }

    // ---- the components, each a property of its own

    public float getRed() {
        return red;
    }

    public void setRed(final float value) {
        updateRed(value);
    }

    /**
     * The value is stored unconditionally. fire boxes both floats and compares them with
     * Float.equals, so 0.5 to 0.5 fires nothing, 0.0 to -0.0 fires, and NaN to NaN does not.
     */
    public void updateRed(final float value) {
        final float old = red;
        red = value;
        fire("red", value, old);
    }

    public float getGreen() {
        return green;
    }

    public void setGreen(final float value) {
        updateGreen(value);
    }

    public void updateGreen(final float value) {
        final float old = green;
        green = value;
        fire("green", value, old);
    }

    public float getBlue() {
        return blue;
    }

    public void setBlue(final float value) {
        updateBlue(value);
    }

    public void updateBlue(final float value) {
        final float old = blue;
        blue = value;
        fire("blue", value, old);
    }

    public float getAlpha() {
        return alpha;
    }

    public void setAlpha(final float value) {
        updateAlpha(value);
    }

    public void updateAlpha(final float value) {
        final float old = alpha;
        alpha = value;
        fire("alpha", value, old);
    }

    /** @return the hue in degrees, 0 up to 360. */
    public float getHue() {
        return hue;
    }

    /** Sets the hue, in degrees. */
    public void setHueFromDegrees(final float degrees) {
        // The degrees are stored as given; nothing here wraps them into 0 to 360, so 370 stays
        // 370.
        updateHue(degrees);
    }

    public void updateHue(final float value) {
        final float old = hue;
        hue = value;
        fire("hue", value, old);
    }

    public float getSaturation() {
        return saturation;
    }

    public void setSaturation(final float value) {
        updateSaturation(value);
    }

    public void updateSaturation(final float value) {
        final float old = saturation;
        saturation = value;
        fire("saturation", value, old);
    }

    public float getBrightness() {
        return brightness;
    }

    public void setBrightness(final float value) {
        updateBrightness(value);
    }

    public void updateBrightness(final float value) {
        final float old = brightness;
        brightness = value;
        fire("brightness", value, old);
    }

    // ---- the hex text and the free text

    public String getHex() {
        return hex;
    }

    /** The user typed the colour as hex text. */
    public void setFromString(final String value) {
        // Only the hex field changes here; the colour is untouched, and hex listeners are told,
        // not colour listeners.
        updateHex(value);
    }

    public void updateHex(final String value) {
        final String old = hex;
        hex = value;
        fire(HEX, value, old);
    }

    public String getText() {
        return text;
    }

    /**
     * Unlike the other properties, text has no separate update method, so the user's edit stores
     * the value and fires directly.
     */
    public void setText(final String value) {
        final String old = text;
        text = value;
        fire(TEXT, value, old);
    }

    // ---- the content: a widget that the editor shows over its whole area

    private Widget content;

    /** Shows the widget in place of the content shown before. */
    public void setContent(final UiElement element) {
        // The old child is detached first, so at most one content widget is a child at a time.
        if (content != null) {
            removeChild(content);
        }
        // The element must be a Widget or null, or the cast throws ClassCastException; null leaves
        // the editor with no content.
        content = (Widget) element;
        if (content != null) {
            addChild(content);
        }
        // The sizes come from the content, so they must be worked out again after a swap.
        invalidateSize();
    }

    public void setContent(final ContentElement element) {
        setContent((UiElement) element);
    }

    @Override
    protected Size getPreferredLength() {
        // With content, the editor's preferred and minimum sizes are the content's; without it,
        // the base sizes apply.
        return content != null ? content.getPreferredLength() : super.getPreferredLength();
    }

    @Override
    protected Size getMinimumLength() {
        return content != null ? content.getMinimumLength() : super.getMinimumLength();
    }

    @Override
    protected void layoutChildren() {
        if (content != null) {
            // The content always spans the full width and height from the origin; insets are not
            // subtracted here.
            content.setBounds(0, 0, getWidth(), getHeight());
        }
    }

    // ---- the values that the editor's parts bind to

    /**
     * Binds two values: the first takes the second's value, and from then on each takes the
     * other's changes. A value is a {@link DataSource}, such as the sources below, or the view of
     * a widget's colour attribute.
     */
    public void bind(final Object target, final Object source) {
        ValueLink.bind(target, source);
    }

    public void bindControl(final Object control, final Object source) {
        bind(control, source);
    }

    /** @return the colour, as a value to bind to. */
    public DataSource getValueHandle() {
        // Writes go through setColor, so a bound control's edit fires colour listeners only if the
        // colour really changed.
        return source(COLOR, this::getColor, value -> setColor((Color) value));
    }

    public DataSource newLayout() {
        return getValueHandle();
    }

    /** @return the red component, 0 to 1, as a value to bind to; it takes any number. */
    public DataSource redSource() {
        // The value must be a Number: a Double of 0.25 becomes 0.25f through floatValue, and a
        // non-number throws ClassCastException.
        return source("red", this::getRed, value -> setRed(((Number) value).floatValue()));
    }

    public DataSource greenSource() {
        return source("green", this::getGreen, value -> setGreen(((Number) value).floatValue()));
    }

    public DataSource blueSource() {
        return source("blue", this::getBlue, value -> setBlue(((Number) value).floatValue()));
    }

    public DataSource alphaSource() {
        return source("alpha", this::getAlpha, value -> setAlpha(((Number) value).floatValue()));
    }

    /** @return the hue in degrees. */
    public DataSource hueSource() {
        return source("hue", this::getHue, value -> setHueFromDegrees(((Number) value).floatValue()));
    }

    public DataSource saturationSource() {
        return source("saturation", this::getSaturation, value -> setSaturation(((Number) value).floatValue()));
    }

    public DataSource brightnessSource() {
        return source("brightness", this::getBrightness, value -> setBrightness(((Number) value).floatValue()));
    }

    /** @return the colour as hex text; text that is no colour leaves the colour as it is. */
    public DataSource hexSource() {
        // This source listens on the colour property and reads color.toHex() on each access, so it
        // follows colour changes, not changes to the hex field; writes go to setFromString.
        return source(COLOR, () -> color.toHex(), value -> setFromString((String) value));
    }

    /**
     * The getter and setter run live on each access, so a source always shows the current fields
     * rather than a snapshot.
     */
    private DataSource source(final String property, final Supplier<Object> getter, final Consumer<Object> setter) {
        return new DataSource() {
            @Override
            public Object getValue() {
                return getter.get();
            }

            @Override
            public boolean isObservable() {
                // Every source reports itself as observable and settable, and its listeners hang
                // on the named property's list.
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object value) {
                setter.accept(value);
            }

            @Override
            public void addListener(final ParamListener listener) {
                // Each call wraps the listener in a new adapter, so the listener is added to the
                // property's list once per call, even when it is the same listener.
                listenersOf(property).addListener(event -> listener.eventOccurred(event));
            }
        };
    }

    // ---- listeners

    public void addColorListener(final ValueListener listener) {
        listenersOf(COLOR).addListener(listener);
    }

    /**
     * Removing from a property that never had listeners still creates its empty list through
     * listenersOf.
     */
    public void removeColorListener(final ValueListener listener) {
        listenersOf(COLOR).removeListener(listener);
    }

    public void addRedListener(final ValueListener listener) {
        listenersOf("red").addListener(listener);
    }

    public void removeRedListener(final ValueListener listener) {
        listenersOf("red").removeListener(listener);
    }

    public void addGreenListener(final ValueListener listener) {
        listenersOf("green").addListener(listener);
    }

    public void removeGreenListener(final ValueListener listener) {
        listenersOf("green").removeListener(listener);
    }

    public void addBlueListener(final ValueListener listener) {
        listenersOf("blue").addListener(listener);
    }

    public void removeBlueListener(final ValueListener listener) {
        listenersOf("blue").removeListener(listener);
    }

    public void addAlphaListener(final ValueListener listener) {
        listenersOf("alpha").addListener(listener);
    }

    public void removeAlphaListener(final ValueListener listener) {
        listenersOf("alpha").removeListener(listener);
    }

    public void addHueListener(final ValueListener listener) {
        listenersOf("hue").addListener(listener);
    }

    public void removeHueListener(final ValueListener listener) {
        listenersOf("hue").removeListener(listener);
    }

    public void addSaturationListener(final ValueListener listener) {
        listenersOf("saturation").addListener(listener);
    }

    public void removeSaturationListener(final ValueListener listener) {
        listenersOf("saturation").removeListener(listener);
    }

    public void addBrightnessListener(final ValueListener listener) {
        listenersOf("brightness").addListener(listener);
    }

    public void removeBrightnessListener(final ValueListener listener) {
        listenersOf("brightness").removeListener(listener);
    }

    public void addHexListener(final ValueListener listener) {
        listenersOf(HEX).addListener(listener);
    }

    public void removeHexListener(final ValueListener listener) {
        listenersOf(HEX).removeListener(listener);
    }

    public void addTextListener(final ValueListener listener) {
        listenersOf(TEXT).addListener(listener);
    }

    public void removeTextListener(final ValueListener listener) {
        listenersOf(TEXT).removeListener(listener);
    }

    private ListenerList listenersOf(final String property) {
        return listeners.computeIfAbsent(property, p -> new ListenerList());
    }

    private void fire(final String property, final Object newValue, final Object oldValue) {
        final ListenerList list = listeners.get(property);
        // No list means nobody listens, so no event is sent. newValue.equals is called, so a null
        // new value throws NullPointerException when the property has listeners, while a null old
        // value just counts as a change.
        if (list != null && !newValue.equals(oldValue)) {
            list.fireValueChanged(this, newValue, oldValue);
        }
    }
}
