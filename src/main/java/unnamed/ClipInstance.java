/*
 * A placed clip shows callers only its colour and its loop.
 */
package unnamed;

/**
 * A clip as it is placed on a timeline.
 */
public interface ClipInstance {
    Color getColor();

    Loop getLoop();
}
