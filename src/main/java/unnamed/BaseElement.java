/*
 * Widget that serves as its own look and theme, holding a value with a range, an arc base and a
 * label; subclasses supply every view getter and the drawing measures. Theme answers come from the
 * widget root's theme, or from the current localization's default theme when the element is in no
 * tree. A value change records the previous value and calls onValueSet, and attach and detach
 * reach onAttach and onDetach after the superclass runs.
 */
package unnamed;

import com.drarovan.base.geom.Bounds;
import com.drarovan.base.geom.Size;
import com.drarovan.ramona.core.CoreNode;
import com.drarovan.ramona.core.ObjectRef;
import com.drarovan.windowing_system.Display;

/**
 * A widget that shows a value between a minimum and a maximum, drawn from a base, with a label;
 * it is the theme and the look of itself, and the generated code hands it out under the names of
 * its views ({@link #getPainter()}, {@link #getTheme()}, ...). Its measures are in units before
 * the display's scale ({@link #scaleByDpi(long)}).
 */
public abstract class BaseElement extends Widget implements Look, Theme {
    /** Where a dial's arc starts and how far it runs, in whole degrees, as {@link CircularDial}'s. */
    public static final int START_ANGLE = 130;
    /**
     * The arc ends at 130 + 280 = 410 degrees, 50 past a full turn.
     */
    public static final int SWEEP_ANGLE = 280;

    /** The range of the value and the base that its arc is drawn from. */
    protected int min = 0;
    /**
     * Defaults 0, 1 and 0 make getTargetValue give 0 before a subclass sets the range.
     */
    protected int max = 1;
    protected int base = 0;
    /** The value before the last change. */
    protected double previousValue;
    /** The colour of the label where the theme's is not taken, or null. */
    protected ColorStyle lookOverride;

    protected BaseElement() {
    }

    /** Sets the element up, with no label yet. */
    protected void prepare() {
        // The widget base is set up before the label, which starts empty.
        initWidget();
        label = "";
    }

    /** The element is set up. */
    protected void activate() {
        // isValid reports true once this has run.
        finishConstruction();
    }

    public boolean isValid() {
        return isConstructed();
    }

    // ---- the views of the element

    public abstract CoreNode getCoreElement();

    public abstract Core getCore();

    public abstract BaseElement getBaseView();

    public abstract ControllerContext getController();

    public abstract Model getModel();

    public abstract BrowserView getLayout();

    public abstract State getState();

    public abstract Look getLook();

    public abstract Theme getTheme();

    public abstract Widget getPainter();

    public abstract BaseObject2 getMouseHandler();

    public abstract ObjectRef getEvents();

    public abstract NamedPropertyHolder getRenderer();

    public abstract ColumnView getDataSource();

    // ---- the element as a theme: the theme of its tree

    /** @return the theme of the tree that shows the element, or else the program's. */
    public ThemeBase getThemeBase() {
        final WidgetRoot root = getWidgetRoot();
        return root != null ? root.getTheme() : Localization.current().getDefaultTheme();
    }

    @Override
    public ColorPalette getTrackBank() {
        // Track colours come from the tree's theme, so they follow the root the element is in.
        return getThemeBase().getTrackBank();
    }

    @Override
    public AbstractPreferences getPreferencesContext() {
        return getBrowserView();
    }

    @Override
    public ObjectRef copyObject() {
        return copyObjectRef();
    }

    /**
     * As the host that renderers paint for: an element shows no items of its own that could be
     * selected or have the focus.
     */
    public boolean isSelected(final Object item) {
        return false;
    }

    public boolean isFocused(final Object item) {
        return false;
    }

    // ---- the display

    /** @return the display that shows the element. */
    public Display getDevice() {
        return getAttachment().getDisplay();
    }

    /** @return how many pixels the display shows for a unit. */
    public double getDpiScale() {
        // Reads the display of the attachment, so it belongs to an attached element.
        return WidgetNavigation.indexToQuarter(getDevice().getPixelRatio());
    }

    /** @return the length in units as the display's pixels. */
    public long scaleByDpi(final long length) {
        return WidgetNavigation.scaleLongDown(length, getDevice().getPixelRatio(), 1);
    }

    /** @return the height of the element's bounds. */
    public long getFullHeight() {
        // Height of the current size, not the preferred one.
        return getSize().getHeight();
    }

    // ---- what the subclass draws and measures

    public abstract boolean hasBackground();

    protected abstract boolean isEnabled();

    /** @return the part of the element that its label is drawn in. */
    protected abstract Bounds getClipRect();

    protected abstract Size getMaxSize();

    @Override
    public Size getMaximumSize() {
        return getMaxSize();
    }

    /** The element is now shown by what the attachment stands for. */
    protected void onAttach(final Attachment attachment) {
    }

    protected void onDetach() {
    }

    @Override
    protected void attach(final Attachment attachment) {
        // The superclass attaches first, so onAttach sees an attached widget.
        super.attach(attachment);
        onAttach(attachment);
    }

    @Override
    protected void onDetached() {
        // The superclass detach runs first, then the onDetach hook.
        super.onDetached();
        onDetach();
    }

    // ---- the value and the label

    /** @return where the value's arc starts: the base, as a fraction of the range. */
    public double getTargetValue() {
        // Base as a fraction of the range: min 0, max 10 and base 5 give 0.5, and a base below min
        // gives a negative fraction. Needs max different from min.
        return (base - min) / (double) (max - min);
    }

    /** @return whether the arc is drawn at least a minimal span long. */
    public boolean isSpanForced() {
        return false;
    }

    /** @return whether the pointer highlights the element. */
    public boolean isHovered() {
        return getInteractionState() > 5;
    }

    /** @return the colour of the value's arc where the theme's is not taken, or null. */
    public ColorStyle getColorOverride() {
        return getColorStyle();
    }

    @Override
    protected void updateValue(final double newValue) {
        // Read before the super call, so previousValue can hold the value from before the change.
        final double old = value;
        super.updateValue(newValue);
        // Setting the same value again leaves previousValue alone and calls no hook; going from 2
        // to 3 makes previousValue 2 and hands 3 to onValueSet.
        if (old != newValue) {
            previousValue = old;
            onValueSet(newValue);
        }
    }

    /** The value is now the given one. */
    protected void onValueSet(final double value) {
    }

    /** The value to show changed: the element is painted again. */
    protected void updateValue() {
        // Repaint only: unlike updateLabel, the size stays valid.
        repaint();
    }

    /** The label changed: the element is measured and painted again. */
    protected void updateLabel() {
        // The label's text can change the element's size, so the size is invalidated before the
        // repaint.
        invalidateSize();
        repaint();
    }

    /** The element holds the style, which it then owns. */
    protected void retain(final Object style) {
        adopt(style);
    }
}
