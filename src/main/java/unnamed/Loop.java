/*
 * Holds one length, fixed by the constructor, for the repeating part of a clip.
 */
package unnamed;

/**
 * The loop of a clip: the length of the part that repeats, 0 where none does.
 */
public class Loop {
    private final double length;

    public Loop(final double length) {
        this.length = length;
    }

    public double getLength() {
        return length;
    }
}
