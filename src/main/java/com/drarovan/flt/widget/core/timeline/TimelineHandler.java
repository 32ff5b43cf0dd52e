/*
 * Single-method callback that receives a Point and returns nothing.
 */
package com.drarovan.flt.widget.core.timeline;

import com.drarovan.base.geom.Point;

public interface TimelineHandler {
	void handle(Point point);
	
}
