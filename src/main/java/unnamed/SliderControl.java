package unnamed;

import com.drarovan.base.geom.Size;
import com.drarovan.graphics.GraphicsOutput;

/**
 * A horizontal slider: a track whose position along the width stands for a value between a
 * minimum and a maximum, with the value as text over it. A drag with the primary button sets the
 * value; it snaps to the step where the slider says so.
 */
public class SliderControl extends Widget {
    private double min;
    private double max = 1.0;
    private double step;
    private boolean snapToStep;
    private boolean fillTrack;
    private ValueFormatter formatter;
    private final TextLabel label = TextLabel.create();

    public static SliderControl newSlider() {
        final SliderControl slider = new SliderControl();
        slider.initialize();
        slider.addChild(slider.label);
        slider.showValue();
        return slider;
    }

    protected SliderControl() {
    }

    public void setMin(final double min) {
        this.min = min;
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

    /** Whether the track is filled from its start up to the value. */
    public void setFillTrack(final boolean fillTrack) {
        this.fillTrack = fillTrack;
        repaint();
    }

    public void setFormatter(final ValueFormatter formatter) {
        this.formatter = formatter;
        showValue();
    }

    @Override
    protected void updateValue(final double newValue) {
        super.updateValue(Math.max(min, Math.min(max, newValue)));
        showValue();
        repaint();
    }

    private void showValue() {
        label.setTextValue(formatter != null ? formatter.formatValue(value) : Double.toString(value));
    }

    /** @return the slider's value, as a value to bind to; it takes any number. */
    public DataSource getWidget() {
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
        final double share = getWidth() > 0 ? Math.max(0, Math.min(1, x / getWidth())) : 0;
        double newValue = min + share * (max - min);
        if (snapToStep && step > 0) {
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
        label.setBounds(4, 0, Math.max(0, getWidth() - 8), getHeight());
    }

    @Override
    protected void draw(final GraphicsOutput g) {
        g.setColor(0.2, 0.2, 0.2);
        g.addRect(0, 0, getWidth(), getHeight());
        g.fillPath();
        final double x = max > min ? (value - min) / (max - min) * getWidth() : 0;
        g.setColor(0.35, 0.45, 0.6);
        if (fillTrack) {
            g.addRect(0, 0, x, getHeight());
        } else {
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
        if (mode == ToolMode.SELECTION && button.equals(MouseEvent.PRIMARY)) {
            return new HitResult() {
                @Override
                public void onDragStart(final DragStartEvent event) {
                    setValueAt(event.getX());
                }

                @Override
                public void onDrag(final DragEvent event) {
                    setValueAt(event.getX());
                }

                @Override
                public void onDragEnd(final DragEndEvent event) {
                    setValueAt(event.getX());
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
