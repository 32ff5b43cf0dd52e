/*
 * A one-method test over clip items, which ClipItem.matches hands each clip to.
 */
package unnamed;

/**
 * Chooses clips.
 */
public interface ClipFilter {
    boolean accepts(ClipItem clip);
}
