/*
 * Adds nothing to Frame. The protected constructor limits creation to subclasses and the package.
 */
package unnamed;

/**
 * A {@link Frame} that a binding holds in one of its attributes.
 */
public class FrameLink extends Frame {
    protected FrameLink() {
    }
}
