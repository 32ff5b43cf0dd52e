/*
 * Marker interface adding no members beyond those of ModelInterface.
 */
package unnamed;

public interface TrackModel extends ModelInterface {}
