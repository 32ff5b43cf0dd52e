package unnamed;

/**
 * The type of a {@link WidgetNode}, as the generated code hands it out.
 */
public interface WidgetNodeType {
}
