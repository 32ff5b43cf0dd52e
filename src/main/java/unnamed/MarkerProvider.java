/*
 * Interface that extends MarkerSource and declares no members of its own.
 */
package unnamed;

public interface MarkerProvider extends MarkerSource {
}
