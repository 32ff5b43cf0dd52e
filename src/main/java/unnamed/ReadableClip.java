package unnamed;

/**
 * Declares no members. It only tags a type as a readable Clip.
 */
public interface ReadableClip {
}
