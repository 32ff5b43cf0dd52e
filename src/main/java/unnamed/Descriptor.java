/*
 * Gives the three texts that describe something for display.
 */
package unnamed;

/**
 * The name, short name and description under which a thing is shown.
 */
public interface Descriptor {
    String getName();

    String getShortName();

    String getDescription();
}
