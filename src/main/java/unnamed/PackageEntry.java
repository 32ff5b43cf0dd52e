/*
 * Pairs an entry's name with its package's name, and hands it out through a factory typed as
 * BrowserEntry.
 */
package unnamed;

/** An entry inside a package: its name and the package's name. */
public record PackageEntry(String name, String packageName) implements BrowserEntry {

    public static BrowserEntry of(final String name, final String packageName) {
        return new PackageEntry(name, packageName);
    }
}
