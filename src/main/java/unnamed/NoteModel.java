/*
 * Event model of one note: key, channel and parent are fixed at construction, while visibility and
 * mute are plain mutable flags.
 */
package unnamed;

/**
 * A note as an event stands for it: its key and its channel.
 */
public class NoteModel extends Item implements EventModel, ModelData {
    private final int key;
    private final int channel;
    /** The note that this one belongs to, or null. */
    private final NoteModel parent;
    /**
     * New notes start visible and unmuted; the setters store the flag without telling any
     * listener.
     */
    private boolean visible = true;
    private boolean muted;

    public NoteModel(final int key, final int channel) {
        // Passes a null parent, which makes the note a top-level one.
        this(key, channel, null);
    }

    public NoteModel(final int key, final int channel, final NoteModel parent) {
        this.key = key;
        this.channel = channel;
        this.parent = parent;
    }

    public int getKey() {
        return key;
    }

    public int getChannel() {
        return channel;
    }

    public NoteModel getParent() {
        return parent;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(final boolean visible) {
        this.visible = visible;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(final boolean muted) {
        this.muted = muted;
    }
}
