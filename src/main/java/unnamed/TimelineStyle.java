package unnamed;

/**
 * The styles of the timeline's widgets: the channel list's.
 */
public class TimelineStyle {
    private final ChannelListStyle channelList = new ChannelListStyle();

    public ChannelListStyle getChannelList() {
        return channelList;
    }

    /** The style of a channel list: its background. */
    public static class ChannelListStyle {
        private ColorStyle background = ColorStyle.SAME_AS_BACKGROUND;

        public ColorStyle getBackground() {
            return background;
        }

        public void setBackground(final ColorStyle background) {
            this.background = background;
        }
    }
}
