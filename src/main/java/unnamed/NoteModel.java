package unnamed;

/**
 * A note as an event stands for it: its key and its channel.
 */
public class NoteModel extends Item implements EventModel, ModelData {
    private final int key;
    private final int channel;

    public NoteModel(final int key, final int channel) {
        this.key = key;
        this.channel = channel;
    }

    public int getKey() {
        return key;
    }

    public int getChannel() {
        return channel;
    }
}
