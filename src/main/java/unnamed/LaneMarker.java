package unnamed;

/**
 * Has no members of its own. It only tags view elements.
 */
public interface LaneMarker
{

}
