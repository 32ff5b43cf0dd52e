package com.drarovan.flt.widget.core.timeline;

/**
 * A pitch grid that is drawn as a ruler beside a timeline.
 */
public class RulerWidgetBase extends PitchGridModel {
}
