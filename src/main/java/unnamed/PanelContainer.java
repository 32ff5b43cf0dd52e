/*
 * One method, which returns the panel that holds the widget.
 */
package unnamed;

/**
 * What holds the panel that a widget is shown in.
 */
public interface PanelContainer {
    Panel getPanel();
}
