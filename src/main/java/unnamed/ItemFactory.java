/*
 * Callback that builds the widget for a device's child item in a view.
 */
package unnamed;

/**
 * Makes the widget of an item that a device holds as a child, in a view.
 */
public interface ItemFactory {
    Widget call(ChildItem item, DeviceView view);
}
