package unnamed;

/**
 * The model of a channel list, which the list keeps as it is given.
 */
public class ChannelListModel {
}
