/*
 * Single accessor that reports which bit index represents the current file.
 */
package unnamed;

/**
 * Gives the index of the bit that stands for the current file.
 */
public interface BitSource {
    int getBitIndex();
}
