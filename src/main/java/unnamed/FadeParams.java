package unnamed;

/**
 * The fades of a clip.
 */
public class FadeParams {
}
