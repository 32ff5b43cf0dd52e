package unnamed;

/**
 * The type of a {@link PanelWidget}, as the generated code hands it out.
 */
public interface PanelWidgetType {
}
