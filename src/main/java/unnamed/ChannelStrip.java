/*
 * Builds a vertical strip around a session track, points each strip section at the element's
 * track, and swaps its background while dragging.
 */
package unnamed;

/**
 * The strip of a channel in a view: the view's session strip, whose sections show the values of the
 * channel's track, on the view's background. A strip that is being dragged paints on the secondary
 * background.
 */
public class ChannelStrip extends LinearLayout {
    private DeviceView view;
    private boolean dragging;

    public static ChannelStrip create(final TargetElement element, final DeviceView view) {
        final ChannelStrip strip = new ChannelStrip();
        strip.initOrientation(com.drarovan.base.geom.Orientation.VERTICAL);
        strip.initializeLayout();
        strip.view = view;
        final SessionTrack sections = SessionTrack.create(view);
        for (final Widget section : sections.getChildren()) {
            // Only direct children that are strip sections get the track; other sections are added
            // unchanged.
            if (section instanceof StripSection stripSection) {
                stripSection.showTrack(element.getTrack());
            }
        }
        strip.add(sections);
        strip.setBackground(view.getBackground());
        return strip;
    }

    protected ChannelStrip() {
    }

    public boolean isDragging() {
        return dragging;
    }

    public void setDragging(final boolean dragging) {
        this.dragging = dragging;
        // Turning dragging off asks the view for its background again, as create did.
        setBackground(dragging ? SecondaryBackground.get() : view.getBackground());
    }
}
