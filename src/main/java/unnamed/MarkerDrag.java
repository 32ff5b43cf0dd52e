/*
 * A hit result that takes every event and drags one marker parameter. Start sets the view's
 * dragging flag. Each move turns the pointer x into a frame through view.samplesPerPixel, clamps
 * it in valueAt and sets the marker. End clears the flag, and both moves and end repaint the view.
 */
package unnamed;

import com.drarovan.ramona.core.DoubleParam;

/**
 * A drag of one of a sample region's markers, which follows the pointer within the region's
 * limits.
 */
public class MarkerDrag extends HitResult {
    protected final SampleRegionView view;
    protected final DoubleParam marker;

    public MarkerDrag(final SampleRegionView view, final DoubleParam marker) {
        this.view = view;
        this.marker = marker;
    }

    @Override
    public boolean consumesEvent() {
        return true;
    }

    @Override
    public boolean isDragging() {
        return true;
    }

    @Override
    public void onDragStart(final DragStartEvent event) {
        view.dragging = true;
    }

    @Override
    public void onDrag(final DragEvent event) {
        marker.set(valueAt(view.samplesPerPixel(event.getX())));
        view.repaint();
    }

    @Override
    public void onDragEnd(final DragEndEvent event) {
        view.dragging = false;
        view.repaint();
    }

    /**
     * @return the frame, kept from 0 to the sample's length, and a start (of the region or the
     *         loop) at least a frame before its end
     */
    protected double valueAt(final double frame) {
        final RegionView2.Element element = view.element();
        double min = 0.0D;
        double max = view.getSource().getLength();
        // The first matching marker changes one bound from the element, while the other bound
        // stays at 0 or the sample length; a marker that matches none keeps the range 0 to the
        // length.
        if (marker.equals(element.getStartMarker())) {
            max = element.getMaxValue() - 1.0D;
        } else if (marker.equals(element.getEndMarker())) {
            min = element.getMinValue() + 1.0D;
        } else if (marker.equals(element.getLoopStart())) {
            max = element.getMaxLength() - 1.0D;
        } else if (marker.equals(element.getLoopEnd())) {
            min = element.getFadeIn() + 1.0D;
        }
        // With a length of 1000 and getMaxValue 400, the start marker is held to 0..399, so a
        // frame of 450 gives 399 and a frame of -5 gives 0.
        return MathUtil.clamp(frame, min, max);
    }
}
