package unnamed;

/**
 * The context menu that a press opens; what was hit adds its entries to it.
 */
public class MenuBuilder extends Widget {
}
