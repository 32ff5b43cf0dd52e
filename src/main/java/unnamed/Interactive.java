/*
 * Reports whether an object takes pointer input.
 */
package unnamed;

/**
 * Something that can take the pointer's input.
 */
public interface Interactive {
    boolean isInteractive();
}
