/*
 * Marker interface: it adds nothing to Element and only tags implementing types.
 */
package unnamed;

public interface ValueMarker extends Element {
	
}
