package unnamed;

/**
 * The engine side of an editor of a clip: the root of the notes that its widgets play and show.
 */
public class EngineContext extends ClipRoot {
}
