/*
 * Shows a number, holds it between a minimum and a maximum, and lets the user change it by
 * dragging or by the mouse wheel. create() builds the field and calls setUp(), which initialises
 * the widget and repaints on every value change; a subclass that uses the protected constructor
 * must call setUp() itself. A drag records the value and pointer position at its start. Each move
 * then sets the value to that start plus the distance moved times the step, so the number follows
 * the pointer rather than piling up small changes. editStarted() and editEnded() surround each
 * drag or wheel turn; subclasses override them to treat its changes as one edit.
 */
package unnamed;

import com.drarovan.base.geom.Extent;
import com.drarovan.base.geom.Orientation;
import com.drarovan.graphics.FontExtents;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.graphics.TextRenderer;

/**
 * A field that shows a number as its formatter writes it. Dragging along the drag mode's axis
 * changes the number, a pixel a step (a tenth of a step with fine adjustment), held between the
 * minimum and the maximum.
 */
public class NumberField extends Widget {
    /**
     * Reads the field's value and writes through setValue, so anything set here, including a bound
     * source's value, is clamped to the range.
     */
    private final ObservableValue<Double> valueProperty = new ObservableValue<>(() -> value, this::setValue);
    /**
     * Reads and writes the widget's own enabled state, so a source bound here enables or disables
     * the field.
     */
    private final ObservableValue<Boolean> enabled = new ObservableValue<>(this::isEnabled, this::setEnabled);
    private ValueFormatter formatter;
    private FieldStyle style;
    private Orientation dragMode = Orientation.VERTICAL;
    /**
     * With infinite bounds nothing is clamped. Setting a bound does not re-clamp the current
     * value; only the next set does.
     */
    private double minimum = Double.NEGATIVE_INFINITY;
    private double maximum = Double.POSITIVE_INFINITY;
    private boolean editable = true;
    private boolean scrollable;
    private boolean showsBackground = true;
    /**
     * When true, a drag moves the number by 0.1 per pixel instead of 1.
     */
    private boolean fineAdjust;

    public static NumberField create() {
        final NumberField field = new NumberField();
        field.setUp();
        return field;
    }

    protected NumberField() {
    }

    /**
     * Final so subclasses cannot skip the repaint listener that keeps the shown text in step with
     * the value.
     */
    protected final void setUp() {
        initWidget();
        addValueListener(event -> repaint());
    }

    /** @return the number, as a value that a source can be bound to. */
    public ObservableValue<Double> valueProperty() {
        return valueProperty;
    }

    public ObservableValue<Boolean> enabledProperty() {
        return enabled;
    }

    @Override
    public void setValue(final double newValue) {
        // Clamps before storing: with a range of 0 to 10, 12 becomes 10 and -3 becomes 0. If the
        // minimum is above the maximum, the result is always the minimum.
        super.setValue(Math.max(minimum, Math.min(maximum, newValue)));
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        // A new formatter can change the length of the text, and computePreferredSize depends on
        // that length.
        invalidateSize();
    }

    public void setStyle(final FieldStyle style) {
        this.style = style;
        repaint();
    }

    /** @param dragMode the axis along which dragging changes the number */
    public void setDragMode(final Orientation dragMode) {
        this.dragMode = dragMode;
    }

    public void setMinimum(final double minimum) {
        this.minimum = minimum;
    }

    public void setMaximum(final double maximum) {
        this.maximum = maximum;
    }

    /** Whether the user may change the number. */
    public void setEditable(final boolean editable) {
        this.editable = editable;
    }

