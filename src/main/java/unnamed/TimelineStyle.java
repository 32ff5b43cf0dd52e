/*
 * Holds one channel-list style and one markers style, each created with the TimelineStyle and
 * returned as the same instance by its getter, so changes made through either are seen by every
 * holder of that TimelineStyle.
 */
package unnamed;

/**
 * The styles of the timeline's widgets: the channel list's.
 */
public class TimelineStyle {
    private final ChannelListStyle channelList = new ChannelListStyle();

    public ChannelListStyle getChannelList() {
        return channelList;
    }

    private final MarkersStyle markers = new MarkersStyle();

    public MarkersStyle getMarkers() {
        return markers;
    }

    /** The style of the markers: their line, over the colour of a marker as it is. */
    public static class MarkersStyle {
        /**
         * Final, so getLine always returns the same ColorStyle.
         */
        private final ColorStyle line = ColorStyle.createRelativeToBackground("Marker line", 0f, 0f, 0f);

        public ColorStyle getLine() {
            return line;
        }
    }

    /** The style of a channel list: its background. */
    public static class ChannelListStyle {
        /**
         * Starts as SAME_AS_BACKGROUND until setBackground replaces it.
         */
        private ColorStyle background = ColorStyle.SAME_AS_BACKGROUND;

        public ColorStyle getBackground() {
            return background;
        }

        public void setBackground(final ColorStyle background) {
            this.background = background;
        }
    }
}
