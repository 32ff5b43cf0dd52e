package unnamed;

/**
 * Declares no members. It only tags a type as a readable Scene.
 */
public interface ReadableScene {
}
