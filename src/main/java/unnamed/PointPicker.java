/*
 * Callback that gets a widget and a point in that widget's local coordinates; a non-null answer
 * ends a pickAt search.
 */
package unnamed;

public interface PointPicker {
	public Object visitPoint(Widget widget, double x, double y);
}
