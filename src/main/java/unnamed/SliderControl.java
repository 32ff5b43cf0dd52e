/*
 * A horizontal slider that keeps its value within min and max and shows it in a child label. Every
 * new value goes through updateValue, which stores it and pushes it to the bound source, the
 * setter, the lazily made property, the label and the paint; drags turn x into a value in
 * setValueAt. newSlider does the setup the protected constructor skips.
 */
package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

import java.util.function.DoubleConsumer;
import java.util.function.DoubleSupplier;

/**
 * A horizontal slider: a track whose position along the width stands for a value between a
 * minimum and a maximum, with the value as text over it. A drag with the primary button sets the
 * value; it snaps to the step where the slider says so.
 */
public class SliderControl extends Widget {
    /**
     * The range is 0 through 1.0 until setMin or setMax is called.
     */
    private double min;
    private double max = 1.0;
    /**
     * A step of 0 keeps snapping off even with snapToStep set, since setValueAt checks step > 0.
     */
    private double step;
    private boolean snapToStep;
    private boolean fillTrack;
    private ValueFormatter formatter;
    private final TextLabel label = TextLabel.create();

    public static SliderControl newSlider() {
        final SliderControl slider = new SliderControl();
        // initialize runs before the label is added, and showValue gives the label text before any
        // value arrives.
        slider.initialize();
        slider.addChild(slider.label);
        slider.showValue();
        return slider;
    }

    /** @return a slider that sets the parameter and shows its value. */
    public static SliderControl create(final DataSource parameter) {
        final SliderControl slider = newSlider();
        slider.bind(parameter);
        return slider;
    }

    private DataSource parameter;

    /** Takes no effect: the slider paints itself alike in any style. */
    public void setStyle(final SliderStyle style) {
    }

    /** Takes no effect: the value is not typed. */
    public void setEditable(final boolean editable) {
    }

    /** Takes no effect: the range stays as it is set. */
    public void setAutoScale(final boolean autoScale) {
    }

    /** The slider paints its value in the colour. */
    public void setSource(final ColorStyle color) {
        setColorStyle(color);
    }

    protected SliderControl() {
    }

    public static SliderControl create() {
        return newSlider();
    }

    public void setMinimum(final double minimum) {
        setMin(minimum);
    }

    public void setMaximum(final double maximum) {
        setMax(maximum);
    }

    /** Takes no effect: the slider paints itself alike in any style. */
    public void setStyle(final StyleKey key) {
    }

    private DoubleConsumer setter;
    private Runnable resetAction;
    private DoubleSupplier getter;

    /** The slider shows the source's value and sets it. */
    public void bind(final DataSource source) {
        // Clearing parameter first stops updateValue writing the incoming value to the old source
        // or back to this one; the source is kept only afterwards, so later updates reach it.
        parameter = null;
        updateValue(((Number) source.getValue()).doubleValue());
        parameter = source;
    }

    public ObservableValue<Object> value() {
        return valueProperty();
    }

    /** The slider shows the value that the getter gives. */
    public void setGetter(final DoubleSupplier getter) {
        this.getter = getter;
        // updateValue also calls any setter already set, so the getter's value reaches it at once.
        updateValue(getter.getAsDouble());
    }

    /** The setter hears each value set. */
    public void setSetter(final DoubleConsumer setter) {
        this.setter = setter;
    }

    public void setResetAction(final Runnable resetAction) {
        this.resetAction = resetAction;
    }

    /** Runs the reset action, and shows the value that the getter gives then. */
    public void reset() {
        // Without a getter the reset action still runs but the slider keeps showing its old value.
        if (resetAction != null) {
            resetAction.run();
        }
        if (getter != null) {
            updateValue(getter.getAsDouble());
        }
    }

    /** The slider takes the size; with {@link SizePolicy#FILL} it takes the room its layout has. */
    public void setSizePolicy(final SizePolicy policy) {
        // FILL is matched by identity and carries -1 on both axes, so it only sets weight; new
        // SizePolicy(100, -1) sets width 100 and leaves height.
        if (policy == SizePolicy.FILL) {
            setWeight(1.0f);
        }
        if (policy.getWidth() >= 0) {
            setWidth(policy.getWidth());
        }
        if (policy.getHeight() >= 0) {
            setHeight(policy.getHeight());
        }
    }

    /** Takes no effect: the track is painted alike in any style. */
    public void setTrackStyle(final SliderStyle style) {
    }

    /** Takes no effect: the slider looks alike in any style. */
    public void setStyle(final ThemeStyle look) {
    }

    private ObservableValue<Object> valueProperty;

    /** @return the value, as a property to bind; setting it sets the slider. */
    public ObservableValue<Object> valueProperty() {
        // Built on the first call from the current value; its listener sends later property
        // changes through setValue, and updateValue writes to it only once it exists.
        if (valueProperty == null) {
            valueProperty = new ObservableValue<>((Object) value);
            valueProperty.addListener((ValueListener) event -> setValue(((Number) valueProperty.get()).doubleValue()));
        }
        return valueProperty;
    }

    public void setMin(final double min) {
        this.min = min;
        // Only repaints; the stored value is not clamped to the new range until the next update.
        repaint();
    }

    public void setMax(final double max) {
        this.max = max;
        repaint();
    }

    public void setStep(final double step) {
        this.step = step;
    }

