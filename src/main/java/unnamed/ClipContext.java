package unnamed;

/**
 * What a clip is painted in.
 */
public class ClipContext {
}
