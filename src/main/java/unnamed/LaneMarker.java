package unnamed;

import com.drarovan.flt.document.core.iface.Document;

/**
 * A marker of the editor panel that tags a row of a document's lanes: a track, a lane, a sub-lane
 * or a clip. The panel draws its line across the row.
 */
public interface LaneMarker
{
    /** @return the document whose lanes the marked row belongs to. */
    Document getDocument();

    MarkerKind getKind();

    /** @return whether the marker marks a clip. */
    default boolean isClip()
    {
        return getKind() == MarkerKind.CLIP;
    }

    /** @return the clip that the marker marks, or null. */
    Object getClip();

    /** @return the lane of the row, or null for a main track. */
    Object getLane();
}
