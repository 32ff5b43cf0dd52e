/*
 * Declares nothing beyond Listener; it exists as a distinct listener type.
 */
package unnamed;

public interface PlayHeadListener extends Listener {
}
