package unnamed;

/**
 * The type of a view, as the view bases hand it out.
 */
public interface ViewDescriptor {
}
