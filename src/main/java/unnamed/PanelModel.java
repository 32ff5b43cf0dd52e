package unnamed;

/**
 * The model that a panel shows.
 */
public class PanelModel {
}
