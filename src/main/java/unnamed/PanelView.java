package unnamed;

/**
 * The widget in which a panel shows a view.
 */
public class PanelView extends Widget implements View {
}
