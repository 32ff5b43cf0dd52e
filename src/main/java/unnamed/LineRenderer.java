package unnamed;

import com.drarovan.flt.document.core.iface.Marker;

public interface LineRenderer extends Renderer
{
	boolean isVisible();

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
