package unnamed;

/**
 * The type of a linked object, as the catalogue of the keys of its slots.
 */
public interface KeyCatalog {
}
