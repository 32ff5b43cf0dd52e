package unnamed;

/**
 * A node that only splits or joins signals; cables from it take the theme's junction paint.
 */
public interface Junction {
}
