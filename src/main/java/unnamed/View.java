package unnamed;

/**
 * A view that a panel shows.
 */
public interface View {
}
