/*
 * Timeline component base whose only change is reporting itself as scrollable.
 */
package com.drarovan.flt.widget.core.timeline;

public class TimelineWidgetBase2 extends TimelineComponent {

  protected TimelineWidgetBase2() {
    super();
  }

  @Override
  protected boolean isScrollable() {
    return true;
  }

}
