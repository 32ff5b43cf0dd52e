/*
 * Device that draws a step model as bars or, when steps get too narrow, as a polyline, and lets
 * the user edit it. attach binds the context and wires listeners to the primary StepModel node and
 * to an optional PointList whose points mark active steps. Changes from either source call
 * refresh, and detachListeners removes the same listener instances. A value of 1 reaches y = left
 * and -1 reaches left + usable, with stepAt and valueAtX converting pointer coordinates back. A
 * context menu copies, pastes, generates and transforms the steps.
 */
package unnamed;

import com.drarovan.base.geom.DoubleRectangle;
import com.drarovan.graphics.GraphicsOutput;
import com.drarovan.ramona.core.ModelEvent;

public class StepSequencerDevice extends StepDeviceBase {

    /**
     * Held in fields so detachListeners can remove the exact instances that attach added.
     */
    private ValueListener modelListener = value -> onModelChanged((ModelEvent) value);
    private ValueListener stepsListener = value -> onStepsChanged((StepsEvent) value);

    /**
     * Optional. The first value of each point, floored, is the index of an active step.
     */
    private PointList lane;
    /**
     * Null unless the context node is a StepModel; drawing and menu actions read it.
     */
    StepModel steps;

    public static StepSequencerDevice create(DeviceContext context) {
        // Order matters: attach binds the context and listeners before initialize runs.
        StepSequencerDevice device = new StepSequencerDevice();
        device.attach(context);
        device.initialize();
        assert Assertions5.verify(device.getRoot());
        return device;
    }

    protected StepSequencerDevice() {
    }

    protected final void attach(DeviceContext context) {
        super.bindContext(context);
        setupChildren();
        DeviceNode2 node = context.getNode();
        // refresh runs at once so the device reflects the current steps before any change event
        // arrives.
        if (node instanceof StepModel) {
            steps = (StepModel) node;
            steps.addListener(stepsListener);
            refresh();
        }

        DeviceNode2 secondary = context.getSecondaryNode();
        if (secondary instanceof PointList) {
            lane = (PointList) secondary;
            lane.addListener(modelListener);
        }
    }

    @Override
    public void detachListeners() {
        if (lane != null) {
            lane.removeListener(modelListener);
        }
        if (steps != null) {
            steps.removeListener(stepsListener);
        }
        super.detachListeners();
    }

    @Override
    protected void onActivated() {
        super.onActivated();
        if (lane != null) {
            lane.getState().activate();
        }
    }

    @Override
    protected void onDeactivated() {
        super.onDeactivated();
        if (lane != null) {
            lane.getState().deactivate();
        }
    }

    @Override
    public void paint(GraphicsOutput graphics) {
        // Nothing is drawn unless the primary node is a StepModel.
        if (getContext().getNode() instanceof StepModel) {
            paintSteps(graphics);
        }
    }

