/*
 * Ties a strip panel to a StripFactory. It reports the panel's mixer as the channel source and
 * passes each strip request on to the factory.
 */
package unnamed;

/**
 * Makes the strips of a strip panel's list by the factory: one for each channel of the panel's
 * mixer.
 */
public class StripFactoryAdapter {
    private final MixerStripPanel panel;
    private final StripFactory factory;

    public StripFactoryAdapter(final MixerStripPanel panel, final StripFactory factory) {
        this.panel = panel;
        this.factory = factory;
    }

    /** @return the channels that the strips are made for: those of the panel's mixer. */
    public MixerModel getChannels() {
        // The mixer is asked for afresh on each call, so this returns whatever mixer the panel
        // holds at that moment.
        return panel.getMixer();
    }

    public Widget createStrip(final ChannelModel channel, final DeviceView view) {
        return factory.call(channel, view);
    }
}
