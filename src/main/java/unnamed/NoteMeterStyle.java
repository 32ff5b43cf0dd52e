package unnamed;

/**
 * The style of the meters of notes.
 */
public class NoteMeterStyle {
}
