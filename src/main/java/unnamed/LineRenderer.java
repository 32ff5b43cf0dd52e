package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

public interface LineRenderer extends Renderer, Candidate
{
	/** @return what holds the lane: the item that it sits in. */
	default Renderer getOwner() {
		return getParentItem();
	}
	/** @return whether the lane takes part: while it is active. */
	default boolean isEnabled() {
		return isActive();
	}
	/** @return the length of the lane: its duration. */
	default double getLength() {
		return getDuration();
	}

	boolean isVisible();

	default boolean isHidden() {
		return !isVisible();
	}

	/**
	 * drawLine and drawStroke share one argument order: start marker, weight and y, then end
	 * marker, weight and y.
	 */
	void drawLine(Marker fromMarker, double weightA, double y1, Marker toMarker, double weightB, double y2, Parameterized paramContainer);

	void drawStroke(Marker fromMarker, double weightA, double y1, Marker toMarker, double weightB, double y2, Parameterized paramContainer);

	void drawPositionedLine(Marker fromMarker, Position xFpoint, double y1, double strengthB, ClipLane lane, double strengthC, double y2, Parameterized paramContainer);

	void drawPositionedStroke(Marker fromMarker, Position xFpoint, double y1, double strengthB, ClipLane lane, double strengthC, double y2, Parameterized paramContainer);

	void drawText(String str, double strength, int b, int c, double scale);
}
