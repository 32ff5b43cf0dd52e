/*
 * A record that wraps a bare name as a browser entry.
 */
package unnamed;

/** A plain entry: only its name. */
public record NamedEntry(String name) implements BrowserEntry {

    public static BrowserEntry of(final String name) {
        return new NamedEntry(name);
    }
}
