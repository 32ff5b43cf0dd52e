package unnamed;

/**
 * A cell of a lane's view as {@link AbstractLaneCellView} hands it out.
 */
public abstract class LaneCellView extends AbstractLaneCellView implements ViewNode {
}
