package com.drarovan.flt.widget.core.timeline;

/**
 * What lays a timeline's rows out from top to bottom.
 */
public interface VerticalLayout {
}
