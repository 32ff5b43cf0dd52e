/*
 * The kinds of browser file types; only PACKAGE is defined.
 */
package unnamed;

/** The kind of a browser file type. */
public enum Kind {
    PACKAGE
}
