/*
 * Marker interface adding no members beyond those of ModelEvents.
 */
package unnamed;

public interface TrackEvents extends ModelEvents {}
