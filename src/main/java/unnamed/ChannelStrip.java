package unnamed;

/**
 * The strip of a channel in a view: the name of the channel's track above the view's session strip
 * (its sections), on the view's background. A strip that is being dragged paints on the secondary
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
        final AbstractTrackBase track = element.getTrack();
        final TextLabel name = TextLabel.createWithText(track.getName());
        track.addNameValueListener(event -> name.setTextValue(track.getName()));
        name.setWeight(0f);
        strip.add(name);
        strip.add(SessionTrack.create(view));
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
        setBackground(dragging ? SecondaryBackground.get() : view.getBackground());
    }
}
