/*
 * Marker interface that adds no members to Trackable.
 */
package unnamed;

public interface TrackableSource extends Trackable {
}
