package unnamed;

/**
 * A widget that stands in a panel of the program's window.
 */
public class PanelWidget extends CellDescriptor {
}
