package unnamed;

/**
 * A cell of a list widget, made by a {@link ListWidgetBase}.
 */
public class ListCellBase extends Widget {
}
