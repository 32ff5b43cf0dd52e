package unnamed;

/**
 * The type of a widget, under the name by which the generated code hands it out.
 */
public interface WidgetSchema {
}
