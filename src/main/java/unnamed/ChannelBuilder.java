/*
 * Lays out a mixer row from three parts: a strip list whose strips the callbacks make, the output
 * strip, and a header. The callbacks' alignment decides their order. The output strip and header
 * get zero weight, unlike the strip list.
 */
package unnamed;

import com.drarovan.base.geom.Alignment;

/**
 * Builds the channel of a host's mixer: a row with a strip for each of the mixer's channels, in
 * their order, and the panel of its output channels ({@link MixerOutputStrip}), beside the widget
 * that heads them. The strips follow the channels that the mixer gains and loses.
 */
public final class ChannelBuilder {
    private ChannelBuilder() {
    }

    public static Widget build(final PluginHost host, final Callbacks callbacks, final DeviceView view) {
        final MixerModel mixer = host.getMixer();
        // The strip list asks the callbacks for each channel's widget, passing the same view to
        // every strip.
        final StripList strips = StripList.of(mixer, channel -> callbacks.createElementWidget(channel, view));
        final MixerOutputStrip outputs = MixerOutputStrip.create(host, mixer, view);
        outputs.setWeight(0f);
        final Widget header = callbacks.createHeaderWidget(mixer, view);
        header.setWeight(0f);
        final LinearLayout channel = LinearLayout.createHorizontal();
        channel.setSpacing(0);
        // Right alignment puts the header last, after strips and outputs; any other alignment,
        // null included, puts it first.
        if (callbacks.getAlignment() == Alignment.RIGHT) {
            channel.add(strips);
            channel.add(outputs);
            channel.add(header);
        } else {
            channel.add(header);
            channel.add(strips);
            channel.add(outputs);
        }
        return channel;
    }
}
