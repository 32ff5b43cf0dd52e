package unnamed;

/**
 * An object that can carry tags.
 */
public interface Taggable {
}
