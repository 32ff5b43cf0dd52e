package unnamed;

/**
 * The root of a clip's notes, which an editor of the clip shows.
 */
public class ClipRoot {
}
