/*
 * Supplies the name to show, through a single getter.
 */
package unnamed;

/**
 * Where a shown name comes from.
 */
public interface NameSource {
    String getName();
}
