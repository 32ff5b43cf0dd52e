package unnamed;

/**
 * How a note shows in a lane: its colour and whether it is muted.
 */
public abstract class NoteState implements LineRenderer {
}
