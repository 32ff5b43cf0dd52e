/*
 * A single accessor through which an object reports its name.
 */
package unnamed;

/**
 * Something that is known by its name.
 */
public interface Identified {
    String getName();
}
