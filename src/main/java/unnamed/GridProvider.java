package unnamed;

/**
 * An element of the document whose objects an editor lays out on its grid, such as a clip that a
 * track holds.
 */
public abstract class GridProvider extends Element2 {
}
