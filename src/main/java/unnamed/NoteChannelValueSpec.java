/*
 * Singleton reached through DEFAULT; the private constructor registers it under
 * "note_channel_value" with id 0, so no other instance can be made.
 */
package unnamed;

/**
 * The type of the note channel values that an attribute points at: the note channel that a
 * channel lets through, and the one that it sets.
 */
public final class NoteChannelValueSpec extends AbstractPreferences {
    public static final NoteChannelValueSpec DEFAULT = new NoteChannelValueSpec();

    private NoteChannelValueSpec() {
        super("note_channel_value", 0);
    }
}
