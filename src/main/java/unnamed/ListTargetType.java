package unnamed;

/**
 * The type of a {@link ListTarget}, as the view bases hand it out.
 */
public interface ListTargetType {
}