    private void paintSteps(GraphicsOutput graphics) {
        final int count = getStepCount();
        if (count == 0) {
            return;
        }
        final long left = getLeftPadding();
        // Example: total width 200, padding 10 and 16 steps give 180 / 16 = 11.25 per step.
        final double stepWidth = (getTotalWidth() - left * 2d) / count;
        // Below 3 units per step the polyline view is drawn instead of bars.
        if (stepWidth < 3d) {
            paintSelection(graphics);
            return;
        }
        DeviceContext context = getContext();
        PaintStyle stepInactive = PaintFactory.create(this, context, context.getNormalColor()).build(this);
        PaintStyle stepActive = PaintFactory.create(this, context, context.getHighlightColor()).build(this);
        // Drawing height is the right edge minus padding on both sides; the padding also serves as
        // the top offset.
        final long usable = getRightEdge() - left * 2;
        for (int i = 0; i < count; i++) {
            final int stepIndex = i + getStepOffset();
            // Floored so bars start on whole units. Each bar is drawn 2 units narrower than its
            // step, which leaves a gap.
            final double x = Math.floor(left + i * stepWidth);
            final boolean isActive = isStepActive(stepIndex);
            // Active steps get a full-height highlight at 30% alpha behind the bar.
            if (isActive) {
                graphics.addRect(x, left, stepWidth - 2, usable);
                graphics.setPaint2(stepActive.withAlpha(0.3f));
                graphics.strokePath();
            }
            final float value = stepValue(stepIndex);
            // Bars grow from the midline at left + usable / 2. With usable 100 and left 10, value
            // 0.5 gives a bar from y 35 to 60, and value -0.5 gives one from 60 to 85.
            if (value > 0.0f) {
                graphics.addRect(x, left + usable * (0.5d - value / 2f), stepWidth - 2, usable * value / 2f);
            } else {
                graphics.addRect(x, left + usable * (0.5d - value / 2f) + usable * value / 2f, stepWidth - 2,
                        -usable * value / 2f);
            }
            graphics.setPaint2(isActive ? stepActive : stepInactive);
            graphics.strokePath();
            graphics.resetTransform();
            // A line marks the bar's far edge: y 35 for 0.5 and y 85 for -0.5 in the example
            // above, since the added and subtracted half-heights cancel.
            if (value >= 0.0) {
                graphics.moveTo(x, left + usable * (0.5d - value / 2f));
                graphics.lineTo3(x + stepWidth - 2, left + usable * (0.5d - value / 2f));
            } else if (value < 0) {
                graphics.moveTo(x,
                        left + usable * (0.5d - value / 2f) + usable * value / 2f - usable * value / 2f);
                graphics.lineTo3(x + stepWidth - 2,
                        left + usable * (0.5d - value / 2f) + usable * value / 2f - usable * value / 2f);
            }
            graphics.setStrokeWidth(1.0);
            graphics.endLayer();
        }
    }

    private void paintSelection(GraphicsOutput graphics) {
        final int count = getStepCount();
        if (count == 0) {
            return;
        }
        final long left = getLeftPadding();
        final double stepWidth = (getTotalWidth() - left * 2d) / count;
        final long usable = getRightEdge() - left * 2;
        DeviceContext context = getContext();
        PaintStyle stepInactive = PaintFactory.create(this, context, context.getNormalColor()).build(this);
        // The midline is drawn first; usable / 2 is integer division on a long.
        graphics.moveTo(left, left + usable / 2);
        graphics.lineTo3(getTotalWidth() - left, left + usable / 2);
        graphics.setPaint2(PaintStyle.MIDLINE);
        graphics.setStrokeWidth(0.5d);
        graphics.endLayer();
        for (int i = 0; i < count; i++) {
            final int stepIndex = i + getStepOffset();
            final double x = Math.floor(left + i * stepWidth);
            final float value = stepValue(stepIndex);
            // Same mapping as the bars: usable 100, left 10 and value 0.5 give y 35.
            final float y =  left + usable / 2 - (usable * value / 2f);
            // The first point starts the path and the rest join it into one polyline.
            if (i == 0) {
                graphics.moveTo(x, y);
            } else {
                graphics.lineTo3(x, y);
            }
        }
        graphics.setPaint2(stepInactive);
        graphics.setStrokeWidth(1.0d);
        graphics.endLayer();

    }

    int getStepCount() {
        // Example: 32 values with a limit of 16 give 16. A limit of 0 or less means all values,
        // and no array means 0.
        int max = getMaxSteps();
        float[] values = steps.getValues();
        int n = values != null ? values.length : 0;
        if (max > 0) {
            return Math.min(n, max);
        }
        return n;
    }

    float stepValue(int index) {
        float[] values = steps.getValues();
        // Indices past the array read as 0 instead of failing.
        if (values != null && index < values.length) {
            return values[index];
        }
        return 0f;
    }

    /**
     * Maps a coordinate to a step index. Positions outside the padded span give -1. The result is
     * clamped to the array. For example, 200 wide, padding 10 and y = 100 gives 0.5, which with 16
     * steps is floor(8) plus the offset.
     */
    int stepAt(double y) {
        final double position = (y - getLeftPadding()) / (getTotalWidth() - getLeftPadding() * 2);
        if (position < 0) {
            return -1;
        }
        if (position > 1) {
            return -1;
        }
        final float[] values = steps.getValues();
        if (values != null) {
            final int stepIndex = (int) MathUtil.clamp(Math.floor(position * getStepCount()) + getStepOffset(), 0,
                    values.length - 1);
            return stepIndex;
        } else {
            return 0;
        }
    }

