/*
 * A callback that builds one channel's strip widget for a view.
 */
package unnamed;

/**
 * Makes the strip of a channel, in a view.
 */
public interface StripFactory {
    Widget call(ChannelModel channel, DeviceView view);
}
