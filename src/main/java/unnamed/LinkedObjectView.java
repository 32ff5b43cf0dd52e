/*
 * Marker type that adds no members to LinkedObjectBase.
 */
package unnamed;

public interface LinkedObjectView extends LinkedObjectBase {
}
