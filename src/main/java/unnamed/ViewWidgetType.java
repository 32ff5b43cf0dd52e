/*
 * Widget-type property that passes its name and id to EditorProperty.
 */
package unnamed;

/**
 * The type of the widgets of a view.
 */
public class ViewWidgetType extends EditorProperty {
    protected ViewWidgetType(final String name, final int id) {
        super(name, id);
    }
}
