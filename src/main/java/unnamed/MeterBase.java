/*
 * Holds a meter's state (level, held level, hover, press, opaque and whether initialisation
 * finished) for subclasses that set it and painters that read it. The setters here only store
 * values and ask for no repaint. Theme and palette come from the widget root, so the meter must be
 * in a tree before either is asked for, and draw reads the palette when opaque.
 */
package unnamed;

import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A widget that shows a level, and the level held since, along its length. It paints in the
 * colours of the theme of the tree that shows it; an opaque meter fills its bounds first.
 */
public abstract class MeterBase extends Widget {
    private double level;
    private double holdLevel;
    private boolean hovered;
    private boolean pressed;
    private boolean opaque;
    /**
     * Becomes true once completeInit has run, as MeterElement.create calls it after initialize.
     */
    private boolean complete;

    /** Sets the meter's style up: it takes its colours from the theme when it draws. */
    protected void initStyle() {
    }

    /** Sets the meter's layout up: it holds no children. */
    protected void initLayout() {
    }

    @Override
    protected void completeInit() {
        // The base initialisation runs first, so isComplete turns true only after all of it has
        // finished.
        super.completeInit();
        complete = true;
    }

    public boolean isComplete() {
        return complete;
    }

    /** Whether the meter paints all of its bounds. */
    protected void setOpaque(final boolean opaque) {
        this.opaque = opaque;
    }

    /** @return whether the meter is redrawn as its level moves. */
    public boolean isDynamic() {
        return false;
    }

    /** @return how far along its length the meter reaches: levels are fractions of it. */
    public double getRange(final Orientation orientation) {
        return 1.0;
    }

    public double getLevel() {
        return level;
    }

    protected void setLevel(final double level) {
        this.level = level;
    }

    public double getHoldLevel() {
        return holdLevel;
    }

    protected void setHoldLevel(final double level) {
        this.holdLevel = level;
    }

    public boolean isHovered() {
        return hovered;
    }

    protected void setHovered(final boolean hovered) {
        this.hovered = hovered;
    }

    public boolean isPressed() {
        return pressed;
    }

    protected void setPressed(final boolean pressed) {
        this.pressed = pressed;
    }

    /** @return the theme of the tree that shows the meter. */
    public DefaultTheme getTheme() {
        // getWidgetRoot is null while the meter is in no tree, and this call then throws a
        // NullPointerException; the same holds for getPalette.
        return getWidgetRoot().getTheme();
    }

    /** @return the named colours of the tree that shows the meter. */
    public ColorPalette getPalette() {
        return getWidgetRoot().getPalette();
    }

    @Override
    protected void draw(final GraphicsOutput out) {
        // A non-opaque meter draws nothing here and leaves all painting to subclasses.
        if (opaque) {
            out.setPaint2(getPalette().getColor("Hole (dark)").resolve(this));
            out.addRect(0, 0, getWidth(), getHeight());
            out.strokePath();
        }
    }

    @Override
    protected void onPointerPressed(final PointerPressEvent event) {
        // The press is only stored; nothing here repaints, so a subclass that shows it must ask
        // for a repaint itself.
        setPressed(true);
    }

    @Override
    protected void onPointerReleased(final PointerReleaseEvent event) {
        setPressed(false);
    }
}