    public void setSnapToStep(final boolean snapToStep) {
        this.snapToStep = snapToStep;
    }

    /** A drag of the slider is one step of the history of the node's document. */
    public void setDragStep(final Object node) {
        dragStep = node;
    }

    private Object dragStep;
    private com.drarovan.ramona.core.ChangeRecorder dragRecorder;

    /** Whether the track is filled from its start up to the value. */
    public void setFillTrack(final boolean fillTrack) {
        this.fillTrack = fillTrack;
        repaint();
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        // Reformats at once so the label follows the new formatter.
        showValue();
    }

    @Override
    protected void updateValue(final double newValue) {
        // The new value passes through MathUtil.clamp with min and max before being stored, and
        // the stored value, not newValue, is what every target below receives.
        super.updateValue(MathUtil.clamp(newValue, min, max));
        if (parameter != null) {
            parameter.setValue(value);
        }
        if (setter != null) {
            setter.accept(value);
        }
        if (valueProperty != null) {
            valueProperty.set(value);
        }
        showValue();
        repaint();
    }

    private void showValue() {
        // Without a formatter Double.toString is used, so 0.5 shows as 0.5.
        label.setTextValue(formatter != null ? formatter.formatValue(value) : Double.toString(value));
    }

    /** @return the slider's value, as a value to bind to; it takes any number. */
    public DataSource getWidget() {
        // Each call builds a new view over this slider; setValue casts to Number, so any other
        // object throws ClassCastException.
        return new DataSource() {
            @Override
            public Object getValue() {
                return value;
            }

            @Override
            public boolean isObservable() {
                return true;
            }

            @Override
            public boolean isSettable() {
                return true;
            }

            @Override
            public void setValue(final Object newValue) {
                SliderControl.this.setValue(((Number) newValue).doubleValue());
            }

            @Override
            public void addListener(final ParamListener listener) {
                addValueListener(event -> listener.eventOccurred(event));
            }
        };
    }

    /** Sets the value that the position x, in the slider's space, stands for. */
    void setValueAt(final double x) {
        // Width 0 gives share 0 rather than dividing by zero. Example: width 200, x 70, min 0, max
        // 1 gives share 0.35 and value 0.35.
        final double share = getWidth() > 0 ? MathUtil.clampUnit(x / getWidth()) : 0;
        double newValue = min + share * (max - min);
        if (snapToStep && step > 0) {
            // Steps count from min: with step 0.25, 0.35 / 0.25 = 1.4 rounds to 1, so the value
            // becomes 0.25.
            newValue = min + Math.round((newValue - min) / step) * step;
        }
        setValue(newValue);
    }

    @Override
    protected Size getMinimumLength() {
        return new Size(40, 16);
    }

    @Override
    protected Size getPreferredLength() {
        return new Size(120, 20);
    }

    @Override
    protected void layoutChildren() {
        // Insets the label 4 pixels on each side; Math.max keeps its width at 0 when the slider is
        // narrower than 8.
        label.setBounds(4, 0, Math.max(0, getWidth() - 8), getHeight());
    }

    @Override
    protected void draw(final GraphicsOutput g) {
        g.setColor(0.2, 0.2, 0.2);
        g.addRect(0, 0, getWidth(), getHeight());
        g.fillPath();
        // An empty or inverted range puts the marker at 0 instead of dividing by zero or a
        // negative span; value 2.5 in 0 to 10 at width 200 gives x 50.
        final double x = max > min ? (value - min) / (max - min) * getWidth() : 0;
        g.setColor(0.35, 0.45, 0.6);
        if (fillTrack) {
            g.addRect(0, 0, x, getHeight());
        } else {
            // Without fill, a 2-pixel bar centred on x marks the value.
            g.addRect(x - 1, 0, 2, getHeight());
        }
        g.fillPath();
    }

    /** The label shows the value: the pointer goes to the slider itself. */
    @Override
    public int findWidgetAt(final double x, final double y, final int startIndex) {
        return -1;
    }

    @Override
    protected HitResult createInteraction(final ToolMode mode, final double x, final double y,
            final MouseEvent button) {
        // Only the primary button in selection mode starts a slider drag; anything else goes to
        // the widget's own handling.
        if (mode == ToolMode.SELECTION && button.equals(MouseEvent.PRIMARY)) {
            return new HitResult() {
                @Override
                public void onDragStart(final DragStartEvent event) {
                    // The recorder groups the whole drag as one history step of dragStep; when it
                    // is null nothing is recorded, and each drag event still sets the value.
                    dragRecorder = com.drarovan.ramona.core.ChangeRecorder.open(dragStep);
                    if (dragRecorder != null) {
                        dragRecorder.record(null, null);
                    }
                    setValueAt(event.getX());
                }

                @Override
                public void onDrag(final DragEvent event) {
                    setValueAt(event.getX());
                }

                @Override
                public void onDragEnd(final DragEndEvent event) {
                    setValueAt(event.getX());
                    // Ending and clearing the recorder closes the step, so the next drag opens a
                    // fresh one.
                    if (dragRecorder != null) {
                        dragRecorder.end();
                        dragRecorder = null;
                    }
                }

                @Override
                public boolean isDragging() {
                    return true;
                }
            };
        }
        return super.createInteraction(mode, x, y, button);
    }
}
