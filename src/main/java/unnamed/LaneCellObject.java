package unnamed;

/**
 * A cell of a lane; {@link AbstractLaneCellObject} gives its type and copies.
 */
public class LaneCellObject extends AbstractLaneCellObject {
}
