/*
 * A first-in, first-out source of primitive longs, read without boxing.
 */
package unnamed;

/**
 * Longs taken out in the order they were put in.
 */
public interface LongQueue {
    boolean isEmpty();

    /** @return the first long, which is taken out. */
    long pollLong();
}
