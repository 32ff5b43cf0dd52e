package com.drarovan.flt.widget.core.timeline;

/**
 * The type of a timeline model, under the name by which the model hands it out.
 */
public interface ModelStyle {
}