    float valueAtX(final double y) {
        long left = getLeftPadding();
        // Inverse of the drawing mapping: left 10, usable 100 and y 35 give 2 * (0.5 - 0.25) =
        // 0.5. Points beyond the drawn span clamp to -1 or 1.
        final float value = (float) MathUtil.clamp(2d * (0.5d - ((y - left) / (getRightEdge() - left * 2))), -1.0, 1.0);
        return value;
    }

    boolean isStepActive(int index) {
        if (lane != null) {
            // Scans all lane points on each call, so painting costs steps times points.
            for (int i = 0; i < lane.size(); i++) {
                final int stepIndex = (int) Math.floor(lane.getValue(i, 0));
                if (stepIndex == index) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    protected HitResult createSelectionHandle(ToolMode toolMode, double x, double y, MouseEvent event) {
        // A handle exists only for an editable context with steps in selection mode; otherwise the
        // result is null.
        if (steps != null && getContext().isEditable() && toolMode == ToolMode.SELECTION) {
            return new StepSelectionHandle(this);
        }
        return null;
    }

    @Override
    public DragResult hitTest(double x, double y, MouseEvent event, DoubleRectangle clip) {
        // Always asks for selection mode, so editable steps take the drag and everything else
        // falls to the superclass.
        HitResult handle = createSelectionHandle(ToolMode.SELECTION, x, y, event);
        if (handle != null) {
            return new RegionDrag(this, handle, x, y, event);
        }
        return super.hitTest(x, y, event, clip);
    }

    @Override
    public boolean isEditable() {
        return getContext().isEditable();
    }

    @Override
    protected void buildMenu(final Menu menu, double x, double y, MouseEvent event) {
        menu.addItem("Copy Steps", this::copySteps);
        menu.addItem("Paste Steps", this::pasteSteps);
        menu.addItem("Clear Steps", () -> steps.clear());
        menu.addSeparator();
        Menu generate = Menu.create(this);
        // Generators and transforms act on getStepCount() steps, which the step limit can cap
        // below the array length.
        generate.addItem("Saw", () -> steps.saw(getStepCount()));
        generate.addItem("Square", () -> steps.square(getStepCount()));
        generate.addItem("Tri", () -> steps.tri(getStepCount()));
        generate.addItem("Sine", () -> steps.sine(getStepCount()));
        generate.addItem("Fibonacci", () -> steps.fibonacci(getStepCount()));
        menu.addItem("Generate", generate);
        Menu transform = Menu.create(this);
        transform.addItem("Smooth", () -> steps.smooth(getStepCount()));
        transform.addItem("Sharpen", () -> steps.sharpen(getStepCount()));
        transform.addItem("Normalize", () -> steps.normalize(getStepCount()));
        transform.addItem("Reverse", () -> steps.reverse(getStepCount()));
        transform.addItem("Inverse", () -> steps.invert(getStepCount()));
        transform.addItem("Alt-Inverse", () -> steps.altInvert(getStepCount()));
        transform.addItem("Remove DC", () -> steps.removeDc(getStepCount()));
        transform.addItem("Positive Shift", () -> steps.positiveShift(getStepCount()));
        transform.addItem("Absolute", () -> steps.absolute(getStepCount()));
        transform.addItem("Random Swap", () -> steps.randomSwap(getStepCount()));
        menu.addItem("Transform", transform);
    }

    private void copySteps() {
        com.drarovan.flt.app.Clipboard.instance().put(steps);
    }

    private void pasteSteps() {
        // Looks up a clipboard entry by the model's runtime class; nothing changes if none is
        // found.
        StepModel model = (StepModel) com.drarovan.flt.app.Clipboard.instance().get(steps.getClass());
        if (model != null) {
            steps.copyFrom(model);
        }
    }

    private void onStepsChanged(StepsEvent event) {
        // Both listeners simply refresh the device.
        refresh();
    }

    private void onModelChanged(ModelEvent event) {
        refresh();
    }
}
