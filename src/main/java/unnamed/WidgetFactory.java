/*
 * Turns a value into a new widget that displays it; the single method is the whole contract.
 */
package unnamed;

/**
 * Makes the widget that shows a value.
 */
public interface WidgetFactory {
    Widget createWidget(Object value);
}
