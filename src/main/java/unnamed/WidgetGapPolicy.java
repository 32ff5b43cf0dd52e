/*
 * Answers, for a pair of widgets, whether a layout leaves a gap between them.
 */
package unnamed;

/**
 * Decides where a layout puts a gap.
 */
public interface WidgetGapPolicy {
    boolean needsGapBetweenWidgets(Widget w1, Widget w2);
}
