package unnamed;

/**
 * The grid whose rows a cell renderer lays its cells out in.
 */
public interface GridModel {
}