    /** Whether the wheel of the mouse changes the number. */
    public void setScrollable(final boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    public void setShowsBackground(final boolean showsBackground) {
        this.showsBackground = showsBackground;
        repaint();
    }

    public void setFineAdjust(final boolean fineAdjust) {
        this.fineAdjust = fineAdjust;
    }

    /** @return the number as the formatter writes it. */
    public String getText() {
        // Without a formatter, 3.0 shows as "3.0".
        return formatter != null ? formatter.format(value) : String.valueOf(value);
    }

    @Override
    protected Extent computePreferredSize() {
        // Eight pixels per character, counted as at least four characters, plus 8; the height is
        // fixed at 18. For example, "1234.5" (6 characters) gives 56 by 18, and "7" gives 40 by
        // 18.
        return new Extent(8L * Math.max(4, getText().length()) + 8, 18);
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y, final MouseEvent button) {
        // Returning null gives the pointer no interaction, so a drag on a read-only or disabled
        // field changes nothing.
        if (!editable || !isEnabled()) {
            return null;
        }
        return new HitResult() {
            private double startValue;
            private double start;

            @Override
            public void onDragStart(final DragStartEvent event) {
                // The start value and position are kept so each move is measured from the drag's
                // start, not from the previous move.
                startValue = value;
                start = along(event);
                editStarted();
            }

            @Override
            public void onDragEnd(final DragEndEvent event) {
                editEnded();
            }

            @Override
            public void onDrag(final DragEvent event) {
                final double step = fineAdjust ? 0.1 : 1;
                // Vertical mode, start value 5, pointer moved 20 pixels up: along grows by 20,
                // giving 25, or 7 with fine adjustment. The value is then clamped, and set tells
                // listeners nothing if it did not change.
                valueProperty.set(Math.max(minimum, Math.min(maximum, startValue + (along(event) - start) * step)));
            }

            @Override
            public boolean consumesEvent() {
                // The drag keeps its events from reaching anything else under the pointer.
                return true;
            }
        };
    }

    /** Where the field is scrollable, each step of the wheel away from the user raises the number by one. */
    @Override
    protected boolean onScrolled(final double x, final double y, final double scroll, final int modifiers) {
        // The wheel does nothing unless the field is scrollable, editable and enabled; returning
        // false leaves the scroll to other handlers.
        if (!scrollable || !editable || !isEnabled()) {
            return false;
        }
        editStarted();
        // The scroll amount is subtracted, so a scroll of -1 raises the value by 1. Each wheel
        // event is its own edit.
        valueProperty.set(Math.max(minimum, Math.min(maximum, value - scroll)));
        editEnded();
        return true;
    }

    /** A drag or a turn of the wheel starts, whose changes of the value make one edit. */
    protected void editStarted() {
    }

    /** The edit that {@link #editStarted()} told of ends. */
    protected void editEnded() {
    }

    /** @return the position of the pointer along the drag axis, growing rightwards and upwards. */
    private double along(final PointerEvent event) {
        // The y coordinate is negated so that moving the pointer up makes the value grow.
        return dragMode.isHorizontal() ? event.getX() : -event.getY();
    }

    @Override
    protected void draw(final GraphicsOutput output) {
        final WidgetRoot root = getWidgetRoot();
        // Without a style or a widget root there are no colours or font, so nothing is drawn.
        if (style == null || root == null) {
            return;
        }
        if (showsBackground) {
            output.setPaint2(style.getBackground().resolveColor(this).getValue());
            output.addRect(0, 0, getWidth(), getHeight());
            output.fillPath();
        }
        final TextRenderer font = root.textRendererFor(this);
        final FontExtents extents = font.getFontExtents();
        final String text = getText();
        final double width = font.measureText(text).getWidth();
        Color color = style.getTextColor().resolveColor(this).getValue();
        if (!isEnabled()) {
            // A disabled field draws its text at 40% opacity.
            color = color.withAlpha(0.4f);
        }
        output.drawGlyphs(font);
        // The text is right-aligned 4 pixels from the edge but starts no closer than 2 pixels to
        // the left edge. The baseline centres the font box: a height of 18, font height 12 and
        // ascent 9 give a baseline of 12. A width of 40 with text 30 wide starts the text at 6.
        output.drawText(Math.max(2, getWidth() - width - 4), (getHeight() - extents.getHeight()) / 2
                + extents.getAscent(), text, color);
    }
}
