/*
 * Declares how a placed object is reached per lane: findClipLane may return null, and the ClipLane
 * it returns is the type getLaneEntry takes, so code that chains the two needs a null check
 * between them.
 */
package unnamed;

import com.drarovan.flt.document.core.iface.DocumentObject;

/**
 * An object placed on a timeline, at a coordinate of its model's coordinate space, and at other
 * coordinates in the lanes that show it.
 */
public interface TimelineObject extends ClipInstance {
    /**
     * @return the lane of the given type in the document that shows the object, or null.
     */
    ClipLane findClipLane(DocumentObject document, LaneType type, boolean create);

    LaneEntry getLaneEntry(ClipLane lane);

    Coordinate getDefaultCoordinate();

    Model getModel();

    /**
     * @return whether the object shows a marker at its start.
     */
    boolean hasMarker();
}
